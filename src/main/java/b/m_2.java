package b;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/**
 * androidx.activity.OnBackPressedCallback under its shrunk name, as OnBackPressedDispatcher's
 * addCallback(owner) { ... } makes it: a back press hands the callback to onBackPressed.
 */
public class m_2 extends OnBackPressedCallback {
    private final Function1 onBackPressed;

    public m_2(boolean enabled, Function1 onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
