/*
 * Runs an OAuth authorization-code sign-in inside a WebView. onViewCreated enables JavaScript,
 * ties a progress bar to page loads and opens the authorize page. When a finished page's URL
 * carries the redirect prefix, the code is cut out of the URL and requestAccessToken sends it
 * through apiService, with the reply going to AuthorizeAccessCallback. A URL with error_reason
 * instead shows a message and leaves the screen once it is dismissed. All views are reached
 * through findCachedViewById, whose map is emptied in onDestroyView after the WebView is
 * destroyed.
 */
package com.braranor.increaseinstalikes.ui.authorize_access;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.core.internal.utils.SessionUtils;

import java.util.HashMap;

import com.braranor.increaseinstalikes.core.base.BaseFragment;
import app.network.InstagramApi;
import auth.access.callbacks.AuthorizeAccessCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeAccessFragment extends BaseFragment {
    /**
     * Maps view ids to views found under getView; created on first lookup and emptied by
     * clearViewCache.
     */
    public HashMap viewCache;
    /**
     * Must be set before a code arrives, or requestAccessToken throws
     * UninitializedPropertyAccessException.
     */
    public InstagramApi apiService;
    public SessionUtils sessionUtils;

    /**
     * Static and given the fragment explicitly so the anonymous WebViewClient can call it. It runs
     * initViews first and then starts the token request.
     */
    public static final void requestAccessToken(AuthorizeAccessFragment fragment, String code) {
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        fragment.initViews(requireContext, layoutInflater);
        InstagramApi instagramApi = fragment.apiService;
        if (instagramApi != null) {
            // enqueue returns at once; the reply goes to AuthorizeAccessCallback, which is given
            // both this fragment and the code.
            instagramApi.getAccessToken(code).enqueue(new AuthorizeAccessCallback(fragment, code));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A hit returns the cached view; a miss searches the current root view and stores the result.
     * For example, the first lookup of web_progress calls findViewById and later lookups return
     * the same ProgressBar from the map.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View mView = getView();
            // With no view yet, or after it is gone, null is returned and nothing is cached.
            if (mView == null) {
                return null;
            }
            view = mView.findViewById(id);
            // A null result is stored too, but since get then yields null it counts as a miss and
            // is searched again next time.
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            throw null;
        }
        return layoutInflater.inflate(R.layout.fragment_authorize_access, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((WebView) findCachedViewById(R.id.web_ig_access)).destroy();
        // Emptying the map last means a later view is looked up afresh instead of returning views
        // of the destroyed layout.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        WebView webView = (WebView) findCachedViewById(R.id.web_ig_access);
        Intrinsics.checkNotNullExpressionValue(webView, "web_ig_access");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "web_ig_access.settings");
        settings.setJavaScriptEnabled(true);
        WebView webView2 = (WebView) findCachedViewById(R.id.web_ig_access);
        Intrinsics.checkNotNullExpressionValue(webView2, "web_ig_access");
        webView2.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                ProgressBar progressBar = (ProgressBar) AuthorizeAccessFragment.this.findCachedViewById(R.id.web_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar, "web_progress");
                // WebChromeClient reports progress from 0 to 100, which drives the bar while the
                // bar is visible between onPageStarted and onPageFinished.
                progressBar.setProgress(progress);
            }
        });
        WebView webView3 = (WebView) findCachedViewById(R.id.web_ig_access);
        Intrinsics.checkNotNullExpressionValue(webView3, "web_ig_access");
        webView3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressBar progressBar = (ProgressBar) AuthorizeAccessFragment.this.findCachedViewById(R.id.web_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar, "web_progress");
                // The bar is hidden before the URL is checked, so it is gone whether a token
                // request starts or a dialog appears.
                progressBar.setVisibility(View.GONE);
                Boolean isRedirect;
                if (url != null) {
                    // contains matches the prefix anywhere in the URL, not only at its start.
                    isRedirect = url.contains("https://oauth-redirect.example/?code=");
                } else {
                    isRedirect = null;
                }
                // A null URL ends here in a NullPointerException.
                if (isRedirect == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (isRedirect) {
                    // Strip the redirect prefix and the trailing "#_" to get the authorization code
                    String code = url.replace("https://oauth-redirect.example/?code=", "").replace("#_", "");
                    // For a URL made of the prefix followed by "AB12#_", the code becomes "AB12";
                    // every "#_" in the rest is removed, not only a trailing one.
                    AuthorizeAccessFragment.requestAccessToken(AuthorizeAccessFragment.this, code);
                    ProjectUtils.INSTANCE.printLog("url", "authorization code received");
                } else if (url.contains("error_reason")) {
                    AuthorizeAccessFragment fragment = AuthorizeAccessFragment.this;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    fragment.showMessageDialog(context, "We can not show your feed without your permission.")
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public final void onDismiss(DialogInterface dialogInterface) {
                            // Dismissing the dialog acts as a Back press, so the user leaves this
                            // screen without access.
                            AuthorizeAccessFragment.this.requireActivity().onBackPressed();
                        }
                    });
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ProgressBar progressBar = (ProgressBar) AuthorizeAccessFragment.this.findCachedViewById(R.id.web_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar, "web_progress");
                // Runs for every page start, including redirects, so the bar reappears on each
                // navigation.
                progressBar.setVisibility(View.VISIBLE);
            }
        });
        ((WebView) findCachedViewById(R.id.web_ig_access)).loadUrl("https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_APP_ID&redirect_uri=https://oauth-redirect.example/&scope=user_profile,user_media&response_type=code");
    }
}
