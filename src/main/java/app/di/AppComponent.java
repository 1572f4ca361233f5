package app.di;

import app.ui.handlers.MarkerM0;
import app.ui.handlers.MarkerInterfaceS0;
import app.ui.handlers.ResultCallback;
import app.components.FragmentComponentBuilderImpl;
import app.components.ViewModelComponentBuilderImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.SetBuilder;

import java.util.Set;

/**
 * Holds the singleton component and the service module. It lists the view model class names and
 * builds the view model and fragment components.
 */
public final class AppComponent implements MarkerM0, MarkerInterfaceS0, ResultCallback,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
        ActivityComponent {

    public final AppComponent self = this;

    public final SingletonComponent singletons;

    public final ServiceModule modules;

    /**
     * Both arguments are stored as given, and neither is checked for null.
     */
    public AppComponent(final SingletonComponent singletons, final ServiceModule modules) {
        this.singletons = singletons;
        this.modules = modules;
    }

    /**
     * Provides the names of the ViewModel classes.
     */
    @Override
    public final Set<String> getViewModelKeys() {
        final SetBuilder<String> builder = SetBuilder.newSetBuilder(1);
        // The names are fully qualified class names kept as plain strings. No class is loaded
        // here.
        builder.add("com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AAlertsViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.ABoxesCellViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.ABoxesViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.ACompaniesViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AEmsAlertViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AIadcWellReportDatesViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AIadcWellReportsViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AIadcWellsViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.ALoginViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AMainActivityViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.APipeTallyViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.ARigActivityHistoryViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.ARalmeTixViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AStripChartsViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.ATextScreensViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AWellInfoViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AWellNotesViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AWellSurveysViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AWellTripsViewModel");
        builder.add("com.belvilin.rigvision.viewmodels.AWellsViewModel");
        // The form of the set depends on the list size. None gives the shared empty set, one gives
        // a singleton, and more give an unmodifiable HashSet copy. In that copy duplicates
        // collapse and order is lost. Every form rejects changes.
        return builder.build();
    }

    /**
     * The factory factory that Hilt's default view-model factories read from this activity
     * component: the view-model keys above and a builder for a new view-model component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletons, modules));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(singletons, modules);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletons, this);
    }
}
