/*
 * Base for fragments built on dagger-android, sharing one loading dialog: showLoading,
 * showProgress and initViews replace it, and hideLoading and hideProgress close it through
 * hideLoadingDialog.
 */
package com.braranor.increaseinstalikes.core.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.braranor.increaseinstalikes.core.internal.utils.DialogUtils;
import com.braranor.increaseinstalikes.core.internal.utils.LoadingDialog;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Injects the fragment when it is attached, and holds the loading dialog that its screens show
 * while they wait.
 */
public abstract class BaseFragment extends Fragment implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;

    public LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach; dagger-android looks for the injector in parent
        // fragments, then the activity, then the application.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public void showLoading(Context context, LayoutInflater layoutInflater) {
        // An open dialog is closed first, so a second call closes the earlier dialog before
        // showing its own.
        hideLoadingDialog();
        loadingDialog = new LoadingDialog(context, layoutInflater);
        loadingDialog.showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showProgress(Context context, LayoutInflater layoutInflater) {
        showLoading(context, layoutInflater);
    }

    public void hideProgress() {
        hideLoadingDialog();
    }

    /**
     * Only shows the loading dialog here; a subclass override replaces that.
     */
    public void initViews(Context context, LayoutInflater layoutInflater) {
        showLoading(context, layoutInflater);
    }

    public void hideLoadingDialog() {
        // Before any show the field is null and this does nothing; afterwards it keeps the
        // cancelled dialog, and a repeat call cancels that same one again.
        if (loadingDialog != null) {
            loadingDialog.cancelLoadingDialog();
        }
    }

    public void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public Dialog showMessageDialog(Context context, String message) {
        return DialogUtils.INSTANCE.showErrorDialog(context, message);
    }

    /**
     * These hooks do nothing here unless a subclass overrides them.
     */
    public void initialize() {}

    public void clearViewCache() {}

    public void clearFindViewByIdCache() {}
}
