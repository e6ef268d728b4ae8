/*
 * Lists in-app products and runs the billing flow that turns a completed purchase into added
 * coins. After the view is built, onActivityCreated observes the view model's addCoinsResult and
 * opens a billing connection. onBillingSetupFinished then queries the configured SKUs, sorts them
 * with PriceComparator and hands them to the adapter. A tap on a product calls onPurchase, which
 * launches the billing flow, and onPurchasesUpdated passes the first returned purchase to
 * handlePurchase. handlePurchase consumes it and, on success, launches AddCoinsCoroutine in the
 * view model scope, whose result SyvaTorObserver receives.
 */
package com.braranor.increaseinstalikes.ui.purchase_points;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.data.model.AppConfiguration;

import com.braranor.increaseinstalikes.core.base.BaseFragment;
import app.databinding.RecyclerLayoutBinding;
import app.syvator.AddCoinsCoroutine;
import app.syvator.SyvaTorObserver;
import app.syvator.SyvaTorViewModel;
import app.sort.PriceComparator;
import app.trackorder.ui.SkuAdapter;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;

public final class SyvaTorFragment extends BaseFragment implements SkuAdapter.OnPurchaseListener, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Supplies the SKU list to query and the switch that gates purchases; it must be assigned
     * before onPurchase or onBillingSetupFinished runs, or they fall into their catch blocks.
     */
    public AppConfiguration appConfiguration;
    /**
     * Read only by onPurchase, to refuse a purchase while offline.
     */
    public ConnectivityManager connectivityManager;
    /**
     * Built in the constructor but resolved on the first getValue, so viewModelFactory may still
     * be null at construction and be filled in later.
     */
    public final Lazy<SyvaTorViewModel> viewModelLazy;
    /**
     * Non-null only from onCreateView until onDestroyView; other code reads it through getBinding,
     * which throws outside that span.
     */
    public RecyclerLayoutBinding binding;
    /**
     * Replaced with a new client on every startBillingConnection call and null before the first
     * one, so onPurchase depends on onActivityCreated having started billing.
     */
    public BillingClient billingClient;
    /**
     * Created in onViewCreated and given the sorted SKU list when the details query returns.
     */
    public SkuAdapter inAppProductAdapter;
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * The store comes from this fragment itself, through FragmentProvider and
     * ViewModelStoreProvider, so the view model is scoped to the fragment rather than to its
     * activity.
     */
    public SyvaTorFragment() {
        // The injected factory is read lazily, when the view model is first requested.
        Function0<ViewModelProvider.Factory> factoryProducer = () -> viewModelFactory;
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SyvaTorViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), factoryProducer);
    }


    /**
     * The first call creates or fetches the SyvaTorViewModel, which needs the fragment attached
     * and viewModelFactory set.
     */
    public SyvaTorViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    /**
     * Only a purchase in the PURCHASED state is consumed; pending or other states only show a
     * snackbar. Coins are requested only after the consume succeeds, using the token, order id and
     * SKU of the purchase passed in.
     */
    public final void handlePurchase(final Purchase purchase) {
        try {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                ProjectUtils utils = ProjectUtils.INSTANCE;
                NestedScrollView root = this.getBinding().scrollView;
                utils.showSnackbar(root, "Your purchase didn't go through.");
                return;
            }

            ProjectUtils utils = ProjectUtils.INSTANCE;
            utils.printLog("abc", purchase.getPurchaseToken());

            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            // On a failed consume this progress is hidden in the listener below; on success it is
            // not hidden here.
            this.showProgress(this.requireContext(), this.getLayoutInflater());

            ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                    // The coin request reads its fields from the captured purchase, not from the
                    // purchaseToken argument of this callback.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        SyvaTorViewModel viewModel = SyvaTorFragment.this.getViewModel();
                        String token = purchase.getPurchaseToken();
                        String orderId = purchase.getOrderId();
                        String sku = purchase.getSku();
                        // The coroutine runs in the view model scope, so it is tied to the view
                        // model's lifetime rather than to this fragment's view.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddCoinsCoroutine(viewModel, token, orderId, sku, null));
                    } else {
                        SyvaTorFragment.this.hideProgress();
                        SyvaTorFragment fragment = SyvaTorFragment.this;
                        fragment.showMessage(fragment.requireContext(), "Due to an unknown error we couldn't process your purchase. Please contact with us through email.");
                    }
                }
            };
            // The listener runs later, so this try block covers only building and sending the
            // request, not work done inside the callback.
            this.billingClient.consumeAsync(consumeParams, consumeListener);
        } catch (Exception e) {
            ProjectUtils utils = ProjectUtils.INSTANCE;
            NestedScrollView root = this.getBinding().scrollView;
            utils.showSnackbar(root, "Unknown error occurred");
        }
    }

    /**
     * Each call builds a fresh client that reports both purchase updates and setup results to this
     * fragment; the flow continues in onBillingSetupFinished.
     */
    public final void startBillingConnection() {
        try {
            // This progress is hidden on a failed setup, on a not-ready client, or once the SKU
            // details callback runs.
            this.showProgress(this.requireContext(), this.getLayoutInflater());
            BillingClient client = BillingClient.newBuilder(this.requireContext()).enablePendingPurchases().setListener(this).build();
            this.billingClient = client;
            client.startConnection(this);
        } catch (Exception e) {
            this.hideProgress();
            ProjectUtils utils = ProjectUtils.INSTANCE;
            NestedScrollView root = this.getBinding().scrollView;
            utils.showSnackbar(root, "Unknown error occurred");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // The observer is bound to the view lifecycle, so it is removed when the view is
            // destroyed and added again if the view is recreated.
            this.getViewModel().addCoinsResult.observe(this.getViewLifecycleOwner(), new SyvaTorObserver<>(this));
            this.startBillingConnection();
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the layout by hand: each required child is looked up in turn and missingId holds
        // the id being checked, so a missing rv_products or textView2 is named in the thrown
        // exception.
        View view = inflater.inflate(R.layout.fragment_purchase_points, container, false);
        int missingId = R.id.rv_products;
        RecyclerView rvProducts = (RecyclerView) view.findViewById(R.id.rv_products);
        if (rvProducts != null) {
            missingId = R.id.textView2;
            TextView textView = (TextView) view.findViewById(R.id.textView2);
            if (textView != null) {
                this.binding = new RecyclerLayoutBinding((NestedScrollView) view, rvProducts, textView);
                // The scroll view is the inflated root, so it is what the fragment shows.
                return this.getBinding().scrollView;
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public void onPurchase(@NonNull final SkuDetails skuDetails) {
        try {
            if (!ProjectUtils.INSTANCE.isInternetConnected(this.connectivityManager)) {
                ProjectUtils utils = ProjectUtils.INSTANCE;
                NestedScrollView root = this.getBinding().scrollView;
                utils.showSnackbar(root, "Connect to internet first");
            } else {
                if (!this.appConfiguration.getPurchaseServiceEnabled()) {
                    this.showMessage(this.requireContext(), "Our products are currently under maintenance.Products will be available for purchase very soon. Till then if you have any query please contact us.");
                } else {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                    if (this.billingClient.isReady()) {
                        this.billingClient.launchBillingFlow(this.requireActivity(), flowParams);
                    } else {
                        this.startBillingConnection();
                    }
                }
            }
        } catch (Exception e) {
            ProjectUtils utils = ProjectUtils.INSTANCE;
            NestedScrollView root = this.getBinding().scrollView;
            utils.showSnackbar(root, "Unknown error occurred. Try again later.");
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        try {
            int responseCode = billingResult.getResponseCode();
            ProjectUtils utils;
            NestedScrollView root;
            String message;
            if (responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
                if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    utils = ProjectUtils.INSTANCE;
                    root = this.getBinding().scrollView;
                    message = "Purchase canceled";
                    utils.showSnackbar(root, message);
                }

            } else {
                // Only the first purchase in the list is handled, and any others are left
                // untouched. An OK result with an empty list shows a failure snackbar.
                if (purchases.size() > 0) {
                    this.handlePurchase(purchases.get(0));
                } else {
                    utils = ProjectUtils.INSTANCE;
                    root = this.getBinding().scrollView;
                    message = "Unfortunately this purchase was failed.";
                    utils.showSnackbar(root, message);
                }

            }
        } catch (Exception e) {
            ProjectUtils utils = ProjectUtils.INSTANCE;
            NestedScrollView root = this.getBinding().scrollView;
            String message = "Unknown error occurred";
            utils.showSnackbar(root, message);
        }
    }


    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        try {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                this.hideProgress();
                ProjectUtils utils = ProjectUtils.INSTANCE;
                NestedScrollView root = this.getBinding().scrollView;
                utils.showSnackbar(root, "Unknown error occurred. Try again later.");
            } else {
                if (this.billingClient.isReady()) {
                    ArrayList<String> skuList = new ArrayList<>(this.appConfiguration.getSkuList());
                    // "inapp" limits the query to one-time products, which fits the
                    // consume-then-credit flow in handlePurchase.
                    SkuDetailsParams params = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(skuList).build();

                    SkuDetailsResponseListener skuDetailsListener = new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(@NonNull BillingResult result, @Nullable List<SkuDetails> list) {
                            // Hiding progress first means it goes away on every outcome, including
                            // an exception thrown below.
                            SyvaTorFragment.this.hideProgress();
                            try {
                                List<SkuDetails> sortedList = null;
                                if (list != null) {
                                    sortedList = CollectionsKt.sortedWith(list, new PriceComparator());
                                }

                                // A null or empty list, whatever the result code, shows the
                                // no-package snackbar and leaves the adapter's current items in
                                // place.
                                if (sortedList == null || sortedList.isEmpty()) {
                                    ProjectUtils utils = ProjectUtils.INSTANCE;
                                    NestedScrollView root = SyvaTorFragment.this.getBinding().scrollView;
                                    utils.showSnackbar(root, "No package found. Come back later.");
                                    return;
                                }

                                SkuAdapter adapter = SyvaTorFragment.this.inAppProductAdapter;
                                // The adapter is given the sorted list itself and then redrawn in
                                // full.
                                adapter.skus = sortedList;
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                            }
                        }
                    };
                    this.billingClient.querySkuDetailsAsync(params, skuDetailsListener);
                } else {
                    this.hideProgress();
                    this.billingClient.startConnection(this);
                }
            }
        } catch (Exception e) {
            this.hideProgress();
            ProjectUtils utils = ProjectUtils.INSTANCE;
            NestedScrollView root = this.getBinding().scrollView;
            utils.showSnackbar(root, "Unknown error occurred. Try again later.");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            // The adapter is filled later by the SKU details callback, and taps on its items come
            // back to this fragment through onPurchase.
            this.inAppProductAdapter = new SkuAdapter(this.requireContext(), this);
            RecyclerView rvProducts = this.getBinding().rvProducts;
            rvProducts.setLayoutManager(new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false));
            // Fixed size tells RecyclerView that item changes never resize the list view itself,
            // so it can skip measuring it again.
            this.getBinding().rvProducts.setHasFixedSize(true);
            RecyclerView productsView = this.getBinding().rvProducts;
            productsView.setAdapter(this.inAppProductAdapter);
        } catch (Exception e) {
        }
    }

    @Override
    public void clearFindViewByIdCache() {
    }

    /**
     * Throws NullPointerException when called before onCreateView or after onDestroyView.
     */
    public final RecyclerLayoutBinding getBinding() {
        RecyclerLayoutBinding current = this.binding;
        if (current == null) {
            throw new NullPointerException();
        }

        return current;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the destroyed view hierarchy be freed while the fragment
        // itself lives on.
        this.binding = null;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
