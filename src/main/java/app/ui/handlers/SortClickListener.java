/*
 * Reorders the survey list when a sort control is clicked: caseIndex 0 sorts by time, and any
 * other value sorts by depth. The adapter is looked up on each click, so it may be set or replaced
 * after the listener is attached.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SortOrder;
import app.adapter.SurveyListAdapter;
import app.databinding.WellSurveysBindingBase;

public final class SortClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final WellSurveysBindingBase binding;

    public SortClickListener(WellSurveysBindingBase binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                RecyclerView.Adapter adapter = this.binding.recyclerView.getAdapter();
                // If the list has no adapter yet, or has one of another type, the click does
                // nothing.
                SurveyListAdapter adapter2 = adapter instanceof SurveyListAdapter ? (SurveyListAdapter) adapter : null;
                if (adapter2 != null) {
                    // The order is stored on the adapter before sortSurveys runs, so the re-sort
                    // can use the newly chosen key.
                    adapter2.sortOrder = SortOrder.SORT_TIME;
                    adapter2.sortSurveys();
                    return;
                }
                return;
            default:
                RecyclerView.Adapter adapter3 = this.binding.recyclerView.getAdapter();
                SurveyListAdapter adapter4 = adapter3 instanceof SurveyListAdapter ? (SurveyListAdapter) adapter3 : null;
                if (adapter4 != null) {
                    adapter4.sortOrder = SortOrder.SORT_DEPTH;
                    adapter4.sortSurveys();
                    return;
                }
                return;
        }
    }
}
