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
import app.alerts.handlers.ClickListener;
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

/** J4, J5, J6, J19: the wells part's view models against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WellsJobTest {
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
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), context, CoroutineStart.DEFAULT, block);
        StubSession.await(job::isCompleted);
        StubSession.await(() -> true);
    }

    private static List<Integer> ids(List<AWell> wells) {
        return wells.stream().map(AWell::getId).collect(Collectors.toList());
    }

    private static File dbFile(Context context, String name, int bytes) throws Exception {
        File file = context.getDatabasePath(name);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        return file;
    }

    /** J4: wells for the stored filter, companies with the placeholder first, filter change follows. */
    @Test
    public void wellsFollowStoredFilter() {
        stub.signInAsDriller();
        AWellsViewModel vm = stub.viewModel(AWellsViewModel.class);
        // a fresh install has no stored filter: active wells of every company
        launch(vm, vm.getDispatcher(), (s, c) -> CompaniesFetchKt.run(vm, "** All **", c));
        List<ACompany> companies = vm.getWells().getValue();
        assertEquals(3, companies.size());
        assertEquals(-1, companies.get(0).getId());
        assertEquals(Integer.valueOf(0), vm.getCount().getValue());
        assertEquals(List.of(101, 102), ids(vm.getItems().getValue()));
        assertEquals(Boolean.FALSE, vm.getBusy().getValue());

        // the filter sheet stores company 2 with inactive and completed wells
        vm.getSession().wellsFilter.setCompanyId(2);
        vm.getSession().wellsFilter.setInactive(true);
        vm.getSession().wellsFilter.setCompleted(true);
        launch(vm, vm.getDispatcher(), (s, c) -> CompaniesFetchKt.run(vm, "** All **", c));
        assertEquals(Integer.valueOf(2), vm.getCount().getValue());
        assertEquals(List.of(103, 104), ids(vm.getItems().getValue()));
    }

    /** J4: with caching off, the stored databases of the listed wells are deleted. */
    @Test
    public void cachingOffDeletesListedWellDatabases() throws Exception {
        stub.signInAsDriller();
        AWellsViewModel vm = stub.viewModel(AWellsViewModel.class);
        Context context = ApplicationProvider.getApplicationContext();
        File db101 = dbFile(context, "dbWell101", 4096);
        File wal101 = dbFile(context, "dbWell101-wal", 512);
        File db103 = dbFile(context, "dbWell103", 4096);
        launch(vm, vm.getDispatcher(), (s, c) -> WellsRefreshKt.run(vm, c));
        vm.getSession().loginSession.setCacheWellData(false);

        LinkedHashMap files = AlertUtils.collectWellDbFiles(context, new ArrayList<>(ids(vm.getItems().getValue())));
        vm.getBusyFlag().setValue(true);
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.getDispatcher(), CoroutineStart.DEFAULT,
                new WellFileCleanupCoroutine(vm, files, null));
        job.invokeOnCompletion(new WellsFlagLambda(vm, 0));
        StubSession.awaitValue(vm.getBusy(), b -> !((Boolean) b));
        assertFalse(db101.exists());
        assertFalse(wal101.exists());
        // well 103 is inactive, so not in the list: its database stays
        assertTrue(db103.exists());
    }

    /** J5: details and web users of a well, its time range; an unknown well clears the details. */
    @Test
    public void wellDetailsUsersAndTimeRange() {
        stub.signInAsDriller();
        AWellInfoViewModel vm = stub.viewModel(AWellInfoViewModel.class);
        vm.loadDetails(101);
        AWellDetails details = StubSession.awaitValue(vm.detailsView, d -> ((AWellDetails) d).getWellName().length() > 0);
        assertEquals("Bluebonnet", details.getWellName());
        assertEquals(101, vm.wellId);
        StubSession.await(() -> !((List<?>) vm.itemsView.getValue()).isEmpty());
        assertEquals(Boolean.FALSE, vm.loadingView.getValue());
        launch(vm, vm.dispatcher, (s, c) -> WellMinMaxTimeLoaderKt.WellMinMaxTimeLoader(vm, 101, c));
        assertEquals(Boolean.TRUE, vm.resultView.getValue());

        vm.loadDetails(999);
        StubSession.awaitValue(vm.detailsView, d -> ((AWellDetails) d).getWellName().isEmpty());
        assertEquals(0, vm.wellId);
    }

    /** J6: templates load, the well's lists load, adding one makes it appear in the list. */
    @Test
    public void stripChartsAndTextScreensListsAndAdd() {
        stub.signInAsDriller();
        ATextScreensViewModel screens = stub.viewModel(ATextScreensViewModel.class);
        StubSession.awaitValue(screens.emptyState, e -> (Boolean) e);
        List<ATextScreensTemplate> textTemplates = (List<ATextScreensTemplate>) screens.textView.getValue();
        assertEquals(2, textTemplates.size());
        launch(screens, screens.dispatcher, (s, c) -> new ClickListener(screens, 101).invoke(c));
        assertEquals(2, ((List<?>) screens.filteredTextView.getValue()).size());
        // the create sheet: template 1 and a name picked, then its add button, for the well the list was loaded for
        screens.countState.setValue(1);
        screens.filterState.setValue("Driller view");
        TextScreenCreateBinding textSheet = new TextScreenCreateBinding(LayoutInflater.from(stub.activity)
                .inflate(R.layout.fragment_create_text_screen, null, false));
        textSheet.viewModel = screens;
        textSheet.onClick(1);
        StubSession.await(() -> ((List<?>) screens.filteredTextView.getValue()).size() == 3);
        List<ATextScreen> textList = (List<ATextScreen>) screens.filteredTextView.getValue();
        assertTrue(textList.stream().anyMatch(t -> t.getName().equals("Driller view") && t.getMasterWellId() == 101));
        assertEquals(Boolean.TRUE, screens.flagView.getValue());

        AStripChartsViewModel charts = stub.viewModel(AStripChartsViewModel.class);
        StubSession.awaitValue(charts.emptyState, e -> (Boolean) e);
        List<AStripChartsTemplate> chartTemplates = (List<AStripChartsTemplate>) charts.itemsView.getValue();
        assertEquals(2, chartTemplates.size());
        // the well's page loader (LoadStripChartsPage) is missing; it sets the well id as ClickListener does
        charts.selectedCount = 101;
        charts.filterState.setValue("Trip chart");
        StripChartsFragmentBinding chartSheet = new StripChartsFragmentBinding(LayoutInflater.from(stub.activity)
                .inflate(R.layout.fragment_create_strip_chart, null, false));
        chartSheet.viewModel = charts;
        chartSheet.onClick(1);
        StubSession.awaitValue(charts.refreshingView, r -> (Boolean) r);
        List<ARalmeTix> chartList = (List<ARalmeTix>) charts.filteredItemsView.getValue();
        assertEquals(3, chartList.size());
        assertTrue(chartList.stream().anyMatch(t -> t.getName().equals("Trip chart")));
        assertEquals(Boolean.TRUE, charts.deleteView.getValue());
    }

    /** J19: wells by id, sizes of the stored databases, size of the checked ones, deletion. */
    @Test
    public void cacheSizesAndDeletion() throws Exception {
        stub.signInAsDriller();
        Context context = ApplicationProvider.getApplicationContext();
        File db101 = dbFile(context, "dbWell101", 1572864);
        File shm101 = dbFile(context, "dbWell101-shm", 32768);
        File db104 = dbFile(context, "dbWell104", 2048);
        ACacheConfigurationViewModel vm = stub.viewModel(ACacheConfigurationViewModel.class);
        assertEquals(Boolean.FALSE, vm.cacheDisabledExposed.getValue());
        launch(vm, vm.dispatcher, (s, c) -> WellsLoaderKt.loadWells(vm, c));
        Map<Integer, AWell> wells = vm.wellsMapExposed.getValue();
        assertEquals(List.of(101, 102, 103, 104), new ArrayList<>(wells.keySet()));

        LinkedHashMap<Integer, Pair<Long, List<File>>> files = AlertUtils.collectWellDbFiles(context, new ArrayList<>(wells.keySet()));
        assertEquals(List.of(101, 104), new ArrayList<>(files.keySet()));
        assertEquals(2, files.get(101).getSecond().size());
        ArrayList<ACachedWellCheckableItem> items = new ArrayList<>();
        for (Map.Entry<Integer, Pair<Long, List<File>>> e : files.entrySet()) {
            items.add(new ACachedWellCheckableItem(e.getKey() == 101, wells.get(e.getKey()), e.getValue().getFirst(),
                    FileSizeUnit.MEGABYTES));
        }
        vm.cachedItemsExposed.setValue(items);
        vm.updateSizeSummary();
        assertEquals(String.format("%.2f", 1.5), StubSession.awaitValue(vm.sizeTextExposed, t -> !"0.00".equals(t)));
        assertEquals(Boolean.TRUE, vm.hasSelectionExposed.getValue());

        launch(vm, vm.dispatcher, (s, c) -> new CacheClearJob(vm, context).invoke(s, c));
        assertFalse(db101.exists());
        assertFalse(shm101.exists());
        assertTrue(db104.exists());
    }
}
