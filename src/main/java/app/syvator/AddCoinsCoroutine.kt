package app.syvator

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddCoinsCoroutine(
    private val viewModel: SyvaTorViewModel,
    private val purchaseToken: String,
    private val orderId: String,
    private val productSku: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * addCoinsResult codes: 1 means success, 2 means an error with its text in message, and 3 means an
     * unrecognised status.
     */
    suspend operator fun invoke() {
        try {
            val response = viewModel.appRepository.addCoins(purchaseToken, orderId, productSku)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                when {
                    body.status == "error" -> {
                        // message is set before addCoinsResult so an observer reacting to addCoinsResult
                        // reads the matching message.
                        viewModel.message = body.message
                        viewModel.addCoinsResult.value = 2
                    }
                    body.status == "success" -> {
                        viewModel.message = body.message
                        viewModel.addCoinsResult.value = 1
                    }
                    else -> {
                        // message is not updated here, so it keeps any earlier message.
                        viewModel.addCoinsResult.value = 3
                    }
                }
            } else {
                // HTTP failures and a missing body share code 2 with server-reported errors.
                viewModel.message = "Unknown error occurred. Please contact with us immediately."
                viewModel.addCoinsResult.value = 2
            }
        } catch (e: Exception) {
            viewModel.message = "Unknown error occurred. Please contact with us immediately."
            viewModel.addCoinsResult.value = 2
        }
    }

}
