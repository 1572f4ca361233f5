package o0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/**
 * androidx.navigation.NavDeepLink under its shrunk name: the argument-name sources the library
 * keeps private (path arguments, query parameters by name, fragment arguments), as its
 * argument-name lambdas read them.
 */
public final class NavDeepLink {
    public final ArrayList<String> pathArgs;
    public final Lazy<Map<String, ParamQuery>> queryArgsMapDelegate;
    public final Lazy<List<String>> fragArgsDelegate;

    public NavDeepLink(ArrayList<String> pathArgs, Lazy<Map<String, ParamQuery>> queryArgsMapDelegate, Lazy<List<String>> fragArgsDelegate) {
        this.pathArgs = pathArgs;
        this.queryArgsMapDelegate = queryArgsMapDelegate;
        this.fragArgsDelegate = fragArgsDelegate;
    }
}
