/*
 * Hosts the main drawer screen: it lays out the toolbar, drawer and nav host, ties them to the
 * navigation controller, and shows the logged-in user's name. onCreate first takes the
 * LoginPreferences session from the singleton component, because the menu setup and the username
 * text both read it. Drawer item taps are handed to DispatchAction, and a Firebase registration
 * coroutine starts on the IO dispatcher. Two local broadcast receivers, for FCM messages and token
 * updates, are registered in onResume and removed in onPause, so they act only while the activity
 * is in the foreground.
 */
package com.belvilin.rigvision.ui

import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.belvilin.rigvision.R
import com.belvilin.rigvision.viewmodels.AMainActivityViewModel
import app.alerts.state.AlertUtils
import app.alerts.state.LoginPreferences
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import app.di.SingletonComponent
import app.databinding.DrawerBaseBinding
import helpers.MainController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.handlers.FirebaseRegistrationCoroutine
import app.ui.handlers.MainActivityReceiver
import app.ui.handlers.NavigationTitleUpdater
import javax.inject.Inject

@AndroidEntryPoint
class AMainIadcActivity: app.di.HiltEntryActivity() {
    @JvmField var mainController: MainController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before anything below reads currentSession, since the menu setup and the
        // username text both use loginSession.
        currentSession = EntryPoints.get(application, SingletonComponent::class.java).threadPoolProvider.get() as LoginPreferences

        // currentSession is set just above from the singleton component (LoginPreferences, id 5),
        // so it and mainViewModel can be used from here on.
        mainController = MainController(this, mainViewModel)

        val binding: DrawerBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_iadc)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        setSupportActionBar(binding.toolbar)

        // Passing the drawer layout makes the toolbar show the drawer toggle on top-level
        // destinations and the up arrow elsewhere.
        binding.toolbar.setupWithNavController(navController, binding.drawerLayout)

        // hide manual entry menu item without well access
        if (!currentSession.loginSession.hasWellAccess) {
            val mi: MenuItem? = binding.navigationView.menu.findItem(R.id.manualEntry)
            mi?.setVisible(false)
        }

        navController.addOnDestinationChangedListener(NavigationTitleUpdater(binding))

        binding.contentBinding.valueText.text = currentSession.loginSession.username

        // Drawers close before the action runs; the Boolean from onMenuItemClick becomes this
        // listener's result, telling the navigation view whether the item was handled.
        binding.navigationView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawers()
            app.transition.DispatchAction(this, binding, app.navigation.NavController(navController), 6).onMenuItemClick(item)
        }

        // lifecycleScope cancels this coroutine when the activity is destroyed; the cast lets the
        // handler object be passed as the coroutine's block.
        lifecycleScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, FirebaseRegistrationCoroutine(this@AMainIadcActivity, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onPause() {
        super.onPause()

        // Any java.lang.Error from unregistering is swallowed, so onPause always completes.
        try {
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager.unregisterReceiver(fcmMessageReceiver)
            localBroadcastManager.unregisterReceiver(fcmTokenReceiver)
        } catch (_: java.lang.Error){}
    }

    override fun onResume() {
        super.onResume()

        val localBroadcastManager = LocalBroadcastManager.getInstance(this)

        // The action strings must match those used by the senders of these local broadcasts;
        // registering here and unregistering in onPause limits delivery to the resumed state.
        localBroadcastManager.registerReceiver(
            fcmMessageReceiver,
            IntentFilter("BroadcastFcmMessageReceived")
        )
        localBroadcastManager.registerReceiver(
            fcmTokenReceiver,
            IntentFilter("UpdatedFcmTokenReceived")
        )
    }

    private val mainViewModel: AMainActivityViewModel by viewModels()

    // Action 1: a new FCM token is uploaded through mainController; action 0: an alert message
    // is shown with AlertUtils.showAlertNotification.
    private val fcmTokenReceiver = MainActivityReceiver(this, 1)
    private val fcmMessageReceiver = MainActivityReceiver(this, 0)

    @Inject
    lateinit var currentSession: LoginPreferences
    @JvmField val sessionStore: AlertUtils = AlertUtils()
}
