/*
 * Shows hashtag categories from a view model in two lists. onCreateView builds the binding by
 * hand, onViewCreated attaches a vertical list and a horizontal list with empty adapters, and
 * onActivityCreated observes the view model's two LiveData lists through IndexedObserver. Taps
 * arrive through CategoryListener: opening navigates with the category's id and name, toggling
 * launches a coroutine in the view model's scope. The view model is scoped to this fragment's own
 * store and built with the injected factory.
 */
package com.braranor.increaseinstalikes.ui.hashtags;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.increaseinstalikes.R;

import com.braranor.increaseinstalikes.core.base.BaseFragment;
import app.trackorder.ui.CategoryAdapter;
import app.trackorder.ui.FavoriteCategoryAdapter;
import app.feed.listener.CategoryListener;
import app.databinding.ListLayoutBinding;
import app.ui.hashtags.coroutine.HashTagFavoriteCoroutine;
import app.ui.hashtags.coroutine.HashTagViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import unnamed.IndexedObserver;

/**
 * Lists all categories vertically and favorites horizontally. As the CategoryListener, it handles
 * opening a category and removing a favorite.
 */
public final class HashTagsFragment extends BaseFragment implements CategoryListener {
    public static final int DEFAULT_POSITION;
    /**
     * Set in onCreateView and nulled in onDestroyView; read through getBinding, which throws while
     * it is null.
     */
    public ListLayoutBinding binding;
    /**
     * Rebuilt with an empty list and this fragment as listener each time onViewCreated runs.
     */
    public CategoryAdapter allCategoriesAdapter;
    /**
     * Read only by FactoryProducer when the view model is first requested.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public FavoriteCategoryAdapter favoritesAdapter;
    /**
     * Resolves to the HashTagViewModel at its first getValue and returns the same instance
     * afterwards.
     */
    public final kotlin.Lazy viewModelLazy;

    static {
        DEFAULT_POSITION = 0;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The index tells the shared observer which list it is receiving
        getViewModel().categories.observe(getViewLifecycleOwner(), new IndexedObserver<>(0, this));
        // Both observers use the view lifecycle, so they are removed with the view; they are added
        // after onViewCreated, so the adapters already exist.
        getViewModel().favoriteCategories.observe(getViewLifecycleOwner(), new IndexedObserver<>(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            throw null;
        }
        // Each required view is checked in turn. id keeps the one last tried, so the exception
        // names the first missing resource.
        View view = layoutInflater.inflate(R.layout.fragment_hashtags, viewGroup, false);
        int id = R.id.rv_allCategories;
        RecyclerView rvAllCategories = (RecyclerView) view.findViewById(id);
        if (rvAllCategories != null) {
            id = R.id.rv_myFavoritCategories;
            RecyclerView rvMyFavoritCategories = (RecyclerView) view.findViewById(id);
            if (rvMyFavoritCategories != null) {
                id = R.id.tv_allCategories;
                TextView tvAllCategories = (TextView) view.findViewById(id);
                if (tvAllCategories != null) {
                    id = R.id.tv_myFavoritCategories;
                    TextView tvMyFavoritCategories = (TextView) view.findViewById(id);
                    if (tvMyFavoritCategories != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        this.binding = new ListLayoutBinding((ConstraintLayout) view, rvAllCategories, rvMyFavoritCategories, tvAllCategories, tvMyFavoritCategories);
                        return getBinding().rootLayout;
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps it from holding views of a destroyed layout; getBinding
        // throws until the next onCreateView.
        this.binding = null;
    }

    @Override
    public void onCategoryOpened(int categoryId, String categoryName) {
        if (categoryName == null) {
            Intrinsics.checkNotNullParameter(categoryName, "categoryName");
            throw null;
        }
        // Uses the controller of the enclosing NavHostFragment; it throws IllegalStateException if
        // there is none.
        NavController findNavController = NavHostFragment.findNavController(this);
        Bundle bundle = new Bundle();
        // The destination receives the category under the keys categoryId and categoryName.
        bundle.putInt("categoryId", categoryId);
        bundle.putString("categoryName", categoryName);
        // Null NavOptions leaves the action's own options in effect.
        findNavController.navigate(R.id.action_navigation_tags_to_showTagsFragment, bundle, null);
    }

    @Override
    public void onFavoriteToggled(int categoryId) {
        HashTagViewModel viewModel = getViewModel();
        // The coroutine runs in viewModelScope, so it outlives this view and is cancelled only
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HashTagFavoriteCoroutine(viewModel, categoryId, null));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // One empty list serves both adapters, so both lists show nothing until the observers
        // deliver data.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.allCategoriesAdapter = new CategoryAdapter(requireContext, emptyList, this);
        RecyclerView recyclerView = getBinding().rvAllCategories;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvAllCategories");
        // All categories scroll vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = getBinding().rvAllCategories;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvAllCategories");
        recyclerView2.setAdapter(this.allCategoriesAdapter);
        // Tells the RecyclerView that content changes do not change its own size, so it can skip
        // relayout of itself on updates.
        getBinding().rvAllCategories.setHasFixedSize(true);
        Context favoritesContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(favoritesContext, "requireContext()");
        this.favoritesAdapter = new FavoriteCategoryAdapter(favoritesContext, emptyList, this);
        RecyclerView recyclerView3 = getBinding().rvMyFavoritCategories;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rvMyFavoritCategories");
        // Favorites scroll horizontally.
        recyclerView3.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        RecyclerView recyclerView4 = getBinding().rvMyFavoritCategories;
        Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.rvMyFavoritCategories");
        recyclerView4.setAdapter(this.favoritesAdapter);
        getBinding().rvMyFavoritCategories.setHasFixedSize(true);
    }

    /**
     * The view model is created lazily on the first getViewModel call. viewModelFactory must be
     * injected by then, and onActivityCreated already calls getViewModel, or the producer throws.
     */
    public HashTagsFragment() {
        // Supplies the injected view model factory once the view model is first requested
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            @Override
            public ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory currentFactory = HashTagsFragment.this.viewModelFactory;
                if (currentFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return currentFactory;
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from this fragment through FragmentProvider, so the view model lives as
        // long as this fragment, not its activity; nothing is created until getViewModel is
        // called.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HashTagViewModel.class), new ViewModelStoreProvider(fragmentProvider), factoryProducer);
    }

    /**
     * Nothing is cached here; views are reached through the binding.
     */
    @Override
    public void clearViewCache() {}

    public final ListLayoutBinding getBinding() {
        ListLayoutBinding hashtagsBinding = this.binding;
        if (hashtagsBinding != null) {
            return hashtagsBinding;
        }
        // Reached when called before onCreateView or after onDestroyView.
        Intrinsics.throwNpe();
        throw null;
    }

    public final HashTagViewModel getViewModel() {
        // The first call runs both producers; later calls return the same instance.
        return (HashTagViewModel) this.viewModelLazy.getValue();
    }
}
