/*
 * Runs the wells part's view models against the session's data in two tests. The first loads a
 * well's details, users and time range, then an unknown well. The second loads text screen and
 * strip chart templates and the well's lists, then adds one of each through its create sheet's
 * click handler and checks that the list grows. Handlers are launched in the view model's scope
 * and awaited, as the screens do. Helpers map wells to their ids and create database files of a
 * chosen size.
 */
package com.belvilin.rigvision.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;

import app.alerts.handlers.CacheClearJob;
import app.alerts.handlers.TextScreensPageLoader;
import app.alerts.handlers.CompaniesFetchKt;
import app.alerts.handlers.WellFileCleanupCoroutine;
import app.alerts.handlers.WellMinMaxTimeLoaderKt;
import app.alerts.handlers.WellsFlagLambda;
import app.alerts.handlers.WellsLoaderKt;
import app.alerts.handlers.WellsRefreshKt;
import app.alerts.state.AlertUtils;
import app.databinding.StripChartsFragmentBinding;
import app.databinding.TextScreenCreateBinding;
import app.di.StubSession;

import com.belvilin.rigvision.R;

import com.belvilin.rigvision.data.ACachedWellCheckableItem;
import com.belvilin.rigvision.data.ACachedWellCheckableItem.Companion.FileSizeUnit;
import com.belvilin.rigvision.data.ACompany;
import com.belvilin.rigvision.data.AStripChartsTemplate;
import com.belvilin.rigvision.data.ATextScreen;
import com.belvilin.rigvision.data.ATextScreensTemplate;
import com.belvilin.rigvision.data.AWell;
import com.belvilin.rigvision.data.AWellDetails;
import com.belvilin.rigvision.data.ARalmeTix;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5, J6: the wells part's view models against the stand-in server (an unknown well, the strip-chart add; WellsScreensTest covers the rest). */
@RunWith(RobolectricTestRunner.class)
public class WellsJobTest {
    /**
     * Unlike the other test classes, sign-in happens inside each test, not in start.
     */
    private StubSession stub;

    @Before
    public void start() throws Exception {
        stub = new StubSession();
    }

    @After
    public void stop() {
        stub.stop();
    }

    /** Launches a handler in the view model's scope, as the screens do, and waits for its end. */
    private static void launch(ViewModel vm, CoroutineContext context,
            Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        // Starts at once on the given context, inside the view model's scope.
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), context, CoroutineStart.DEFAULT, block);
        // Blocks until the handler ends, whether normally or by failure.
        StubSession.await(job::isCompleted);
        StubSession.await(() -> true);
    }

    private static List<Integer> ids(List<AWell> wells) {
        // Keeps the list's order, so the result can be compared with an expected order.
        return wells.stream().map(AWell::getId).collect(Collectors.toList());
    }

    private static File dbFile(Context context, String name, int bytes) throws Exception {
        // Placed where the app looks for databases of that name.
        File file = context.getDatabasePath(name);
        // The databases folder may not exist yet in a fresh Robolectric app.
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Creates the file or resizes an existing one to exactly this many bytes, so 2048
            // gives a 2048-byte file.
            out.setLength(bytes);
        }
        return file;
    }

    /** J5: details and web users of a well, its time range; an unknown well clears the details. */
    @Test
    public void wellDetailsUsersAndTimeRange() {
        stub.signInAsDriller();
        AWellInfoViewModel vm = stub.viewModel(AWellInfoViewModel.class);
        vm.loadDetails(101);
        // Waits past any value with an empty well name, since the details only count as loaded
        // once a name is present.
        AWellDetails details = StubSession.awaitValue(vm.detailsView, d -> ((AWellDetails) d).getWellName().length() > 0);
        assertEquals("Bluebonnet", details.getWellName());
        // The view model keeps the id of the well it loaded.
        assertEquals(101, vm.wellId);
        StubSession.await(() -> !((List<?>) vm.itemsView.getValue()).isEmpty());
        // Loading is already false once the users list has filled.
        assertEquals(Boolean.FALSE, vm.loadingView.getValue());
        launch(vm, vm.dispatcher, (s, c) -> WellMinMaxTimeLoaderKt.WellMinMaxTimeLoader(vm, 101, c));
        // The time loader reports success through resultView.
        assertEquals(Boolean.TRUE, vm.resultView.getValue());

        vm.loadDetails(999);
        // An unknown id yields details with an empty name, not an error, and resets the id to 0.
        StubSession.awaitValue(vm.detailsView, d -> ((AWellDetails) d).getWellName().isEmpty());
        assertEquals(0, vm.wellId);
    }

    /** J6: templates load, the well's lists load, adding one makes it appear in the list. */
    @Test
    public void stripChartsAndTextScreensListsAndAdd() {
        stub.signInAsDriller();
        ATextScreensViewModel screens = stub.viewModel(ATextScreensViewModel.class);
        // The templates are read only after emptyState turns true, by which time two are present.
        StubSession.awaitValue(screens.emptyState, e -> (Boolean) e);
        List<ATextScreensTemplate> textTemplates = (List<ATextScreensTemplate>) screens.textView.getValue();
        assertEquals(2, textTemplates.size());
        // The page loader for well 101 fills the filtered list with that well's two screens.
        launch(screens, screens.dispatcher, (s, c) -> new TextScreensPageLoader(screens, 101).invoke(c));
        assertEquals(2, ((List<?>) screens.filteredTextView.getValue()).size());
        // the create sheet: template 1 and a name picked, then its add button, for the well the list was loaded for
        screens.countState.setValue(1);
        screens.filterState.setValue("Driller view");
        TextScreenCreateBinding textSheet = new TextScreenCreateBinding(LayoutInflater.from(stub.activity)
                .inflate(R.layout.fragment_create_text_screen, null, false));
        textSheet.viewModel = screens;
        // The binding's click handler adds the screen through the view model.
        textSheet.onClick(1);
        // The list grows from 2 to 3 once the add completes.
        StubSession.await(() -> ((List<?>) screens.filteredTextView.getValue()).size() == 3);
        List<ATextScreen> textList = (List<ATextScreen>) screens.filteredTextView.getValue();
        assertTrue(textList.stream().anyMatch(t -> t.getName().equals("Driller view") && t.getMasterWellId() == 101));
        // flagView reports that the add succeeded.
        assertEquals(Boolean.TRUE, screens.flagView.getValue());

        AStripChartsViewModel charts = stub.viewModel(AStripChartsViewModel.class);
        StubSession.awaitValue(charts.emptyState, e -> (Boolean) e);
        List<AStripChartsTemplate> chartTemplates = (List<AStripChartsTemplate>) charts.itemsView.getValue();
        assertEquals(2, chartTemplates.size());
        // the well's page loader (LoadStripChartsPage) is missing; it sets the well id as TextScreensPageLoader does
        charts.selectedCount = 101;
        charts.filterState.setValue("Trip chart");
        StripChartsFragmentBinding chartSheet = new StripChartsFragmentBinding(LayoutInflater.from(stub.activity)
                .inflate(R.layout.fragment_create_strip_chart, null, false));
        chartSheet.viewModel = charts;
        chartSheet.onClick(1);
        // The add is done once refreshingView turns true.
        StubSession.awaitValue(charts.refreshingView, r -> (Boolean) r);
        List<ARalmeTix> chartList = (List<ARalmeTix>) charts.filteredItemsView.getValue();
        assertEquals(3, chartList.size());
        assertTrue(chartList.stream().anyMatch(t -> t.getName().equals("Trip chart")));
        // deleteView is set to true after the add.
        assertEquals(Boolean.TRUE, charts.deleteView.getValue());
    }

}
