/*
 * Places an order for count units of productId at url, with the given type, through the
 * repository, and stores the outcome in viewModel.orderResult.
 */
package app.jallelia

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the order outcome through viewModel.orderResult by setting value directly, so this must
 * be invoked on the main thread.
 */
class PlaceOrderCoroutine(
        private val viewModel: JalleLiaViewModel,
        private val url: String,
        private val productId: Int,
        private val count: Int,
        private val type: String,
        completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored and the call delegates, so launching this object as a coroutine block
     * does the same work as calling invoke() directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val response = viewModel.appRepository.placeOrder(url, productId, count, type)
            if (response.isSuccessful) {
                // Only a 2xx response with a non-null body becomes Success; every other response
                // gives the same fixed error text.
                response.body()?.let { viewModel.orderResult.value = app.result.Result.Success(it) }
                        ?: run {
                            viewModel.orderResult.value = app.result.Result.Error(
                                    Throwable("Unknown error")
                            )
                        }
            } else {
                viewModel.orderResult.value = app.result.Result.Error(Throwable("Unknown error"))
            }
        } catch (e: Exception) {
            // Exceptions thrown by placeOrder become an Error whose text is the exception's
            // message.
            viewModel.orderResult.value = app.result.Result.Error(Throwable(e.message))
        }
    }

}
