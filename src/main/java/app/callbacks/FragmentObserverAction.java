package app.callbacks;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A fragment's observer body by kind. Kind 23 (the wells filter sheet, observing the wells'
 * loading flag): once the applied filter starts a load, the sheet closes.
 */
public final class FragmentObserverAction extends Lambda implements Function1 {
    public final DialogFragment fragment;
    public final int kind;

    public FragmentObserverAction(DialogFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 23 && Boolean.TRUE.equals(value)) {
            fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
