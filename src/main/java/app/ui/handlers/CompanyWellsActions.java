/*
 * Two button actions for the company wells fragment, picked by index. Index 0 only clears the view
 * model's dialogShown flag. Any other index also clears it and then navigates to a summary
 * destination, passing a Bundle built from the fragment's navigation arguments, its selected
 * report type and its report name.
 */
package app.ui.handlers;

import android.os.Bundle;

import com.belvilin.rigvision.data.api.AIadcReportType;
import com.belvilin.rigvision.ui.ACompanyWellsFragment;

import base.Unit;
import functions.Function0;
import jvm.Intrinsics;
import jvm.Lambda;
import navhost.LazyKt;
import nav.NavController;

public class CompanyWellsActions extends Lambda implements Function0 {
    /**
     * Only 0 is matched explicitly; every other value takes the navigating branch.
     */
    public final int index;
    public final ACompanyWellsFragment fragment;

    public CompanyWellsActions(ACompanyWellsFragment aCompanyWellsFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = aCompanyWellsFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.fragment.getViewModel().dialogShown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ACompanyWellsFragment aCompanyWellsFragment = this.fragment;
                aCompanyWellsFragment.getViewModel().dialogShown.setValue(Boolean.FALSE);
                NavController navController = LazyKt.findNavController(aCompanyWellsFragment);
                CompanyWellsFragmentArgs args = (CompanyWellsFragmentArgs) aCompanyWellsFragment.args.getValue();
                AIadcReportType reportType = aCompanyWellsFragment.reportType;
                // Any report type other than the empty GUID counts as a specific report.
                int reportTypeFlag = !Intrinsics.areEqual(reportType != null ? reportType.getId() : null, "00000000-0000-0000-0000-000000000000") ? 1 : 0;
                AIadcReportType selectedType = aCompanyWellsFragment.reportType;
                String reportGuid;
                // A missing type and a null id both fall back to the string "0".
                if (selectedType == null || (reportGuid = selectedType.getId()) == null) {
                    reportGuid = "0";
                }
                String selectedDate = aCompanyWellsFragment.reportName;
                // A null report name is sent as the empty string.
                String reportDate = selectedDate == null ? "" : selectedDate;
                String label = aCompanyWellsFragment.getString(2132017471);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSummary", true);
                bundle.putInt("companyId", args.companyId);
                bundle.putInt("reportType", reportTypeFlag);
                bundle.putString("reportGuid", reportGuid);
                bundle.putString("reportDate", reportDate);
                bundle.putString("label", label);
                // The bundle is passed with no navigation options; isSummary is always true on
                // this path.
                navController.navigate(2131362317, bundle, null);
                return Unit.INSTANCE;
        }
    }
}
