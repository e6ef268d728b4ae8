/*
 * Runs the app's start-up gate. After laying out a full-screen splash, a coroutine tied to the
 * activity lifecycle closes the app on rooted devices, then either asks the server for system
 * status or shows a no-internet dialog that the user can't dismiss by tapping outside it. A
 * running status copies server settings into the injected shared AppConfiguration, and
 * checkMaintenanceAndProceed reads the maintenance flag from it, so that copy must come first. The
 * flow ends in a dialog that finishes the activity when dismissed, an upgrade dialog, or a delayed
 * jump to the auth screen.
 */
package com.braranor.increaseinstalikes.ui.splash

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.braranor.increaseinstalikes.core.base.BaseActivity
import app.network.InstagramApi
import app.ui.splash.dialog.RetryClickListener
import app.ui.splash.dialog.SplashExitListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.scottyab.rootbeer.RootBeer
import com.braranor.increaseinstalikes.R
import com.braranor.increaseinstalikes.core.internal.utils.DialogUtils
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils
import com.braranor.increaseinstalikes.data.model.AppConfiguration
import com.braranor.increaseinstalikes.ui.auth.AuthActivity
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SplashScreenActivity : BaseActivity() {

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var apiService: InstagramApi

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    /**
     * A status other than running or upgrade, a failed HTTP response, or a null body or status
     * leaves the splash on screen with no dialog and no navigation.
     */
    suspend fun getConfigResponse() {
        try {
            val response = apiService.checkSystemStatus()

            if (response.isSuccessful) {
                val responseData = response.body()

                if (responseData != null) {
                    val systemStatus = responseData.status

                    if (systemStatus != null) {
                        if (systemStatus == "running") {
                            val config = responseData.configuration

                            // Both the configuration and its maintenance flag must be present. If
                            // either is null, the !! throws, and the generic error branch below
                            // handles it.
                            appConfiguration.underMaintenance = config!!.underMaintenance!!

                            //Modify this config as per you needs
                            appConfiguration.purchaseServiceEnabled =
                                config.purchaseServiceEnabled

                            appConfiguration.skuList = config.skuList

                            appConfiguration.cutCoinForHashTag = config.cutCoinForHashTag

                            appConfiguration.mediaUrl = config.mediaUrl

                            // Runs only after the copies above, because it reads underMaintenance
                            // back from appConfiguration.
                            checkMaintenanceAndProceed()
                        } else if (systemStatus == "upgrade") {

                            upgradeDialog = DialogUtils.INSTANCE.showUpgradeDialog(
                                this,
                                "There is a new update. " +
                                        "Please update your app from play store."
                            )
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // The activity was destroyed during the request: no dialog on a window that is gone.
            throw e
        } catch (e: Exception) {
            // Network errors and the null failures above end up here. The activity closes once the
            // user dismisses the message.
            val dialog = showDialog(
                this,
                "Unknown error occurred. Try again later"
            )
            dialog.setOnDismissListener(DismissFinishListener(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_splash_screen)

        // The work is bound to lifecycleScope, so destroying the activity cancels the server
        // request. getConfigResponse rethrows that cancellation instead of showing an error.
        lifecycleScope.launch {
            val rootBeer = RootBeer(this@SplashScreenActivity)
            when {
                rootBeer.isRooted -> {
                    finish()
                }
                // This repeats the root detection without the busybox test. A positive result from
                // either check closes the app with no message.
                rootBeer.isRootedWithoutBusyBoxCheck -> {
                    finish()
                }
                else -> {
                    if (ProjectUtils.isInternetConnected(connectivityManager))
                        getConfigResponse()
                    else {
                        // Retry and Cancel each get this activity through their listeners.
                        // setCancelable(false) stops back presses and outside taps from dismissing
                        // the dialog.
                        MaterialAlertDialogBuilder(this@SplashScreenActivity)
                            .setTitle("No Internet!")
                            .setMessage("Please connect to the internet first and then retry.")
                            .setPositiveButton("Retry", RetryClickListener(this@SplashScreenActivity))
                            .setNegativeButton("Cancel", SplashExitListener(this@SplashScreenActivity))
                            .setCancelable(false)
                            .show()
                    }
                }
            }
        }
    }

    fun checkMaintenanceAndProceed() {
        if (appConfiguration.underMaintenance) {
            val dialog = showDialog(
                this,
                "We are under maintenance. We will be back very soon. Please come back later."
            )
            dialog.setOnDismissListener {
                finish()
            }
        } else {
            // The splash stays visible for 1500 ms before AuthActivity opens. Calling finish
            // removes the splash, so back does not return to it.
            Handler().postDelayed({
                startActivity(Intent(this, AuthActivity::class.java))
                finish()

            }, 1500)
        }
    }


}
