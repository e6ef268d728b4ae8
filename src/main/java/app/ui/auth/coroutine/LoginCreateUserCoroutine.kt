/*
 * Suspend block given to launch; the fragment supplies the API service, the loading dialog and the
 * binding root used for the message.
 */
package app.ui.auth.coroutine

import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils
import com.braranor.increaseinstalikes.ui.auth.LoginFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Creates the signed-in user's record on the backend, then leaves for the home screen. A failed
 * request hides the loading dialog and shows a message.
 */
class LoginCreateUserCoroutine(
    private val fragment: LoginFragment,
    private val email: String,
    private val uid: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A non-2xx response and any thrown exception both become false, so one branch handles
        // every failure.
        val created = try {
            fragment.apiService.createUser(email, uid).isSuccessful
        } catch (e: Exception) {
            false
        }
        // Runs before the branch, so the dialog closes on both outcomes.
        fragment.hideLoading()
        if (created) {
            LoginFragment.onLoginSuccess(fragment)
        } else {
            ProjectUtils.showSnackbar(fragment.getBinding().getRoot(), "Unknown error occurred. Try again later")
        }
    }
}
