/*
 * Turns the class name Hilt asks for into a freshly built view model. getHiltViewModelMap pairs
 * each of 29 view model class names with a ViewModelBinding carrying an id from 0 to 28, and that
 * binding's get() switches on the id to call the matching constructor. Most constructor arguments
 * come from the SingletonComponent's providers through five private helpers that cast each
 * provider's result; a few cases read a provider or field directly. Only AMainActivityViewModel
 * also takes this component's own SavedStateHandle, and every binding keeps a reference back to
 * this component to reach these values.
 */
package app.components;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import Z0.PdfHelper;

import api.RigvisionApi;

import app.alerts.state.AppBackgroundHolder;
import app.alerts.state.KeystoreCipherProvider;
import app.alerts.state.LoginPreferences;
import app.alerts.state.NetworkMonitor;
import app.di.ServiceModule;
import app.di.SingletonComponent;

import com.belvilin.rigvision.data.local.AWellDatabaseFactory;
import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;
import com.belvilin.rigvision.viewmodels.ABoxesViewModel;
import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel;
import com.belvilin.rigvision.viewmodels.ACompaniesViewModel;
import com.belvilin.rigvision.viewmodels.AEmsAlertViewModel;
import com.belvilin.rigvision.viewmodels.AIadcWellReportDatesViewModel;
import com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel;
import com.belvilin.rigvision.viewmodels.AIadcWellReportsViewModel;
import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel;
import com.belvilin.rigvision.viewmodels.ALoginViewModel;
import com.belvilin.rigvision.viewmodels.AMainActivityViewModel;
import com.belvilin.rigvision.viewmodels.APipeTallyViewModel;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel;
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;
import com.belvilin.rigvision.viewmodels.ARigActivityHistoryViewModel;
import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel;
import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;
import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel;
import com.belvilin.rigvision.viewmodels.AWellNotesViewModel;
import com.belvilin.rigvision.viewmodels.AWellSurveysViewModel;
import com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel;
import com.belvilin.rigvision.viewmodels.AWellTripsViewModel;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import E3.DelegatingCoroutineContext;

/**
 * The view model component: maps each view model class name of AppComponent.getViewModelKeys() to
 * a provider that builds that view model from the singleton bindings (and, for
 * AMainActivityViewModel, this component's SavedStateHandle). Every get() builds a new view model.
 */
public final class ViewModelComponentImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent,
        ViewModelComponent {

    /**
     * Source of every constructor argument except the SavedStateHandle; get() reads its providers
     * and its sessionStore field.
     */
    public final SingletonComponent singletonComponent;

    public final ServiceModule activityRetainedComponent;

    /**
     * Handed only to AMainActivityViewModel (id 12), which therefore receives the handle this
     * component was built with.
     */
    public final SavedStateHandle savedStateHandle;

    public final ViewModelLifecycle viewModelLifecycle;

    /**
     * Stores the values ViewModelComponentBuilderImpl.build() collected after its null and
     * presence checks; this constructor itself checks nothing.
     */
    public ViewModelComponentImpl(final SingletonComponent singletonComponent, final ServiceModule activityRetainedComponent,
            final SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The size hint 29 equals the number of puts below. To add a view model, add a put with
        // the next id (29), add a matching case in ViewModelBinding.get(), and raise the hint.
        final MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(29);
        // Each key is a fully qualified class name, which HiltViewModelFactory matches against the
        // requested class's getName(). The id is the case label in ViewModelBinding.get(), so each
        // key and its id must stay paired.
        builder.put("com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel", new ViewModelBinding(this, 0));
        builder.put("com.belvilin.rigvision.viewmodels.AAlertsViewModel", new ViewModelBinding(this, 1));
        builder.put("com.belvilin.rigvision.viewmodels.ABoxesCellViewModel", new ViewModelBinding(this, 2));
        builder.put("com.belvilin.rigvision.viewmodels.ABoxesViewModel", new ViewModelBinding(this, 3));
        builder.put("com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel", new ViewModelBinding(this, 4));
        builder.put("com.belvilin.rigvision.viewmodels.ACompaniesViewModel", new ViewModelBinding(this, 5));
        builder.put("com.belvilin.rigvision.viewmodels.AEmsAlertViewModel", new ViewModelBinding(this, 6));
        builder.put("com.belvilin.rigvision.viewmodels.AIadcWellReportDatesViewModel", new ViewModelBinding(this, 7));
        builder.put("com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel", new ViewModelBinding(this, 8));
        builder.put("com.belvilin.rigvision.viewmodels.AIadcWellReportsViewModel", new ViewModelBinding(this, 9));
        builder.put("com.belvilin.rigvision.viewmodels.AIadcWellsViewModel", new ViewModelBinding(this, 10));
        builder.put("com.belvilin.rigvision.viewmodels.ALoginViewModel", new ViewModelBinding(this, 11));
        builder.put("com.belvilin.rigvision.viewmodels.AMainActivityViewModel", new ViewModelBinding(this, 12));
        builder.put("com.belvilin.rigvision.viewmodels.APipeTallyViewModel", new ViewModelBinding(this, 13));
        builder.put("com.belvilin.rigvision.viewmodels.ARigActivityHistoryViewModel", new ViewModelBinding(this, 14));
        builder.put("com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel", new ViewModelBinding(this, 15));
        builder.put("com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel", new ViewModelBinding(this, 16));
        builder.put("com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel", new ViewModelBinding(this, 17));
        builder.put("com.belvilin.rigvision.viewmodels.ARalmeTixViewModel", new ViewModelBinding(this, 18));
        builder.put("com.belvilin.rigvision.viewmodels.AStripChartsViewModel", new ViewModelBinding(this, 19));
        builder.put("com.belvilin.rigvision.viewmodels.ATextScreensViewModel", new ViewModelBinding(this, 20));
        builder.put("com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel", new ViewModelBinding(this, 21));
        builder.put("com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel", new ViewModelBinding(this, 22));
        builder.put("com.belvilin.rigvision.viewmodels.AWellInfoViewModel", new ViewModelBinding(this, 23));
        builder.put("com.belvilin.rigvision.viewmodels.AWellNotesViewModel", new ViewModelBinding(this, 24));
        builder.put("com.belvilin.rigvision.viewmodels.AWellSurveysViewModel", new ViewModelBinding(this, 25));
        builder.put("com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel", new ViewModelBinding(this, 26));
        builder.put("com.belvilin.rigvision.viewmodels.AWellTripsViewModel", new ViewModelBinding(this, 27));
        builder.put("com.belvilin.rigvision.viewmodels.AWellsViewModel", new ViewModelBinding(this, 28));
        // Each call builds a new map with new bindings; the bindings hold only the component and
        // an id, so repeated calls still map each name to the same constructor.
        return builder.build();
    }

    /**
     * No view model is built through an assisted factory.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        // The entry point interface declares both maps, so this one must exist even with nothing
        // to list.
        return Collections.emptyMap();
    }

    /**
     * Builds the view model its id names (the order of getHiltViewModelMap) with the constructor
     * arguments that view model takes.
     */
    public static final class ViewModelBinding implements Provider<ViewModel> {

        /**
         * Back-reference through which get() reaches the singleton component and the
         * SavedStateHandle when a view model is built, not when the binding is made.
         */
        public final ViewModelComponentImpl component;

        /**
         * Fixed at creation and must be one of the case labels 0 to 28; any other value reaches
         * the default branch and throws.
         */
        public final int id;

        public ViewModelBinding(final ViewModelComponentImpl component, final int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public ViewModel get() {
            // Read once per call; each helper then calls get() on a provider, so every view model
            // built here asks the providers anew.
            final SingletonComponent singletons = component.singletonComponent;
            // Example: the key ending in AWellsViewModel carries id 28, so get() lands in case 28
            // and returns new AWellsViewModel(dispatcher, api, loginPreferences). Argument order
            // differs between view models, some taking the API first and some the dispatcher, so
            // each case follows its own constructor.
            switch (id) {
                case 0:
                    return new AAlertsNotificationsViewModel(dispatcher(singletons), api(singletons), loginPreferences(singletons));
                case 1:
                    return new AAlertsViewModel(dispatcher(singletons), api(singletons), loginPreferences(singletons));
                case 2:
                    return new ABoxesCellViewModel(api(singletons), dispatcher(singletons), databaseFactory(singletons));
                case 3:
                    return new ABoxesViewModel(dispatcher(singletons), api(singletons));
                case 4:
                    return new ACacheConfigurationViewModel(loginPreferences(singletons), api(singletons), databaseFactory(singletons), dispatcher(singletons));
                case 5:
                    return new ACompaniesViewModel(dispatcher(singletons), api(singletons));
                case 6:
                    // The only view model built with no arguments, so it draws nothing from the
                    // singleton component.
                    return new AEmsAlertViewModel();
                case 7:
                    return new AIadcWellReportDatesViewModel(dispatcher(singletons), api(singletons));
                case 8: {
                    // The context comes from the sessionStore field rather than from a provider,
                    // and a new PdfHelper is made around it for each view model built.
                    final Context context = singletons.sessionStore.a;
                    return new AIadcWellReportPdfViewModel(api(singletons), dispatcher(singletons), new PdfHelper(context));
                }
                case 9:
                    return new AIadcWellReportsViewModel(dispatcher(singletons), api(singletons));
                case 10:
                    return new AIadcWellsViewModel(dispatcher(singletons), api(singletons));
                case 11:
                    // The cipher provider is read straight from preferencesProvider and cast, so a
                    // provider yielding another type fails with ClassCastException here, when the
                    // login view model is created.
                    return new ALoginViewModel(loginPreferences(singletons), api(singletons), (KeystoreCipherProvider) singletons.preferencesProvider.get(), dispatcher(singletons));
                case 12:
                    // The only case reading this component's own state, so each
                    // AMainActivityViewModel gets the handle of the component that built it.
                    return new AMainActivityViewModel(api(singletons), component.savedStateHandle, dispatcher(singletons));
                case 13:
                    return new APipeTallyViewModel(dispatcher(singletons), api(singletons), loginPreferences(singletons));
                case 14:
                    return new ARigActivityHistoryViewModel(dispatcher(singletons), api(singletons), loginPreferences(singletons));
                case 15:
                    return new ARigActivitySummaryViewModel(dispatcher(singletons), api(singletons));
                case 16:
                    return new ARalmeTixConfigTrackViewModel(api(singletons), dispatcher(singletons), databaseFactory(singletons));
                case 17:
                    return new ARalmeTixConfigViewModel(dispatcher(singletons), api(singletons));
                case 18:
                    // Six arguments, the most of any case: five come from helpers and the network
                    // monitor is read directly from proxyProvider and cast.
                    return new ARalmeTixViewModel(api(singletons), dispatcher(singletons), databaseFactory(singletons), loginPreferences(singletons),
                            (NetworkMonitor) singletons.proxyProvider.get(), backgroundHolder(singletons));
                case 19:
                    return new AStripChartsViewModel(dispatcher(singletons), api(singletons));
                case 20:
                    return new ATextScreensViewModel(dispatcher(singletons), api(singletons));
                case 21:
                    return new AToolfaceConfigViewModel(dispatcher(singletons), api(singletons));
                case 22:
                    return new AWellDataCacheViewModel(api(singletons), dispatcher(singletons), databaseFactory(singletons), backgroundHolder(singletons), loginPreferences(singletons));
                case 23:
                    return new AWellInfoViewModel(api(singletons), dispatcher(singletons), loginPreferences(singletons), backgroundHolder(singletons));
                case 24:
                    return new AWellNotesViewModel(dispatcher(singletons), api(singletons));
                case 25:
                    return new AWellSurveysViewModel(dispatcher(singletons), api(singletons));
                case 26:
                    return new AWellTripDetailsViewModel(dispatcher(singletons), api(singletons), loginPreferences(singletons));
                case 27:
                    return new AWellTripsViewModel(dispatcher(singletons), api(singletons), loginPreferences(singletons));
                case 28:
                    return new AWellsViewModel(dispatcher(singletons), api(singletons), loginPreferences(singletons));
                default:
                    // Reached only by a binding made with an id outside 0 to 28; the
                    // AssertionError carries that id.
                    throw new AssertionError(id);
            }
        }

        /** The app-wide coroutine context (Dispatchers.IO with OfflineCache), BindingProvider id 9. */
        private static DelegatingCoroutineContext dispatcher(final SingletonComponent singletons) {
            // The casts in these helpers rely on each provider's result type; a mismatch surfaces
            // as ClassCastException only when a view model needing that argument is built.
            return (DelegatingCoroutineContext) singletons.databaseProvider.get();
        }

        /** The Retrofit API service, BindingProvider id 7. */
        private static RigvisionApi api(final SingletonComponent singletons) {
            // Called by every case except 6.
            return (RigvisionApi) singletons.cacheProvider.get();
        }

        /** BindingProvider id 5. */
        private static LoginPreferences loginPreferences(final SingletonComponent singletons) {
            return (LoginPreferences) singletons.threadPoolProvider.get();
        }

        /** BindingProvider id 10. */
        private static AWellDatabaseFactory databaseFactory(final SingletonComponent singletons) {
            // Called by ids 2, 4, 16, 18 and 22.
            return (AWellDatabaseFactory) singletons.factoryProvider.get();
        }

        /** BindingProvider id 1. */
        private static AppBackgroundHolder backgroundHolder(final SingletonComponent singletons) {
            // Called by ids 18, 22 and 23.
            return (AppBackgroundHolder) singletons.interceptorProvider.get();
        }
    }
}
