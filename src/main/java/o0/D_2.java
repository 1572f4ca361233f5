package o0;

import android.os.Bundle;

/**
 * androidx.navigation.NavDirections under its shrunk name. The app's directions implement the
 * shrunk twins: a is getArguments, b is getActionId.
 */
public interface D_2 extends androidx.navigation.NavDirections {
    /** getArguments */
    Bundle a();

    /** getActionId */
    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
