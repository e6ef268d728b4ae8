package ui.generatetag;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.data.network.response.ApiResponse;
import com.braranor.increaseinstalikes.ui.generate_photo_tag.GeneratePhotoTagFragment;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Shows the tag result card and copy button once the tag request completes. It holds the fragment
 * whose binding it updates.
 * A failed request, or an error status, shows a message instead.
 */
public final class GeneratePhotoTagCallback implements Callback<ApiResponse> {
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A null call or throwable never gets past these branches, because each one ends in throw
        // null.
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (t != null) {
            ProjectUtils utils = ProjectUtils.INSTANCE;
            String message = String.valueOf(t.getMessage());
            // A throwable without a message is logged as "null", so no failure ends
            // in throw null.
            if (message != null) {
                utils.printLog("error", message);
                // Progress is hidden first. The result card and copy button stay as they are,
                // and the snackbar is anchored to the root ScrollView.
                this.fragment.hideProgress();
                // The screen may have been left, or the phone turned, while the request ran.
                if (this.fragment.getBinding() == null) {
                    return;
                }
                ScrollView scrollView = this.fragment.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
                utils.showSnackbar(scrollView, "Unable to generate hashtags. Please try again.");
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(t, "t");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        }

        ProjectUtils utils = ProjectUtils.INSTANCE;
        // An error status has no body and is reported as a failed request. A body with a null
        // message ends in throw null below. Only a
        // non-null message lets the result show.
        ApiResponse apiResponse = response.body();
        if (apiResponse == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        String message = apiResponse != null ? apiResponse.getMessage() : null;
        if (message != null) {
            utils.printLog("success", message);
            this.fragment.hideProgress();
            // The screen may have been left, or the phone turned, while the request ran.
            if (this.fragment.getBinding() == null) {
                return;
            }
            FrameLayout frameLayout = this.fragment.getBinding().materialCardView;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.materialCardView");
            frameLayout.setVisibility(View.VISIBLE);
            Button button = this.fragment.getBinding().btnCopyTag;
            Intrinsics.checkNotNullExpressionValue(button, "binding.btnCopyTag");
            button.setVisibility(View.VISIBLE);
            ScrollView scrollView = this.fragment.getBinding().root;
            Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
            utils.showSnackbar(scrollView, "HashTag Generated successfully.");
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public GeneratePhotoTagCallback(GeneratePhotoTagFragment fragment) {
        this.fragment = fragment;
    }
    public final GeneratePhotoTagFragment fragment;
}
