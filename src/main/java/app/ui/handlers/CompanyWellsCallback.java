/*
 * Serves two callbacks for a company wells fragment, chosen by variant. Variant 0 takes a date in
 * epoch milliseconds, formats it as an ISO-8601 instant, and sets both the fragment's reportName
 * and the view model's reportDate, each derived by x4.l_2.j from that text together with a string
 * resource. Any other variant takes an index and, when it lies below the size of the view model's
 * report module list, stores the module at that index as the fragment's reportType.
 */
package app.ui.handlers;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.api.AIadcReportType;
import com.belvilin.rigvision.ui.ACompanyWellsFragment;
import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

public final class CompanyWellsCallback extends O3.j_2 implements N3.l_2 {
    public final ACompanyWellsFragment fragment;
    public final int variant;

    public CompanyWellsCallback(ACompanyWellsFragment aCompanyWellsFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = aCompanyWellsFragment;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.variant) {
            case 0:
                Long l = (Long) obj;
                ACompanyWellsFragment aCompanyWellsFragment = this.fragment;
                O3.i_2.d(l);
                // ISO_INSTANT always formats in UTC with a trailing Z; for example 0 becomes
                // 1970-01-01T00:00:00Z whatever the device zone is.
                Instant ofEpochMilli = Instant.ofEpochMilli(l.longValue());
                O3.i_2.f(ofEpochMilli, "ofEpochMilli(...)");
                String format = DateTimeFormatter.ISO_INSTANT.format(ofEpochMilli);
                O3.i_2.d(format);
                String string = aCompanyWellsFragment.getString(R.string.re_cl);
                O3.i_2.f(string, "getString(...)");
                aCompanyWellsFragment.reportName = x4.l_2.j(format, string);
                AIadcWellsViewModel viewModel = aCompanyWellsFragment.getViewModel();
                String string2 = aCompanyWellsFragment.getString(R.string.dot);
                O3.i_2.f(string2, "getString(...)");
                String date = x4.l_2.j(format, string2);
                O3.i_2.g(date, "date");
                viewModel.reportDate.k(date);
                return A3.q_2.a;
            default:
                Integer num = (Integer) obj;
                ACompanyWellsFragment aCompanyWellsFragment2 = this.fragment;
                // Only an index below the list size updates reportType; a larger one leaves the
                // previous choice unchanged.
                if (aCompanyWellsFragment2.getViewModel().getReportModules().size() > num.intValue()) {
                    aCompanyWellsFragment2.reportType = (AIadcReportType) aCompanyWellsFragment2.getViewModel().getReportModules().get(num);
                }
                return A3.q_2.a;
        }
    }
}
