/*
 * Retrofit callback for the access-token request made by AuthorizeAccessFragment. On a successful
 * HTTP response whose body reports status "success", it saves the token through the fragment's
 * session utils, shows a confirmation snackbar and, 2500 ms later, presses back on the activity.
 * Any other response shows a generic error message. A network failure opens a non-cancelable
 * dialog whose two buttons, each an AuthorizeDialogListener owning this callback, either retry
 * with the same code or go back.
 */
package auth.access.callbacks;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.braranor.increaseinstalikes.data.network.response.AccessTokenResponse;
import com.braranor.increaseinstalikes.ui.authorize_access.AuthorizeAccessFragment;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AuthorizeAccessCallback implements Callback<AccessTokenResponse> {

    public AuthorizeAccessCallback(AuthorizeAccessFragment fragment, String code){
        this.fragment = fragment;
        this.code = code;
    }

    /**
     * Both fields are read by AuthorizeDialogListener to retry with the same fragment and code.
     */
    public final AuthorizeAccessFragment fragment;
    public final String code;


    @Override
    public void onResponse(Call<AccessTokenResponse> call, Response<AccessTokenResponse> response) {
        // Progress is hidden first on every response, successful or not.
        fragment.hideProgress();
        if (response.isSuccessful() && response.body() != null) {
            AccessTokenResponse accessResponse = response.body();
            String status = accessResponse != null? accessResponse.getStatus(): null;
            // Putting the literal first also handles a null status without throwing.
            if ("success".equals(status)) {
                String token = accessResponse.getToken();
                if (token == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                fragment.sessionUtils.saveAccessToken(token);

                // The snackbar is skipped when the fragment has no view, but the token is already
                // saved.
                View view = fragment.getView();
                if (view != null) {
                    Snackbar snackbar = Snackbar.make(view, "Authorization successful.", Snackbar.LENGTH_LONG);
                    snackbar.show();
                }

                // The 2500 ms delay keeps the snackbar on screen before leaving the fragment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment.requireActivity().onBackPressed();
                    }
                }, 2500);

                return;
            }
        }


        // Reached for unsuccessful HTTP codes, an empty body, or any status other than success.
        fragment.showMessage(fragment.requireContext(), "Unknown error occurred. Please try again later.");
    }

    @Override
    public void onFailure(Call<AccessTokenResponse> call, Throwable t) {
        fragment.hideProgress();
        AlertDialog.Builder alertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());

        // setCancelable(false) means the dialog closes only through Retry or Cancel.
        alertDialogBuilder.setTitle("Error!")
                .setMessage("Unknown error occurred while processing. Do you want to retry?")
                .setPositiveButton("Retry", new AuthorizeDialogListener(0, this))
                .setNegativeButton("Cancel", new AuthorizeDialogListener(1, this))
                .setCancelable(false)
                .show();
    }


}
