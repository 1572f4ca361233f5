package app.ui.handlers;

import androidx.fragment.app.Fragment;

/**
 * The view model factory producer by case, under the name the wells filter sheet uses: it hands
 * on to ActivityAccessLambda with the same fragment, lazy owner and case.
 */
public final class DefaultFactoryProducer extends runtime.Lambda implements functions.Function0 {
    public final ActivityAccessLambda producer;

    public DefaultFactoryProducer(Fragment fragment, A3.m_2 owner, int caseIndex) {
        super(0);
        this.producer = new ActivityAccessLambda(fragment, owner, caseIndex);
    }

    @Override
    public final Object invoke() {
        return producer.invoke();
    }
}
