package o0;

import androidx.navigation.NavOptions;

/** androidx.navigation.NavOptions under its shrunk name, carrying the options it stands for. */
public final class J_2 {
    public final NavOptions options;

    public J_2(NavOptions options) {
        this.options = options;
    }
}
