/*
 * Immutable argument holder for the boxes screen. fromBundle reads it from a Bundle, and equals,
 * hashCode and toString use all three fields. label and subTitle are required and non-null, while
 * textScreenId is optional.
 */
package app.ui.handlers;

import android.os.Bundle;

public final class BoxesFragmentArgs
implements o0.g_2 {
    public final String label;
    public final String subTitle;
    public final int textScreenId;
    
    public static final BoxesFragmentArgs fromBundle(Bundle bundle2) {
        String string3;
        // textScreenId is read only when the b0.r_2.x check on its key passes, otherwise it falls
        // back to 0. The two string keys have no fallback.
        int n = b0.r_2.x(bundle2, "bundle", BoxesFragmentArgs.class, "textScreenId") ? bundle2.getInt("textScreenId") : 0;
        // A missing key and a key mapped to null fail with different messages. A Bundle holding
        // label as null gets the non-null message, not the missing one.
        if (!bundle2.containsKey("label")) throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        String string4 = bundle2.getString("label");
        if (string4 == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        if (!bundle2.containsKey("subTitle")) throw new IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue");
        if ((string3 = bundle2.getString("subTitle")) == null) {
            throw new IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.");
        }
        return new BoxesFragmentArgs(string4, string3, n);
    }
    
    @Override
    public final int hashCode() {
        // Mixes label, subTitle and textScreenId in a fixed order. These are the same fields
        // equals compares, so equal instances hash alike.
        return Integer.hashCode(this.textScreenId) + b0.r_2.h(this.label.hashCode() * 31, 31, this.subTitle);
    }
    
    public BoxesFragmentArgs(String string2, String string3, int n) {
        this.label = string2;
        this.subTitle = string3;
        this.textScreenId = n;
    }
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BoxesFragmentArgs)) return false;
        object = (BoxesFragmentArgs)object;
        if (!O3.i_2.b(this.label, ((BoxesFragmentArgs)object).label)) return false;
        if (!O3.i_2.b(this.subTitle, ((BoxesFragmentArgs)object).subTitle)) return false;
        if (this.textScreenId != ((BoxesFragmentArgs)object).textScreenId) return false;
        return true;
    }
    
    @Override
    public final String toString() {
        // The printed prefix is ABoxesFragmentArgs, which differs from this class's own name.
        return u.d_2.c(new StringBuilder("ABoxesFragmentArgs(label=").append(this.label).append(", subTitle=").append(this.subTitle).append(", textScreenId="), this.textScreenId, ")");
    }
}
