package com.belvilin.rigvision.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.alerts.handlers.CompaniesFetcherKt;
import app.alerts.handlers.LoadState;
import app.alerts.handlers.ReportDatesLoaderKt;
import app.alerts.handlers.ReportFileLoaderKt;
import app.alerts.handlers.ReportPdfGeneratorKt;
import app.alerts.handlers.ReportsLoaderKt;
import app.di.StubSession;

import com.belvilin.rigvision.data.ACompany;
import com.belvilin.rigvision.data.AIadcWell;
import com.belvilin.rigvision.data.AIadcWellReport;
import com.belvilin.rigvision.data.AIadcWellReportDate;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J21-J24: the IADC reports part, from company to report PDF, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PdfProcessorShadow.class)
public class IadcJobTest {
    private StubSession stub;

    @Before
    public void start() throws Exception {
        stub = new StubSession();
        stub.signIn("reports", "iadc123");
    }

    @After
    public void stop() {
        stub.stop();
    }

    private static List<String> wellIds(AIadcWellsViewModel vm) {
        List<String> ids = new ArrayList<>();
        for (AIadcWell w : vm.getWells().getValue()) {
            ids.add(w.getId());
        }
        return ids;
    }

    /** J21: recent companies on opening, all companies on the button; recent, then all wells of a company and its report types. */
    @Test
    public void companiesThenWellsOfACompany() {
        ACompaniesViewModel companies = stub.viewModel(ACompaniesViewModel.class);
        StubSession.await(() -> !companies.loadingExposed.getValue() && !companies.companiesExposed.getValue().isEmpty());
        ArrayList<ACompany> recent = companies.companiesExposed.getValue();
        assertEquals("Northwind Drilling", recent.get(0).getName());

        companies.companiesLive.setValue(new ArrayList());
        companies.loadingLive.setValue(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(companies), companies.dispatcher, CoroutineStart.DEFAULT,
                (scope, cont) -> CompaniesFetcherKt.loadAllCompanies(companies, cont));
        StubSession.await(() -> !companies.loadingExposed.getValue());
        ArrayList<ACompany> all = companies.companiesExposed.getValue();
        assertEquals(2, all.size());
        assertEquals("Redstone Energy", all.get(1).getName());
        assertFalse(companies.errorExposed.getValue());

        AIadcWellsViewModel wells = stub.viewModel(AIadcWellsViewModel.class);
        wells.loadWells(1);
        StubSession.await(() -> !wells.isBusy().getValue());
        assertEquals(List.of("IW-5101"), wellIds(wells));
        assertEquals(3, wells.getReportTypes().getValue().size());
        assertEquals("IADC Daily Drilling Report", wells.getReportTypes().getValue().get(0));

        wells.loadWells(1, true);
        StubSession.await(() -> !wells.isBusy().getValue());
        assertEquals(List.of("IW-5101", "IW-5102"), wellIds(wells));
    }

    private AIadcWellReport firstReportOfYesterday(String wellId) {
        AIadcWellReportDatesViewModel dates = stub.viewModel(AIadcWellReportDatesViewModel.class);
        dates.loadingLive.setValue(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(dates), dates.dispatcher, CoroutineStart.DEFAULT,
                (scope, cont) -> ReportDatesLoaderKt.loadReportDates(dates, wellId, cont));
        StubSession.await(() -> !dates.loadingExposed.getValue());
        ArrayList<AIadcWellReportDate> days = dates.datesExposed.getValue();
        assertTrue(days.size() > 2);
        // newest first
        assertTrue(days.get(0).getReportDate().compareTo(days.get(1).getReportDate()) > 0);
        AIadcWellReportDate day = days.get(1);

        AIadcWellReportsViewModel reports = stub.viewModel(AIadcWellReportsViewModel.class);
        reports.loadingLive.setValue(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(reports), reports.dispatcher, CoroutineStart.DEFAULT,
                (scope, cont) -> ReportsLoaderKt.loadReports(reports, wellId, day.getReportDate(), cont));
        StubSession.await(() -> !reports.loadingExposed.getValue());
        ArrayList<AIadcWellReport> list = reports.reportsExposed.getValue();
        assertEquals(3, list.size());
        for (AIadcWellReport r : list) {
            assertEquals(day.getReportDate(), r.getReportDate());
            assertEquals(wellId, r.getWellId());
        }
        return list.get(0);
    }

    /** J22: the report dates of a well, then the reports of one date. */
    @Test
    public void reportDatesThenReportsOfADate() {
        AIadcWellReport report = firstReportOfYesterday("IW-5101");
        assertEquals("IADC Daily Drilling Report", report.getName());
        assertFalse(report.getReportGUID().isEmpty());
    }

    private static int pageCount(File pdf) throws Exception {
        try (PDDocument doc = PDDocument.load(pdf)) {
            return doc.getNumberOfPages();
        }
    }

    /** J23: a report is generated, downloaded and saved, and its pages are shown. */
    @Test
    public void reportPdfIsGeneratedAndDownloaded() throws Exception {
        AIadcWellReport report = firstReportOfYesterday("IW-5101");
        AIadcWellReportPdfViewModel pdf = stub.viewModel(AIadcWellReportPdfViewModel.class);
        pdf.get_isLoading().setValue(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(pdf), pdf.getDispatcher(), CoroutineStart.DEFAULT,
                (scope, cont) -> ReportFileLoaderKt.downloadReport(pdf, report.getReportGUID(), report.getType(), cont));
        StubSession.await(() -> !pdf.isLoading().getValue());
        assertEquals(LoadState.LOAD_SUCCESS, pdf.get_simply().getValue());
        File file = pdf.getPdfFile();
        assertTrue(file.getName().endsWith(".pdf") && file.exists());
        assertEquals(pageCount(file), pdf.getPages().getValue().size());
    }

    /** J24: the company summary: the zip of each well's report on that date is unpacked and merged into merged.pdf. */
    @Test
    public void companySummaryIsMerged() throws Exception {
        AIadcWellReport report = firstReportOfYesterday("IW-5101");
        AIadcWellReportPdfViewModel pdf = stub.viewModel(AIadcWellReportPdfViewModel.class);
        pdf.get_isLoading().setValue(true);
        AtomicBoolean done = new AtomicBoolean();
        BuildersKt.launch(ViewModelKt.getViewModelScope(pdf), pdf.getDispatcher(), CoroutineStart.DEFAULT,
                (scope, cont) -> ReportPdfGeneratorKt.loadReportPdf(pdf, 1, 1, report.getModuleAssemblyId(), report.getReportDate(), cont))
                .invokeOnCompletion(t -> {
                    done.set(true);
                    return Unit.INSTANCE;
                });
        StubSession.await(done::get);
        StubSession.await(() -> !pdf.getPages().getValue().isEmpty());
        File merged = pdf.getPdfFile();
        assertEquals("merged.pdf", merged.getName());
        assertTrue(merged.exists());
        List<File> parts = pdf.getPdfHelper().getExtractedFiles();
        // both wells of company 1 have a report on that date
        assertEquals(2, parts.size());
        int partPages = 0;
        for (File part : parts) {
            partPages += pageCount(part);
        }
        assertEquals(partPages, pageCount(merged));
        assertEquals(partPages, pdf.getPages().getValue().size());
    }
}
