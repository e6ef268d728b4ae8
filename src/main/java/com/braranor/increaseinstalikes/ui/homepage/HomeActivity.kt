/*
 * Sets up the signed-in home screen. It ties the toolbar and the bottom navigation to one
 * NavController, greets the last stored username, and attaches CoinsEventListener to the current
 * user's Firestore document, scoped to this activity. If no Firebase user is signed in, it opens
 * AuthActivity and closes itself instead. The toolbar menu offers logout after a confirmation
 * dialog, a support email and a policy page; the email and the page open through implicit intents,
 * and only when some installed app can handle them. canAfford checks a cost against the coin
 * number shown in the view, so its answer depends on that view's current text.
 */
package com.braranor.increaseinstalikes.ui.homepage

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.ACTION_SEND
import android.content.Intent.EXTRA_EMAIL
import android.content.Intent.EXTRA_SUBJECT
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.braranor.increaseinstalikes.R
import com.braranor.increaseinstalikes.core.base.BaseActivity
import app.sort.prefs.EditorPrefsHolder
import com.braranor.increaseinstalikes.data.model.AppConfiguration
import com.braranor.increaseinstalikes.ui.auth.AuthActivity
import ui.homepage.coins.CoinAnimatorListener
import ui.homepage.coins.CoinsEventListener

class HomeActivity : BaseActivity() {
    lateinit var appConfiguration: AppConfiguration
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var userPreference: EditorPrefsHolder
    lateinit var valueAnimator: ValueAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)


        findViewById<Toolbar>(R.id.toolbar).also {
            delegate.setSupportActionBar(it)
        }
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        // If appConfiguration was never set, reading it throws; the catch swallows that and the
        // trackOrder item stays visible.
        try {
            if (!appConfiguration.purchaseServiceEnabled) {
                navView.menu.findItem(R.id.trackOrder).isVisible = false
            }
        } catch (_: Exception) {

        }
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        navController = findNavController(R.id.nav_host_fragment)
        // These three destinations count as top level, so none of them shows an Up arrow. The
        // fallback returns false, which lets onSupportNavigateUp go on to super when navigateUp
        // cannot handle the press.
        appBarConfiguration = AppBarConfiguration(
            setOf(R.id.navigation_home, R.id.navigation_tags, R.id.syvaTor),
            fallbackOnNavigateUpListener = {
                false
            }
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        // "none" is the default when no username is stored. A stored username that is literally
        // "none" also gets the generic greeting.
        val userName = userPreference.preferences.getString("recent_username", "none")
        if (userName != "none") {
            findViewById<TextView>(R.id.tv_user_name).text = "Welcome, @$userName"
        } else {
            findViewById<TextView>(R.id.tv_user_name).text = "Welcome back!"
        }
        // Only the update listener and a 2000 ms duration are set here, so any code that starts
        // this animator must supply the values to animate between.
        valueAnimator = ValueAnimator()
        valueAnimator.addUpdateListener(
            CoinAnimatorListener(
                this
            )
        )
        valueAnimator.duration = 2000

        if (FirebaseAuth.getInstance().currentUser != null) {
            // The activity-scoped overload detaches the listener when the activity stops, so
            // snapshots are not delivered to a stopped screen.
            FirebaseFirestore.getInstance()
                .collection("users")
                .document(FirebaseAuth.getInstance().currentUser?.uid!!)
                .addSnapshotListener(
                    this@HomeActivity,
                    CoinsEventListener(
                        this@HomeActivity
                    )
                )
        } else {
            // Calling finish keeps Back from returning to a home screen that has no user.
            startActivity(Intent(this@HomeActivity, AuthActivity::class.java))
            finish()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.logout) {
            MaterialAlertDialogBuilder(this).apply {
                setTitle("Are you sure?")
                setMessage("Are you sure you want to log out?")
                // The finally block still dismisses the dialog, opens AuthActivity and closes this
                // screen even if signOut throws.
                setPositiveButton("Yes") { dialog, _: Int ->
                    try {
                        FirebaseAuth.getInstance().signOut()
                    } catch (_: Exception) {

                    } finally {
                        dialog.dismiss()
                        startActivity(Intent(this@HomeActivity, AuthActivity::class.java))
                        finish()
                    }
                }
                setNegativeButton(
                    "No",
                    DismissListener
                )
                create().show()
            }
        } else if (item.itemId == R.id.email_us) {
            val addresses = arrayOf("support@mail.example")
            // The wildcard type lets any app that accepts ACTION_SEND be chosen, not only mail
            // apps.
            Intent(ACTION_SEND).apply {
                type = "*/*"
                putExtra(EXTRA_EMAIL, addresses)
                putExtra(EXTRA_SUBJECT, "Support needed")
                // resolveActivity returns null when nothing can handle the intent, so
                // startActivity is skipped rather than throwing ActivityNotFoundException.
                resolveActivity(packageManager)?.let {
                    startActivity(this)
                }
            }
            return true
        } else if (item.itemId == R.id.menu_privacy || item.itemId == R.id.refund_policy) {
            openUrl("https://policies.example/privacy-policy.html")
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onSupportNavigateUp(): Boolean {
        // Navigation handles Up first, and super runs only when navigateUp returns false.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        return true
    }

    /**
     * One shared instance serves every dialog, because it only dismisses the dialog it is given.
     */
    object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Parses the displayed coin text. For example, " 120 " trims to 120, and 120 >= 100 gives
     * true. Empty or non-numeric text throws, and the catch turns that into false.
     */
    fun canAfford(spendingPoints: Int): Boolean {
        return try {
            val myCurrentCoins = findViewById<TextView>(R.id.tv_current_coin)
            val currentPoint = myCurrentCoins.text.toString()
            currentPoint.trim().toInt() >= spendingPoints
        } catch (_: Exception) {
            false
        }
    }

    fun openUrl(url: String?) {
        val webAddress: Uri = Uri.parse(url)
        Intent(Intent.ACTION_VIEW).apply {
            data = webAddress
            resolveActivity(packageManager)?.let {
                startActivity(this)
            }
        }
    }
}
