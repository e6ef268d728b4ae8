/*
 * Click handler for ShowTagsFragment's favorite icon; each click starts a favorite toggle in the
 * view model's coroutine scope, and the fragment is the only state it keeps.
 */
package app.showtags;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.braranor.increaseinstalikes.ui.showtag.ShowTagsFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FavoriteIconClickListener implements View.OnClickListener {
    public final ShowTagsFragment fragment;

    public FavoriteIconClickListener(ShowTagsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * categoryId is read at click time, so every click starts a new CategoryFavoriteCoroutine for the
     * fragment's current category.
     */
    public final void onClick(View it) {
        ShowTagsViewModel viewModel = this.fragment.getViewModel();
        int categoryId = this.fragment.categoryId;
        // launch the coroutine in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryFavoriteCoroutine(viewModel, categoryId, null));
    }
}
