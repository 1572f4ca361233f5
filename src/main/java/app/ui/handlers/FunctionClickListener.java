/*
 * Click listener that runs one stored Function0 whenever its view is clicked. The kind only
 * changes the parameter name that the null check reports (prevFunction, nextFunction or
 * cancelFunction). Every branch invokes the same stored function, so the click behaves the same
 * for every kind.
 */
package app.ui.handlers;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Runs with no arguments on each click; nothing about the clicked view is passed to it.
     */
    public final Function0 function;

    public FunctionClickListener(Function0 function0, int i) {
        this.kind = i;
        this.function = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function0 prevFunction = this.function;
                Intrinsics.checkNotNullParameter(prevFunction, "$prevFunction");
                prevFunction.invoke();
                return;
            case 1:
                Function0 nextFunction = this.function;
                Intrinsics.checkNotNullParameter(nextFunction, "$nextFunction");
                nextFunction.invoke();
                return;
            default:
                Function0 cancelFunction = this.function;
                Intrinsics.checkNotNullParameter(cancelFunction, "$cancelFunction");
                cancelFunction.invoke();
                return;
        }
    }
}
