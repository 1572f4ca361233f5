package app.ui.handlers;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.api.AIadcReportType;
import com.belvilin.rigvision.ui.ACompanyWellsFragment;
import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.BindingAdapters;

/**
 * Variant 0 receives a picked date as epoch milliseconds. Any other variant receives a report-type
 * index.
 */
public final class CompanyWellsCallback extends Lambda implements Function1 {
    public final ACompanyWellsFragment fragment;
    public final int variant;

    public CompanyWellsCallback(ACompanyWellsFragment aCompanyWellsFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = aCompanyWellsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Long l = (Long) obj;
                ACompanyWellsFragment aCompanyWellsFragment = this.fragment;
                Intrinsics.checkNotNull(l);
                Instant ofEpochMilli = Instant.ofEpochMilli(l.longValue());
                Intrinsics.checkNotNullExpressionValue(ofEpochMilli, "ofEpochMilli(...)");
                // ISO_INSTANT always formats in UTC, for example 0 becomes "1970-01-01T00:00:00Z".
                String format = DateTimeFormatter.ISO_INSTANT.format(ofEpochMilli);
                Intrinsics.checkNotNull(format);
                String string = aCompanyWellsFragment.getString(R.string.re_cl);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // reportName and reportDate both come from the same formatted instant, combined
                // with different string resources.
                aCompanyWellsFragment.reportName = BindingAdapters.formatDate(format, string);
                AIadcWellsViewModel viewModel = aCompanyWellsFragment.getViewModel();
                String string2 = aCompanyWellsFragment.getString(R.string.dot);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String date = BindingAdapters.formatDate(format, string2);
                Intrinsics.checkNotNullParameter(date, "date");
                viewModel.reportDate.postValue(date);
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                ACompanyWellsFragment aCompanyWellsFragment2 = this.fragment;
                // Indexes not below the list size are ignored, leaving the previous reportType in
                // place.
                if (aCompanyWellsFragment2.getViewModel().reportTypes.size() > num.intValue()) {
                    aCompanyWellsFragment2.reportType = (AIadcReportType) aCompanyWellsFragment2.getViewModel().reportTypes.get(num);
                }
                return Unit.INSTANCE;
        }
    }
}
