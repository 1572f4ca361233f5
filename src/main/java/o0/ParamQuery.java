package o0;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx.navigation.NavDeepLink.ParamQuery (private there) under a made-up name: the argument
 * names one query parameter of a deep link carries.
 */
public final class ParamQuery {
    public final List<String> arguments = new ArrayList<>();
}
