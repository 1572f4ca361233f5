/*
 * Activity-level dependency component. It is built from the singleton component and the
 * retained-activity component, and it passes both to the builders it creates. Hilt's view-model
 * code reads a fixed set of view-model class names from getViewModelKeys. It also gets an internal
 * factory factory that pairs that set with a new view-model component builder. Fragment components
 * are built with this component as their parent, so a fragment's view-model factory also comes
 * from here.
 */
package app.di;

import app.ui.handlers.MarkerM0;
import app.ui.handlers.MarkerInterfaceS0;
import app.ui.handlers.ResultCallback;
import app.components.FragmentComponentBuilderImpl;
import app.components.ViewModelComponentBuilderImpl;
import p4.l_2;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the singleton component and the service module. It lists the view model class names and
 * builds the view model and fragment components.
 */
public final class AppComponent extends ActivityComponentImpl implements MarkerM0, MarkerInterfaceS0, ResultCallback,
        ActivityComponent,
        u3.a_2, u3.g_2, v3.g_2, x3.a_2 {

    /**
     * A reference to this instance; nothing in this class reads it.
     */
    public final AppComponent self = this;

    /**
     * Each view-model component builder created below gets this and modules. The fragment builder
     * gets this and the activity component itself instead.
     */
    public final SingletonComponent singletons;

    public final ServiceModule modules;

    /**
     * The superclass receives the same two components, so it and these fields refer to the same
     * instances.
     */
    public AppComponent(final SingletonComponent singletons, final ServiceModule modules) {
        super(singletons, modules);
        this.singletons = singletons;
        this.modules = modules;
    }

    /**
     * Provides the names of the ViewModel classes.
     */
    public final Set viewModelClassNames() {
        // The builder is created with argument 1. Each name is appended in call order, and the
        // collected list is read back from its a_3 field after the last add.
        final l_2 builder = new l_2(1);
        builder.a("com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AAlertsViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.ABoxesCellViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.ABoxesViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.ACompaniesViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AEmsAlertViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AIadcWellReportDatesViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AIadcWellReportsViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AIadcWellsViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.ALoginViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AMainActivityViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.APipeTallyViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.ARigActivityHistoryViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.ARalmeTixViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AStripChartsViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.ATextScreensViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AWellInfoViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AWellNotesViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AWellSurveysViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AWellTripsViewModel");
        builder.a("com.belvilin.rigvision.viewmodels.AWellsViewModel");
        final ArrayList names = builder.a_3;
        // Picks the smallest set form: empty for no names, a singleton for one, and otherwise an
        // unmodifiable copy in a HashSet. The 29 names added above take the third branch. Any
        // repeated string would end up as one entry.
        return names.isEmpty() ? Collections.emptySet()
                : names.size() == 1 ? Collections.singleton(names.get(0)) : Collections.unmodifiableSet(new HashSet<>(names));
    }

    @Override
    public Set<String> getViewModelKeys() {
        // With the names above, each call builds a fresh set rather than returning a shared one.
        return viewModelClassNames();
    }

    /**
     * The factory factory that Hilt's default view-model factories read from this activity
     * component: the view-model keys above and a builder for a new view-model component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both arguments are built anew on each call: the key set comes through getViewModelKeys,
        // and a new builder is made over the same singleton and retained components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletons, modules));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on every call, over the same two components that
        // getHiltInternalFactoryFactory uses.
        return new ViewModelComponentBuilderImpl(singletons, modules);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this activity component rather than the retained module, so the fragment
        // component can forward its view-model factory request back here.
        return new FragmentComponentBuilderImpl(singletons, this);
    }
}
