/*
 * Serves as the block given to launch: a suspend function type that holds one view model and one
 * category id, and makes a single repository call when it runs.
 */
package app.showtags

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block launched from ShowTagsFragment's favorite icon: toggles the shown category's
 * favorite flag through the repository; the category LiveData then emits the new flag. The
 * trailing continuation argument of the Java call site is not used.
 */
class CategoryFavoriteCoroutine(
    private val viewModel: ShowTagsViewModel,
    private val categoryId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The id was fixed when this block was built, so a toggle already started keeps its category.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The Java repository method takes a trailing continuation, so Kotlin calls it as a
        // suspend function.
        viewModel.hashTagRepository.toggleFavorite(categoryId)
    }
}
