/*
 * Carries the column and row index of an edited cell and rebuilds them from a Bundle, throwing
 * IllegalArgumentException when either key is absent. Equality and hashing cover both indexes, so
 * two instances with the same column and row are interchangeable.
 */
package app.ui.handlers;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import o0.g_2;

/**
 * Navigation arguments of the boxes edit-cell screen: the column and row index
 * of the edited cell.
 */
public final class BoxesEditCellArgs implements g_2 {

    public final int columnIndex;
    public final int rowIndex;

    public BoxesEditCellArgs(int columnIndex, int rowIndex) {
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
    }

    public static final BoxesEditCellArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(BoxesEditCellArgs.class.getClassLoader());
        // columnIndex is checked first, so when both keys are missing the error names columnIndex.
        if (!bundle.containsKey("columnIndex")) {
            throw new IllegalArgumentException("Required argument \"columnIndex\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getInt yields 0 for an absent key, so key presence must be tested before reading.
        int i = bundle.getInt("columnIndex");
        if (bundle.containsKey("rowIndex")) {
            return new BoxesEditCellArgs(i, bundle.getInt("rowIndex"));
        }
        throw new IllegalArgumentException("Required argument \"rowIndex\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxesEditCellArgs)) {
            return false;
        }
        BoxesEditCellArgs boxesEditCellArgs = (BoxesEditCellArgs) obj;
        if (this.columnIndex != boxesEditCellArgs.columnIndex) {
            return false;
        }
        return this.rowIndex == boxesEditCellArgs.rowIndex;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so column 2 and row 5 give 5 + 2 * 31 = 67.
        return Integer.hashCode(this.rowIndex) + (Integer.hashCode(this.columnIndex) * 31);
    }

    @Override
    public final String toString() {
        return "ABoxesEditCellFragmentArgs(columnIndex=" + this.columnIndex + ", rowIndex=" + this.rowIndex + ")";
    }
}
