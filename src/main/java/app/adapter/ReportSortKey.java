/*
 * Provides three shared one-argument selectors over a well report, returning its type, name or
 * revision. ReportAdapter combines them into a multi-key sort comparator.
 */
package app.adapter;

import com.belvilin.rigvision.data.AIadcWellReport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportSortKey extends Lambda implements Function1 {
    public static final ReportSortKey SORT_BY_TYPE = new ReportSortKey(1, 0);
    public static final ReportSortKey SORT_BY_NAME = new ReportSortKey(1, 1);
    public static final ReportSortKey SORT_BY_REVISION = new ReportSortKey(1, 2);

    // Selects which report property this key returns
    public final int ordinal;

    /**
     * The arity passed to Lambda is 1 for all three keys, matching the single report argument.
     */
    public ReportSortKey(int arity, int ordinal) {
        super(arity);
        this.ordinal = ordinal;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ordinal 0 returns the type and 1 returns the name. Any other value, including the 2 used
        // by SORT_BY_REVISION, returns the revision. Integers are boxed so they compare as
        // Comparable values.
        switch (ordinal) {
            case 0: {
                AIadcWellReport it = (AIadcWellReport) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getType());
            }
            case 1: {
                AIadcWellReport it = (AIadcWellReport) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getName();
            }
            default: {
                AIadcWellReport it = (AIadcWellReport) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getRevision());
            }
        }
    }
}
