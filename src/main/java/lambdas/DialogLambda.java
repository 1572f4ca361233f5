package lambdas;

import androidx.fragment.app.Fragment;

import dialog.DialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the strip chart config screen's flag: a true value shows the dialog the builder
 * describes (the chart was not saved). kind only tells the call sites apart.
 */
public final class DialogLambda extends Lambda implements Function1 {
    public final int kind;
    public final DialogBuilder dialogBuilder;
    public final Fragment fragment;

    public DialogLambda(int kind, DialogBuilder dialogBuilder, Fragment fragment) {
        super(1);
        this.kind = kind;
        this.dialogBuilder = dialogBuilder;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        if (Boolean.TRUE.equals(value)) {
            dialogBuilder.show();
        }
        return Unit.INSTANCE;
    }
}
