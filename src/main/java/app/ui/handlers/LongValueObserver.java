/*
 * Adapts a Material date picker's positive-button click to a Kotlin one-argument callback, passing
 * the picked value through unchanged. Every caseIndex runs the same null check and call.
 */
package app.ui.handlers;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LongValueObserver implements MaterialPickerOnPositiveButtonClickListener {
    public final int caseIndex;
    public final Function1 callback;

    public LongValueObserver(Lambda callback, int caseIndex) {
        this.caseIndex = caseIndex;
        // The cast requires the lambda to implement Function1; otherwise construction throws
        // ClassCastException.
        this.callback = (Function1) callback;
    }

    public final void onPositiveButtonClick(Object value) {
        switch (this.caseIndex) {
            case 0:
                // Throws if the stored callback is null, before anything is invoked.
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                break;
        }
    }
}
