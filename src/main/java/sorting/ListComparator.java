package sorting;

import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.data.AWellAlertsItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The alerts list's sort orders under one made-up comparator class, chosen by id: 10 orders
 * alerts by name, 12 well groups by rig name, then well name, then well number (nulls first, as
 * compareBy).
 */
public final class ListComparator implements Comparator<Object> {
    public final int id;

    public ListComparator(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (id) {
            case 10:
                return ComparisonsKt.compareValues(((AWellAlert) first).getName(), ((AWellAlert) second).getName());
            case 12: {
                AWellAlertsItem a = (AWellAlertsItem) first;
                AWellAlertsItem b = (AWellAlertsItem) second;
                int result = ComparisonsKt.compareValues(a.getRigName(), b.getRigName());
                if (result == 0) {
                    result = ComparisonsKt.compareValues(a.getWellName(), b.getWellName());
                }
                if (result == 0) {
                    result = ComparisonsKt.compareValues(a.getWellNumber(), b.getWellNumber());
                }
                return result;
            }
            default:
                throw new IllegalStateException("ListComparator " + id);
        }
    }
}
