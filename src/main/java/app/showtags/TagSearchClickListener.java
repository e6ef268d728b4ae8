package app.showtags;

import android.view.View;

import com.braranor.increaseinstalikes.ui.showtag.ShowTagsFragment;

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
        e.e.a.c.a.k1(p.h.b.f.C(viewModel), null, null, new CategoryCoroutine(viewModel, categoryId, null), 3, null);
    }
}
