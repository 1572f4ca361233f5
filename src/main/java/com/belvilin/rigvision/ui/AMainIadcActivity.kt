package com.belvilin.rigvision.ui

import android.content.Context
import android.content.Intent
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
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import helpers.MainController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.handlers.FirebaseRegistrationCoroutine
import app.ui.handlers.MainActivityReceiver
import app.ui.handlers.NavigationTitleUpdater
import javax.inject.Inject

@AndroidEntryPoint
class AMainIadcActivity: AppCompatActivity() {
    private var mainController: MainController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hilt injects currentSession during super.onCreate, so it and mainViewModel can be used
        // from here on.
        mainController = MainController(this, mainViewModel)

        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        setSupportActionBar(binding.toolbar)

        // Passing the drawer layout makes the toolbar show the drawer toggle on top-level
        // destinations.
        binding.toolbar.setupWithNavController(navController, binding.drawerLayout)

        // hide manual entry menu item without well access
        if (!currentSession.loginSession.hasWellAccess) {
            // findItem returns null if the menu has no such item, hence the safe call.
            val mi: MenuItem? = binding.nvNavigationView.menu.findItem(R.id.manualEntry)
            mi?.setVisible(false)
        }

        navController.addOnDestinationChangedListener(NavigationTitleUpdater(binding))

        binding.navHeader.navHeaderTitle.text = currentSession.loginSession.username

        binding.nvNavigationView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawers()
            // Returns whether navigation handled the item. The drawer closes either way.
            item.onNavDestinationSelected(navController)
        }

        // Scoped to the activity, so registration is cancelled if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            FirebaseRegistrationCoroutine(this@AMainIadcActivity).start()
        }
    }

    override fun onPause() {
        super.onPause()

        // Paired with registration in onResume, so broadcasts are handled only while the activity
        // is resumed. Errors from unregistering are swallowed.
        try {
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager.unregisterReceiver(fcmMessageReceiver)
            localBroadcastManager.unregisterReceiver(fcmTokenReceiver)
        } catch (_: java.lang.Error){}
    }

    override fun onResume() {
        super.onResume()

        val localBroadcastManager = LocalBroadcastManager.getInstance(this)

        // The action strings must match the ones the broadcasts are sent with, or nothing is
        // received.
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

    private val fcmTokenReceiver = object : MainActivityReceiver(this) {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            // This launch uses lifecycleScope's default main dispatcher, unlike the IO launch in
            // onCreate.
            activity.lifecycleScope.launch {
                FirebaseRegistrationCoroutine(activity).start()
            }
        }
    }
    private val fcmMessageReceiver = object : MainActivityReceiver(this) {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            intent?.apply {
                // Missing extras become empty strings rather than null.
                MessageNotification.showNotification(activity,
                    getStringExtra(MessageNotification.PARAM_TITLE) ?: "",
                    getStringExtra(MessageNotification.PARAM_BODY)  ?: "",
                    getStringExtra(MessageNotification.PARAM_PATH)  ?: ""
                )
            }
        }
    }

    @Inject
    lateinit var currentSession: LoginPreferences
    private val sessionStore: AlertUtils = AlertUtils()
}
