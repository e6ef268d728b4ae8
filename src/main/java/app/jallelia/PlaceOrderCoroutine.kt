package app.jallelia

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the order outcome through viewModel.likesResult by setting value directly, so this must
 * be invoked on the main thread.
 */
class PlaceOrderCoroutine(
        private val viewModel: JalleLiaViewModel,
        private val url: String,
        private val quantity: Int,
        private val paymentMethod: Int,
        private val coupon: String,
        completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val response = viewModel.appRepository.placeOrder(url, quantity, paymentMethod, coupon)
            if (response.isSuccessful) {
                // A successful response without a body fails with the same generic message as an
                // HTTP error.
                response.body()?.let { viewModel.likesResult.value = app.result.Result.Success(it) }
                        ?: run {
                            viewModel.likesResult.value = app.result.Result.Error(
                                    Throwable("Unknown error")
                            )
                        }
            } else {
                viewModel.likesResult.value = app.result.Result.Error(Throwable("Unknown error"))
            }
        } catch (e: Exception) {
            // The exception message is passed on and may be null.
            viewModel.likesResult.value = app.result.Result.Error(Throwable(e.message))
        }
    }

}
