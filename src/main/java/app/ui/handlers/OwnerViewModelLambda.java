/*
 * Provider that returns one of three view-model accessors of a ComponentActivity, chosen by mode,
 * and reads the accessor again on every call.
 */
package app.ui.handlers;

import androidx.activity.ComponentActivity;

public final class OwnerViewModelLambda extends O3.j_2 implements N3.a_2 {

    public final int mode;
    public final ComponentActivity owner;

    public OwnerViewModelLambda(ComponentActivity componentActivity, int i) {
        super(0);
        this.mode = i;
        this.owner = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The choice repeats every three modes: 0, 3 and 6 give the default factory, 1, 4 and 7
        // give the ViewModelStore, and 2 and 5 give the creation extras; any other value, such as
        // 8 or -1, also falls through to the extras.
        switch (this.mode) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            case 1:
                return this.owner.getViewModelStore();
            case 2:
                return this.owner.getDefaultViewModelCreationExtras();
            case 3:
                return this.owner.getDefaultViewModelProviderFactory();
            case 4:
                return this.owner.getViewModelStore();
            case 5:
                return this.owner.getDefaultViewModelCreationExtras();
            case 6:
                return this.owner.getDefaultViewModelProviderFactory();
            case 7:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
