/*
 * Suspend block for a launch call; it holds one view model and one category id and makes a single
 * repository toggle when it runs.
 */
package app.ui.hashtags.coroutine

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block launched from HashTagsFragment when a category's favorite icon is tapped: toggles
 * that category's favorite flag through the repository. The trailing continuation argument of the
 * Java call site is not used.
 */
class HashTagFavoriteCoroutine(
    private val viewModel: HashTagViewModel,
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The id is fixed at construction, so every tap needs its own block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The Java repository method takes a trailing continuation, so Kotlin calls it as a
        // suspend function.
        viewModel.hashTagRepository.toggleFavorite(id)
    }
}
