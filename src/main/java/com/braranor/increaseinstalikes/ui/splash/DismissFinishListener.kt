/*
 * Closes the splash activity whenever the dialog it is attached to is dismissed.
 */
package com.braranor.increaseinstalikes.ui.splash

import android.content.DialogInterface

class DismissFinishListener(private val activity: SplashScreenActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.finish()
    }
}
