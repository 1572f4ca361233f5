/*
 * Fragment-level component, created with the singleton component and its parent activity
 * component. It implements a long list of injector and marker interfaces, so the component can be
 * cast to any of those types. The one method defined here forwards the view-model factory request
 * to the parent. As a result, fragments use the same view-model keys and the same kind of
 * view-model builder as their activity.
 */
package app.di;

import app.ui.handlers.ComponentBinding;
import app.ui.handlers.CheckChangeListener;
import app.ui.handlers.DetailPanelBinding;
import app.ui.handlers.FragmentArgsMarker;
import app.ui.handlers.MarkerA1;
import app.ui.handlers.MarkerA2;
import app.ui.handlers.MarkerAa;
import app.ui.handlers.MarkerB2;
import app.ui.handlers.MarkerC0;
import app.ui.handlers.MarkerC1;
import app.ui.handlers.MarkerC2;
import app.ui.handlers.MarkerCallback;
import app.ui.handlers.MarkerD0;
import app.ui.handlers.MarkerG1;
import app.ui.handlers.MarkerG2;
import app.ui.handlers.MarkerI0;
import app.ui.handlers.MarkerInterfaceA;
import app.ui.handlers.MarkerInterfaceB;
import app.ui.handlers.MarkerInterfaceO2;
import app.ui.handlers.MarkerInterfaceR1;
import app.ui.handlers.MarkerK0;
import app.ui.handlers.MarkerL;
import app.ui.handlers.MarkerO;
import app.ui.handlers.MarkerS2;
import app.ui.handlers.MarkerT1;
import app.ui.handlers.MarkerV;
import app.ui.handlers.MarkerV0;
import app.ui.handlers.MarkerX;
import app.ui.handlers.MarkerX2;
import app.ui.handlers.MarkerXx;
import app.ui.handlers.MarkerY1;
import app.ui.handlers.NotesBindingBase;
import app.ui.handlers.Marker2;
import app.ui.handlers.SurveysBindingBase;
import app.ui.handlers.ValueListener;
import app.ui.handlers.WellSelectionHandler;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component. The marker interfaces declare no methods; the one method below serves
 * Hilt's default view model factory of a fragment from the parent activity component.
 */
public final class ComponentBridge extends di.FragmentComponentImpl implements MarkerAa, MarkerX,
        FragmentComponent,
        screens.HiltComponentCompanion,
        handlers.StripChartInjector, handlers.ConfigSelectInjector, handlers.StripChartConfigFragmentInjector, screens.TrackEditFragmentInjector, app.ui.handlers.RalmeTixEditDialogInjector,
        handlers.AboutUsComponent, handlers.AlertsNotificationsComponent,
        handlers.SummaryFragmentInjector, handlers.ChartsFragmentInjector, handlers.HistoryFragmentInjector, handlers.TripsMarker, app.ui.handlers.StripChartsComponent,
        handlers.BoxesFragmentComponent, app.ui.handlers.BoxesEditSheetInjector, app.ui.handlers.BoxesFragmentWithBinding_GeneratedInjector, handlers.ToolfaceMarker, handlers.ToolfaceConfigEditEntryPoint,
        app.ui.handlers.WellsFragmentWithBinding_GeneratedInjector, handlers.CacheConfigurationComponent, handlers.WellDataEntryPoint,
        handlers.ACompaniesFragmentInjector, handlers.ACompanyWellsFragmentInjector, handlers.AIadcWellReportDatesFragmentInjector, app.ui.handlers.ReportsFragmentInjector, app.ui.handlers.ReportPdfFragmentInjector,
        ComponentBinding, MarkerL, MarkerO, MarkerV, MarkerXx, MarkerC0, MarkerI0, MarkerK0, ValueListener, MarkerV0, CheckChangeListener, MarkerD0, NotesBindingBase, SurveysBindingBase, MarkerG1, Marker2, MarkerT1, MarkerY1, MarkerA1, MarkerC1, MarkerInterfaceA, MarkerInterfaceR1, MarkerCallback, MarkerB2, MarkerG2, DetailPanelBinding, MarkerS2, MarkerX2, MarkerA2, MarkerC2, FragmentArgsMarker, MarkerInterfaceB, MarkerInterfaceO2, WellSelectionHandler, u3.b_2, x3.a_2 {

    // The same instance that is given to the superclass constructor.
    public final SingletonComponent singletons;

    // The activity component this fragment component belongs to, and the only source of its
    // view-model factory.
    public final AppComponent parent;

    public ComponentBridge(final SingletonComponent singletons, final AppComponent parent) {
        // The superclass receives only the singleton component; only this subclass holds the
        // parent.
        super(singletons);
        this.singletons = singletons;
        this.parent = parent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates instead of building its own factory. Each call therefore returns a new factory
        // factory from the parent, holding the activity's key set and a new view-model builder
        // over the activity's components.
        return parent.getHiltInternalFactoryFactory();
    }
}
