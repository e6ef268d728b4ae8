/*
 * Fetches one category's products through the repository and stores the outcome in
 * viewModel.productsResult, as a Success holding the response body or as an Error.
 */
package app.jallelia

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the outcome through viewModel.productsResult by setting value directly, so this must be
 * invoked on the main thread.
 */
class FetchProductsCoroutine(private val viewModel: JalleLiaViewModel, private val category: String, completion: Continuation<Unit>?) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val response = viewModel.appRepository.getProducts(category)
            // Success needs both a 2xx status and a non-null body; a null body and a failed status
            // both give the same fixed error text.
            if (response.isSuccessful) {
                response.body()?.let { viewModel.productsResult.value = app.result.Result.Success(it) }
                        ?: run {
                            viewModel.productsResult.value = app.result.Result.Error(
                                    Throwable("Unknown error")
                            )
                        }
            } else {
                viewModel.productsResult.value = app.result.Result.Error(Throwable("Unknown error"))
            }
        } catch (e: Exception) {
            // Any exception from getProducts, such as a network failure, becomes an Error carrying
            // only its message, which may be null.
            viewModel.productsResult.value = app.result.Result.Error(Throwable(e.message))
        }
    }

}
