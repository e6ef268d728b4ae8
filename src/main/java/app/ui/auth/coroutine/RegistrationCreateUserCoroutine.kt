/*
 * Suspend block given to launch from RegistrationFragment; it sends the new email and uid to
 * createUser and then either leaves for HomeActivity or stays with a message.
 */
package app.ui.auth.coroutine

import android.content.Intent
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils
import com.braranor.increaseinstalikes.ui.auth.RegistrationFragment
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Creates the registered user's record on the backend, then opens the home screen and closes the
 * auth screens. A failed request hides the progress and shows a message.
 */
class RegistrationCreateUserCoroutine(
    private val fragment: RegistrationFragment,
    private val email: String,
    private val uid: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val created = try {
            // A non-2xx response and a thrown exception are both treated as failure.
            fragment.apiService.createUser(email, uid).isSuccessful
        } catch (e: Exception) {
            false
        }
        fragment.hideProgress()
        if (created) {
            fragment.startActivity(Intent(fragment.requireContext(), HomeActivity::class.java))
            // Finishing the hosting activity after starting HomeActivity takes the auth screens
            // off the back stack, so back does not return to registration.
            fragment.requireActivity().finish()
        } else {
            ProjectUtils.showSnackbar(fragment.getBinding().getRoot(), "Unknown error occurred. Try again later")
        }
    }
}
