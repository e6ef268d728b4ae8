/*
 * Button listener for the splash screen's retry dialog.
 */
package app.ui.splash.dialog;

import android.content.DialogInterface;

import com.braranor.increaseinstalikes.ui.splash.SplashScreenActivity;

/**
 * Closes the dialog and starts the splash over, so the checks run again and the app goes on once
 * it is connected.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public RetryClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // recreate runs the lifecycle again from onCreate on a new instance, which is what repeats
        // the checks.
        activity.recreate();
    }
}
