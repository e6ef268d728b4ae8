package app.showtags;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.braranor.increaseinstalikes.ui.showtag.ShowTagsFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TagSearchClickListener implements View.OnClickListener {
    public final ShowTagsFragment fragment;

    public TagSearchClickListener(ShowTagsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * categoryId is read at click time, so every click starts a new CategoryCoroutine for the
     * fragment's current category.
     */
    public final void onClick(View it) {
        ShowTagsViewModel viewModel = this.fragment.getViewModel();
        int categoryId = this.fragment.categoryId;
        // launch the coroutine in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryCoroutine(viewModel, categoryId, null));
    }
}
