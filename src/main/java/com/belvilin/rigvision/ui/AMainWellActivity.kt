/*
 * Sets up the main wells screen: one NavController from the layout's NavHostFragment drives the
 * toolbar, the bottom navigation and the drawer menu. The drawer's reports entry is hidden when
 * the session has no IADC access, and the header shows the username. When the launch intent
 * carries alert extras, onCreate queues an AlertInvokeLambda on the wells fragment. Two
 * FirebaseTokenReceiver instances are registered with LocalBroadcastManager in onResume and
 * unregistered in onPause. The two observe methods attach LiveData observers with this activity as
 * the lifecycle owner.
 */
package com.belvilin.rigvision.ui

import Y3.D_2
import Y3.x_2
import android.content.IntentFilter
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.i0_2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.belvilin.rigvision.R
import com.belvilin.rigvision.viewmodels.AMainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BottomDrawerBaseBinding
import app.ui.handlers.AlertInvokeLambda
import app.ui.handlers.DestinationLabelListener
import app.ui.handlers.FirebaseTokenReceiver
import app.ui.handlers.RegistrationCoroutine
import app.ui.handlers.WellStateObserver
import javax.inject.Inject
import app.firebase.FirebaseRegistrationHelper as IncludedLayouts
import listeners.ActionDispatcher
import app.alerts.state.AlertUtils
import app.alerts.state.LoginPreferences
import app.transition.DispatchAction
import app.databinding.MainWellActivityBinding
import app.di.SingletonComponent
import app.ui.handlers.WellDataClearedHandler
import app.ui.handlers.WellSelectionHandler
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel
import dagger.hilt.EntryPoints
import lambdas.DispatchLambda

@AndroidEntryPoint
class AMainWellActivity : app.di.HiltEntryActivity(), WellStateObserver, WellSelectionHandler {

    /**
     * The two receivers differ only in their second argument; onResume registers this one for
     * BroadcastFcmMessageReceived and tokenReceiver for UpdatedFcmTokenReceived.
     */
    private val firebaseMessageReceiver = FirebaseTokenReceiver(this, 0)
    private val tokenReceiver = FirebaseTokenReceiver(this, 1)
    /**
     * onCreate overwrites the injected value right after super.onCreate, before any later step
     * reads it.
     */
    @Inject
    lateinit var currentSession: LoginPreferences
    val mainViewModel: AMainActivityViewModel by viewModels()
    @JvmField val pendingCallbacks = AlertUtils()
    /**
     * Assigned in onCreate with this activity and mainViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fFirebaseRegistrationHelper: IncludedLayouts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As in AMainIadcActivity: the session comes from the singleton component (LoginPreferences, id 5).
        currentSession = EntryPoints.get(application, SingletonComponent::class.java).threadPoolProvider.get() as LoginPreferences
        fFirebaseRegistrationHelper = IncludedLayouts(this,mainViewModel)
        // The NavHostFragment lives in this layout, so the content view must be set before the
        // fragment lookup below.
        val binding: MainWellActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_wells)

        // The hard cast throws if no fragment is found under nav_host_fragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setupWithNavController(navController, binding.drawerLayout)
        binding.bottomNavigation.setupWithNavController(navController)

        // The toolbar's custom layout holds the current and previous destination labels
        val customToolbar = binding.toolbar
        // Expects the custom label layout to be the toolbar's first child; if the ids are not
        // under it, findViewById returns null.
        val toolbarLayout = customToolbar.getChildAt(0)
        val currentDestinationTextView = toolbarLayout.findViewById<TextView>(R.id.currentDestinationTextView)
        val previousDestinationTextView = toolbarLayout.findViewById<TextView>(R.id.previousDestinationTextView)

        val dd: NavController.OnDestinationChangedListener = DestinationLabelListener(binding,currentDestinationTextView,previousDestinationTextView)

        // Every later destination change passes through DestinationLabelListener, which holds both
        // label views.
        navController.addOnDestinationChangedListener(dd)

        val dL = binding.drawerLayout

        // Replaces the navigation click handling installed by setupWithNavController. At nav_home
        // the icon opens the drawer; elsewhere it closes an open drawer, or navigates up when none
        // is open.
        binding.toolbar.setNavigationOnClickListener {
            if (navController.currentDestination?.id == R.id.nav_home) {
                dL.openDrawer(GravityCompat.START)
            } else {
                if (dL.isDrawerOpen(3)) dL.closeDrawers() else navController.navigateUp()
            }
        }
        // Replaces the item listener that setupWithNavController set above, so bottom-item
        // selection goes only through ActionDispatcher, which also gets the current-destination
        // label.
        binding.bottomNavigation.setOnItemSelectedListener(ActionDispatcher(8, currentDestinationTextView, navController))
        val navView: NavigationView = binding.navigationView

        // findItem may return null, hence the safe call.
        if (!currentSession.loginSession.hasIADCAccess) {
            val reportItem = navView.menu.findItem(R.id.rigvision_reports)
            reportItem?.isVisible = false
        }

        val navHeader = binding.contentBinding.valueText
        navHeader.text = currentSession.loginSession.username

        // The Navigation-library controller is wrapped in app.navigation.NavController before it
        // reaches DispatchAction.
        navView.setNavigationItemSelectedListener(
            DispatchAction(binding, this, app.navigation.NavController(navController), 7)
        )

        // Opened from an alert notification: hand the alert to the wells list
        val alertUri = intent.extras; if(alertUri!=null){
            // Missing or non-numeric values fall back: alertType "abc" gives 0, a missing
            // masterWellId gives null and a missing timeStamp gives "".
            val alertType = intent.extras?.getString("alertType")?.toIntOrNull() ?: 0
            val masterWellId = alertUri.getString("masterWellId")?.toIntOrNull()
            val timeStamp = alertUri.getString("timeStamp") ?: ""

            val fr = navHostFragment.childFragmentManager.fragments
            val dd = fr.getOrNull(defaultTabIndex)
            // The alert is queued only when the nav host's child at defaultTabIndex is an
            // AWellsFragment; otherwise it is dropped.
            if (dd is AWellsFragment) {
                dd.wellItems.add(AlertInvokeLambda(alertType, masterWellId, timeStamp, navController))
            }

            // Only alertType is removed. If this intent is seen again, extras are still non-null,
            // so an alert with type 0 is queued using the remaining masterWellId and timeStamp.
            intent.removeExtra("alertType")
        }
        // Called last, after the session, helper and views above are set up.
        x_2.n(i0_2.h(this), D_2.b, null, RegistrationCoroutine(this, null), 2)
    }

    /**
     * Paired with onResume, so both receivers are registered only while the activity is resumed.
     */
    override fun onPause() {
        super.onPause()
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(firebaseMessageReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver)
        }
        catch (e: Error) {

        }
    }

    override fun onResume() {
        super.onResume()

        // These action strings must equal the ones the broadcasting side uses, or the receivers
        // never fire.
        val messageIntentFilter = IntentFilter("BroadcastFcmMessageReceived")
        LocalBroadcastManager.getInstance(this).registerReceiver(firebaseMessageReceiver, messageIntentFilter)

        val tokenIntentFilter = IntentFilter("UpdatedFcmTokenReceived")
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, tokenIntentFilter)
    }

    /**
     * Shows the cleared-cache prompt when the well data cache reports DATA_CLEARED; both cleared
     * states are then set back to NONE.
     */
    override fun observeWellDataCache(wellDataCacheViewModel: AWellDataCacheViewModel) {
        val onCacheState = WellDataClearedHandler(wellDataCacheViewModel, this)
        // Each call adds a new observer, because a fresh lambda is built every time; it stops when
        // the activity is destroyed.
        wellDataCacheViewModel.cacheState.observe(this) { onCacheState.invoke(it) }
    }

    /**
     * On each new well details value: opens the selected well's data cache when the well changes
     * and restarts its polling when the well or its status changes (DispatchLambda case 1).
     */
    override fun observeWellInfo(wellDataCacheViewModel: AWellDataCacheViewModel, wellInfoViewModel: AWellInfoViewModel) {
        val onDetails = DispatchLambda(wellInfoViewModel, this, wellDataCacheViewModel, 1)
        wellInfoViewModel.detailsView.observe(this) { onDetails.invoke(it) }
    }

    private companion object HiltEntryPoints {
        /**
         * Index into the nav host's child fragment list that onCreate checks for the wells
         * fragment.
         */
        const val defaultTabIndex = 0
    }

}
