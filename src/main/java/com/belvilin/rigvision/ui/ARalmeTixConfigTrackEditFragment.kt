/*
 * Shows an editing screen for one track of a chart and turns the track view model's events into
 * dialogs and navigation. onCreateView first gives the track view model the chart held by the
 * nav-graph-scoped ARalmeTixViewModel and the track index from the navigation args. It then builds
 * four dialogs once and shows them as events arrive. Save and delete call the view model before
 * popping the back stack, and a sign-out event from the shared cache view model opens the sign-in
 * deep link. The Hilt context wrapper and component are managed by hand, and getContext, onAttach
 * and the view model factory all go through them.
 */
package com.belvilin.rigvision.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belvilin.rigvision.R
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.databinding.RalmeTixConfigTrackBinding
import app.ui.handlers.RalmeTixTrackEditArgs
import screens.TrackEditFragmentInjector

class ARalmeTixConfigTrackEditFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Scoped to the ARalmeTixFragment graph entry, so currentChart is the chart held there;
     * configTrackViewModel, by contrast, lives only as long as this fragment.
     */
    private val ralmeTixViewModel : ARalmeTixViewModel by hiltNavGraphViewModels(R.id.ARalmeTixFragment)
    private val configTrackViewModel by viewModels<ARalmeTixConfigTrackViewModel>()
    /**
     * Scoped to the main nav graph and used here only for its sign-out event.
     */
    private val wellDataCacheViewModel: AWellDataCacheViewModel by hiltNavGraphViewModels(R.id.main_nav_graph)
    private val navArgs: RalmeTixTrackEditArgs by navArgs()

    /** Set when the well data are to be reloaded after a save; the back handling clears it. */
    @JvmField var componentInjected = false
    /** The view models and arguments above, as the Java handlers of this screen take them. */
    @JvmField val wellDataCacheViewModelLazy: Lazy<AWellDataCacheViewModel> = lazy { wellDataCacheViewModel }
    /**
     * Each lazy reads the delegated property on first value access, so the view model or args are
     * resolved then, not when the fragment is constructed.
     */
    @JvmField val ralmeTixViewModelLazy: Lazy<ARalmeTixViewModel> = lazy { ralmeTixViewModel }
    @JvmField val navArgsLazy: Lazy<RalmeTixTrackEditArgs> = lazy { navArgs }

    /**
     * Both onAttach overloads run the same two guarded steps, so running both during one attach
     * creates the wrapper and checks the component only once.
     */
    override fun onAttach(context: Context){
        super.onAttach(context)
        ensureContextWrapper()
        injectIfNeeded()
    }
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = hiltContextWrapper
        // A re-attach must use the same activity the existing wrapper was built on; a wrapper from
        // another activity fails this check.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectIfNeeded()
    }

    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // Nothing is injected into this fragment, only the component type is checked
            generatedComponent() as TrackEditFragmentInjector
        }
    }

    /**
     * Returns an unshown dialog with a centred title. With okAction there are two buttons: the
     * positive one runs okAction and the negative one only closes the dialog. Without okAction, a
     * single positive button only closes it.
     */
    fun createAlertDialog(titleRedId: Int, messageResId: Int, okAction: DialogInterface.OnClickListener?): AlertDialog {
        val title = SpannableString(getString(titleRedId))
        // The span runs from 0 to title.length, so it covers the whole title.
        title.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, title.length,  0)
        val cancelAction = DialogInterface.OnClickListener { _, _ ->
        }
        // requireContext goes through the overridden getContext, so the builder gets the Hilt
        // wrapper.
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), 2132083026)
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(messageResId)
        if (okAction != null) {
            dialogBuilder.setPositiveButton(
                2132017445,
                okAction
            )
            dialogBuilder.setNegativeButton(
                2132017432,
                cancelAction
            )
        }
        else {
            dialogBuilder.setPositiveButton(2132017445, cancelAction)
        }
        return dialogBuilder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<RalmeTixConfigTrackBinding>(inflater, 2131558476, container, false)
        // LiveData bound in the layout follows the view's lifecycle and stops updating when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val navController = findNavController()

        // With no current chart the track view model is not filled from navigation, but the layout
        // is still bound to it.
        val chart = ralmeTixViewModel.currentChart.value
        if ( chart != null) {
            getViewModel().updateTrackFromNavigation(chart, navArgs.trackIndex)
        }

        binding.viewModel = getViewModel()
        // The dialogs are created once per view; the listeners ignore both the dialog and the
        // button index.
        val wrongTrackAlert = createAlertDialog(2132017745, 2132017743) { dialog, which ->
            findNavController().popBackStack()
        }
        val trackDeleteLockedAlert = createAlertDialog(2132017728, 2132017415, null)
        // onDeleteTrack runs before popBackStack, while this screen's view model still exists.
        val trackDeleteAlert = createAlertDialog(2132017742, 2132017746) { dialog, which ->
            getViewModel().onDeleteTrack()
            findNavController().popBackStack()
        }
        val deleteTraceTitleErrorAlert = createAlertDialog(2132017734, 2132017733) { dialog, which ->
            dialog.cancel()
        }

        getViewModel().wrongTrackErrorEvent.observe(viewLifecycleOwner, EventObserver{
            wrongTrackAlert.show()
        })

        // The event's boolean picks the dialog: true asks to confirm deletion, false shows the
        // locked notice, whose only button just closes it.
        getViewModel().onTrackDeleteEvent.observe(viewLifecycleOwner, EventObserver{
            if (it) {
                trackDeleteAlert.show()
            }
            else {
                trackDeleteLockedAlert .show()
            }
        })

        wellDataCacheViewModel.intentionallySignedOut.observe(viewLifecycleOwner, EventObserver{
            // This screen is popped first, so the sign-in destination is pushed without it
            // beneath.
            navController.popBackStack()
            navController.navigate(Uri.parse("rigvision://sign_in_fragment"))
        })

        // The callback is tied to the view lifecycle and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            app.ui.handlers.RalmeTixBackLambda(this@ARalmeTixConfigTrackEditFragment, navController, 1).invoke(this)
        }

        // Saves the edited track when the menu action is selected
        setupMenu(2131689481) {
            // onSaveTrack runs before popBackStack, so the save is requested before this screen
            // leaves.
            getViewModel().onSaveTrack()
            findNavController().popBackStack()
        }
        return binding.root
    }



    fun getViewModel(): ARalmeTixConfigTrackViewModel {
        return configTrackViewModel
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater take the activity as their context, as
        // HiltEntryFragment's do (a trace row's ADialogSpinner shows its picker through it).
        return layoutInflater.cloneInContext(
            layoutInflater.context
        )
    }
    /**
     * Created once by ensureContextWrapper and returned by getContext from then on.
     */
    private var hiltContextWrapper: ViewComponentManager.FragmentContextWrapper? = null

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; while true,
     * getContext returns the wrapper even when the fragment is detached.
     */
    private var contextInjected = false

    private var injected: Boolean = false

    private val componentLock = Any()

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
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
     * Double-checked locking: the first null check skips the lock once a manager exists, and the
     * second, under componentLock, stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    protected fun createComponentManager(): FragmentComponentManager {
        return FragmentComponentManager(this)
    }


    /**
     * viewModels() for configTrackViewModel uses this factory, which wraps the default one with
     * Hilt's fragment factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

}
