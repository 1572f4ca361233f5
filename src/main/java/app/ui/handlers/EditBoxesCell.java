/*
 * Navigation action that carries the column and row of the cell to edit. a() packs both under
 * columnIndex and rowIndex, b() returns a fixed destination id, and equals and hashCode compare
 * both indices.
 */
package app.ui.handlers;

import android.os.Bundle;

public final class EditBoxesCell
implements o0.D_2 {
    public final int columnIndex;
    public final int rowIndex;
    
    @Override
    public final Bundle a() {
        Bundle bundle2 = new Bundle();
        bundle2.putInt("columnIndex", this.columnIndex);
        bundle2.putInt("rowIndex", this.rowIndex);
        return bundle2;
    }
    
    @Override
    public final int b() {
        return 2131362143;
    }
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EditBoxesCell)) {
            return false;
        }
        if (this.columnIndex != ((EditBoxesCell)object).columnIndex) {
            return false;
        }
        if (this.rowIndex != ((EditBoxesCell)object).rowIndex) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Row plus 31 times column. For example, column 2 and row 3 give 3 + 62 = 65.
        return Integer.hashCode(this.rowIndex) + Integer.hashCode(this.columnIndex) * 31;
    }
    
    public EditBoxesCell(int n, int n2) {
        this.columnIndex = n;
        this.rowIndex = n2;
    }
    
    @Override
    public final String toString() {
        return "EditBoxesCell(columnIndex=" + this.columnIndex + ", rowIndex=" + this.rowIndex + ")";
    }
}
