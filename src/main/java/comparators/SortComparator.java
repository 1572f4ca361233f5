package comparators;

import com.belvilin.rigvision.data.AIadcWellReportDate;
import com.belvilin.rigvision.data.AWellNote;
import com.belvilin.rigvision.data.AWellSurvey;

import java.util.Comparator;

/**
 * The list orders the adapters sort by: 3 IADC report dates newest first, 6 notes by time, 7 notes
 * by depth, 8 surveys by time (ISO timestamps order as text), any other surveys by depth.
 */
public class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 3:
                return ((AIadcWellReportDate) second).getReportDate().compareTo(((AIadcWellReportDate) first).getReportDate());
            case 6:
                return ((AWellNote) first).getTime().compareTo(((AWellNote) second).getTime());
            case 7:
                return Double.compare(((AWellNote) first).getDepth(), ((AWellNote) second).getDepth());
            case 8:
                return ((AWellSurvey) first).getTimestamp().compareTo(((AWellSurvey) second).getTimestamp());
            default:
                return Double.compare(((AWellSurvey) first).getSurveyDepth(), ((AWellSurvey) second).getSurveyDepth());
        }
    }
}
