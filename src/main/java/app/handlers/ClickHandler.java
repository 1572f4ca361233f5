package app.handlers;

import androidx.fragment.app.Fragment;

/** The IADC screens' row clicks (callbacks.ItemClickCallback) under the name the reports screen uses. */
public final class ClickHandler extends callbacks.ItemClickCallback {
    public ClickHandler(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
