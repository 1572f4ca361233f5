/*
 * Turns a tapped IADC list row into navigation. accept casts the row to the model for its kind,
 * copies that model's fields into a new Bundle under the argument keys the next screen reads, and
 * navigates with a fixed action id. The NavController is found from the held fragment, so a call
 * only works while that fragment is inside a NavHostFragment and on the action's source
 * destination. The library throws when the action can't be reached from there.
 */
package callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.adapter.ItemCallback;
import app.ui.handlers.WellReportDatesArgs;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ACompany;
import com.belvilin.rigvision.data.AIadcWell;
import com.belvilin.rigvision.data.AIadcWellReport;
import com.belvilin.rigvision.data.AIadcWellReportDate;
import com.belvilin.rigvision.ui.AIadcWellReportDatesFragment;

/**
 * The IADC screens' row clicks, chosen by kind: 12 a company (to its wells), 13 a well (to its
 * report dates), 14 a report date (to that day's reports), 15 a report (to its PDF). Each opens
 * the next screen of the IADC graph with that screen's arguments.
 */
public class ItemClickCallback implements ItemCallback {
    /**
     * Used to find the NavController; for kind 14 it must also be an AIadcWellReportDatesFragment,
     * or the cast throws ClassCastException.
     */
    public final Fragment fragment;
    /**
     * Only 12, 13 and 14 are matched explicitly; any other value takes the report branch.
     */
    public final int kind;

    public ItemClickCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // A new Bundle on each tap keeps arguments from one click out of the next.
        Bundle bundle = new Bundle();
        switch (this.kind) {
            // A company row passes its numeric id as companyId and its name as the next screen's
            // label.
            case 12: {
                ACompany company = (ACompany) item;
                bundle.putInt("companyId", company.getId());
                bundle.putString("label", company.getName());
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_ACompaniesFragment_to_ACompanyWellsFragment, bundle);
                return;
            }
            // A well passes its id as a string, unlike companyId, and its navigation title becomes
            // the label.
            case 13: {
                AIadcWell well = (AIadcWell) item;
                bundle.putString("wellId", well.getId());
                bundle.putString("label", well.getNavigationTitle());
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_ACompanyWellsFragment_to_AIadcWellReportDatesFragment, bundle);
                return;
            }
            case 14: {
                AIadcWellReportDate date = (AIadcWellReportDate) item;
                // The reports screen keeps the well's title.
                WellReportDatesArgs args = ((AIadcWellReportDatesFragment) this.fragment).getNavArgs();
                // For example, a date row's well id and report date go on unchanged, while the
                // label comes from this screen's own arguments.
                bundle.putString("wellId", date.getWellId());
                bundle.putString("reportDate", date.getReportDate());
                bundle.putString("label", args.label);
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_AIadcWellReportDatesFragment_to_AIadcWellReportsFragment, bundle);
                return;
            }
            // Every kind other than 12 to 14 lands here, so the item must be an AIadcWellReport or
            // the cast throws.
            default: {
                AIadcWellReport report = (AIadcWellReport) item;
                bundle.putString("label", report.getName());
                // Reports opened from this list always go to the PDF screen with isSummary false,
                // together with the report's GUID, type and date.
                bundle.putBoolean("isSummary", false);
                bundle.putString("reportGuid", report.getReportGUID());
                bundle.putInt("reportType", report.getType());
                bundle.putString("reportDate", report.getReportDate());
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_AIadcWellReportsFragment_to_AIadcWellReportPdfFragment, bundle);
                return;
            }
        }
    }
}
