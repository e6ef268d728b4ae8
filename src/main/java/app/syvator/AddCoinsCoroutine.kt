package app.syvator

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddCoinsCoroutine(
    private val viewModel: SyvaTorViewModel,
    private val username: String,
    private val packageId: String,
    private val brainTreeKey: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * countResult codes: 1 means success, 2 means an error with its text in query, and 3 means an
     * unrecognised status.
     */
    suspend operator fun invoke() {
        try {
            val response = viewModel.appRepository.addCoins(username, packageId, brainTreeKey)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                when {
                    body.status == "error" -> {
                        // query is set before countResult so an observer reacting to countResult
                        // reads the matching message.
                        viewModel.query = body.message
                        viewModel.countResult.value = 2
                    }
                    body.status == "success" -> {
                        viewModel.query = body.message
                        viewModel.countResult.value = 1
                    }
                    else -> {
                        // query is not updated here, so it keeps any earlier message.
                        viewModel.countResult.value = 3
                    }
                }
            } else {
                // HTTP failures and a missing body share code 2 with server-reported errors.
                viewModel.query = "Unknown error occurred. Please contact with us immediately."
                viewModel.countResult.value = 2
            }
        } catch (e: Exception) {
            viewModel.query = "Unknown error occurred. Please contact with us immediately."
            viewModel.countResult.value = 2
        }
    }

}
