/*
 * Shows details of one selected well from the nav-graph-scoped AWellInfoViewModel and keeps the
 * toolbar title, loading views and pull to refresh in step with it. onCreate lets a
 * WellSelectionHandler activity observe the cache and well info view models. onCreateView then
 * picks which well to load: the navigation argument on a fresh start, otherwise the view model's
 * previous selection. It also observes the view model's LiveData to show the well card, the
 * refresh state and later selections. A PhoneDialer is taken from the Hilt component on first
 * attach, and the context wrapper, component and view model factory are handled by hand.
 */
package com.belvilin.rigvision.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.belvilin.rigvision.R
import com.belvilin.rigvision.viewmodels.AEmsAlertViewModel
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel
import com.belvilin.rigvision.viewmodels.AWellsViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.databinding.WellInfoBinding
import app.databinding.WellInfoBindingBase
import app.di.ComponentBridge
import screens.HiltComponentCompanion
import app.ui.handlers.WellInfoFragmentArgs
import app.ui.handlers.WellSelectionHandler
import app.alerts.state.PhoneDialer

class AWellInfoFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * All four view models are scoped to main_nav_graph, so they outlive this fragment and keep
     * their state across its view and fragment recreation.
     */
    private val wellInfoViewModel: AWellInfoViewModel by hiltNavGraphViewModels(R.id.main_nav_graph)
    private val wellDataCacheViewModel: AWellDataCacheViewModel by hiltNavGraphViewModels(R.id.main_nav_graph)
    private val emsAlertViewModel: AEmsAlertViewModel by hiltNavGraphViewModels(R.id.main_nav_graph)
    private val wellsViewModel: AWellsViewModel by hiltNavGraphViewModels(R.id.main_nav_graph)

    private val navArgs: WellInfoFragmentArgs by navArgs()

    /** The wells view model, as the lazy the result handlers read it from. */
    @JvmField val wellsViewModelLazy: Lazy<AWellsViewModel> = lazy { wellsViewModel }

    /** The ems alert view model, as the lazy the details observer (DispatchLambda) reads it from. */
    @JvmField val emsAlertViewModelLazy = K.c_2<AEmsAlertViewModel>(lazy { emsAlertViewModel })

    /** The navigation args, as the pull to refresh and the details observer read them. */
    val state: WellInfoFragmentArgs
        get() = navArgs

    @JvmField var selectedIndex: Int = -1

    /**
     * Set in injectIfNeeded; reading it before the first attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fLauncher: PhoneDialer


    override fun onAttach(context: Context){
        super.onAttach(context)
        ensureContextWrapper()
        injectIfNeeded()
    }
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = hiltContextWrapper
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectIfNeeded()
    }

    /**
     * Views inflated through this inflater get a context wrapped by FragmentComponentManager for
     * this fragment, not the plain inflater context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflater, this)
        )
    }

    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // The component must implement both HiltComponentCompanion and ComponentBridge,
            // otherwise the casts throw ClassCastException.
            val componentBridge = generatedComponent() as HiltComponentCompanion as ComponentBridge
            val component = componentBridge.singletons

            // Runs once per fragment instance because injected is set first.
            fLauncher = component.bridgeProvider.get() as PhoneDialer
        }
    }

    /**
     * An Int title is used as a string resource id and a String as literal text; any other value,
     * including null, leaves the title as it is. The visibility swap runs even when no toolbar is
     * found. For example, loadingBool true shows list and hides wellListView; INVISIBLE keeps the
     * hidden view's layout space.
     */
    fun updateToolbarTitleAndLoading(binding: WellInfoBindingBase, titleOrText: Any?, loadingBool: Boolean) {
        val activity = requireActivity() as AppCompatActivity
        val layoutView = activity.findViewById<View>(R.id.toolbar)
        if ( layoutView != null && (layoutView is MaterialToolbar)){
            // The toolbar's first child must contain currentDestinationTextView, otherwise setText
            // is called on null and throws.
            val toolbar = layoutView.getChildAt(0)
            val titleView = toolbar.findViewById<TextView>(R.id.currentDestinationTextView)
            when ( titleOrText ){
                is Int -> titleView.setText(titleOrText)
                is String -> titleView.setText(titleOrText)
            }
        }

        val wellListView = binding.wellListView
        val list = binding.list
        if (loadingBool){
            list.visibility = View.VISIBLE
            wellListView.visibility = View.INVISIBLE
        }
        else {
            list.visibility = View.INVISIBLE
            wellListView.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Let the hosting activity listen for changes on the cloud data
        val parentActivity = requireActivity()
        // If the activity is not a WellSelectionHandler, no observers are registered.
        if (parentActivity is WellSelectionHandler) {
            parentActivity.observeWellDataCache(wellDataCacheViewModel)
            parentActivity.observeWellInfo(wellDataCacheViewModel, getViewModel())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<WellInfoBinding>(inflater, 2131558481, container, false)
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = viewLifecycleOwner
        // The contact rows' taps: an e-mail address opens the mail app, a phone number the dialer
        binding.wellsInfoEmailOnClick = app.ui.handlers.EmailLinkCallback(this, 0)
        binding.wellsInfoPhoneOnClick = app.ui.handlers.EmailLinkCallback(this, 1)

        // A missing argument becomes an empty string through orEmpty. The map event then fires
        // only when loadingAlerts is exactly false, not when it is null or true.
        val alertTimeStamp = arguments?.getString("alertTimeStamp").orEmpty()
        if (alertTimeStamp.isNotEmpty()){
            if (emsAlertViewModel.loadingAlerts.value == false) {
                getViewModel().onSelectedForMapEvent()
             }
        }

        // Select the well passed in the arguments, or the previously selected one
        if (navArgs.wellId > 0) {
            // On recreation the nav-graph view model already holds the selection, so this skips
            // it. For example, wellId 42 selects well 42 on the first creation only.
            if (savedInstanceState == null) {
                getViewModel().onSelectWell(navArgs.wellId)
            }
        } else {
            // A previous id of 0 means nothing has been selected, so the fixed title is shown and
            // the well list is made visible without loading.
            if (getViewModel().previousSelectedWellId == 0) {
                updateToolbarTitleAndLoading(binding, 2132017839, false)
            } else {
                getViewModel().onSelectWell(getViewModel().previousSelectedWellId)
            }
        }


        // Observe the data updates for displaying
        getViewModel().wellEntity.observe(viewLifecycleOwner, Observer { wellEntity ->
            if (wellEntity != null) {
                (binding.wellListView[0] as MaterialCardView).visibility = View.VISIBLE
                // Card 0 of wellListView is made visible and the toolbar shows the well name; a
                // null entity changes nothing.
                updateToolbarTitleAndLoading(binding, wellEntity.wellName, false)
            }
        })

        wellInfoViewModel.navigateBackEvent.observe(viewLifecycleOwner, EventObserver{
            findNavController().popBackStack()
        })

        // Only the map menu item is marked checked; selectedEventData is not read.
        getViewModel().selectedForMapEvent.observe(viewLifecycleOwner, EventObserver{ selectedEventData ->
            val activity = requireActivity() as AMainWellActivity
            // Reset the bottom navigation selection to the map screen
            val bottomNavView = activity .findViewById<BottomNavigationView>(R.id.bottom_navigation_ems)
            bottomNavView.menu.findItem(R.id.map_screen2_graph).isChecked = true
        })

        binding.closeClickListener = View.OnClickListener {
            findNavController().popBackStack()
        }
        binding.locateClickListener = View.OnClickListener {
            getViewModel().onSelectedForMapEvent()
        }

        binding.list.setOnGroupExpandListener { groupPosition ->
        }
        binding.list.setOnGroupCollapseListener { groupPosition ->

        }

        // canScrollVertically(-1) is true while the list can still scroll up, which keeps the
        // refresh gesture from starting; pull to refresh therefore works only at the top of the
        // list.
        binding.wellInfoSwipeRefresh.setOnChildScrollUpCallback { _, _ ->
            binding.list.canScrollVertically(-1)
        }

        // The loading layout and title are shown first. The well reloads by previousSelectedWellId
        // only when an entity is already loaded; with no entity nothing reloads, so the loading
        // views stay until the wellEntity observer calls updateToolbarTitleAndLoading with false.
        binding.wellInfoSwipeRefresh.setOnRefreshListener {
            updateToolbarTitleAndLoading(binding, 2132017858, true)
            getViewModel().wellEntity.value?.let { getViewModel().onSelectWell(getViewModel().previousSelectedWellId) }
        }

        getViewModel().refreshing.observe(viewLifecycleOwner, Observer { refreshing ->
            binding.wellInfoSwipeRefresh.isRefreshing = refreshing
        })

        // Observe for selected well changes
        getViewModel().selectedWellId.observe(viewLifecycleOwner, Observer { selectedWellId ->
            if (selectedWellId > 0) {
                getViewModel().onSelectWell(selectedWellId)
            }
        })

        return binding.root
    }

    fun getViewModel(): AWellInfoViewModel {
        return wellInfoViewModel
    }

    private var hiltContextWrapper: ViewComponentManager.FragmentContextWrapper? = null

    private var contextInjected = false

    private var injected: Boolean = false

    private val componentLock = Any()

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Returns null when detached unless contextInjected is set; otherwise it creates the wrapper
     * if needed and returns it.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        ensureContextWrapper()
        return hiltContextWrapper
    }

    private fun ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Double-checked locking over the volatile componentManager, so only one manager is ever
     * created, even when called from several threads.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the default factory with Hilt's fragment factory for view models obtained through this
     * fragment's default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

}
