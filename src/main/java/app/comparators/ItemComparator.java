package app.comparators;

import com.belvilin.rigvision.data.ACachedWellCheckableItem;
import com.belvilin.rigvision.data.AWell;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders the cached wells of the cache configuration screen by well name (items without a well
 * first). caseId only tells the call sites apart.
 */
public final class ItemComparator implements Comparator {
    public final int caseId;

    public ItemComparator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final int compare(Object a, Object b) {
        AWell wellA = ((ACachedWellCheckableItem) a).getWell();
        AWell wellB = ((ACachedWellCheckableItem) b).getWell();
        return ComparisonsKt.compareValues(wellA != null ? wellA.getWellName() : null, wellB != null ? wellB.getWellName() : null);
    }
}
