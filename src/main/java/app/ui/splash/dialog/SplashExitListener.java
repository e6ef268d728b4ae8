/*
 * Dialog button handler for the splash screen: whichever button it is attached to, it dismisses
 * the dialog first and then finishes the splash activity.
 */
package app.ui.splash.dialog;

import android.content.DialogInterface;

import com.braranor.increaseinstalikes.ui.splash.SplashScreenActivity;

public final class SplashExitListener implements DialogInterface.OnClickListener {

    public final SplashScreenActivity activity;

    public SplashExitListener(SplashScreenActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }

}
