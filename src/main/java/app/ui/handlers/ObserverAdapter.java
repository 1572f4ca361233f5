package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** The LiveData observer around a Kotlin function, under the name the wells filter sheet uses: it hands on to ObserverDelegate. */
public final class ObserverAdapter implements Observer {
    public final ObserverDelegate delegate;

    public ObserverAdapter(int kind, Function1 target) {
        this.delegate = new ObserverDelegate(kind, target);
    }

    @Override
    public final void onChanged(Object value) {
        delegate.onChanged(value);
    }
}
