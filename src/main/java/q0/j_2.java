package q0;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * androidx.navigation.fragment.FragmentNavigator under its shrunk name: g is its pending fragment
 * operations (h = the fragment id), i its view-lifecycle observer factory.
 */
public class j_2 extends FragmentNavigator {
    public j_2(Context context, FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
    }

    /** A pending operation: h is the fragment's id, b whether it is a pop. */
    public static final class PendingOp {
        public final String h;
        public final boolean b;

        PendingOp(String h, boolean b) {
            this.h = h;
            this.b = b;
        }
    }

    /** pendingOps */
    public List<PendingOp> getG() {
        List<PendingOp> ops = new ArrayList<>();
        for (Pair<String, Boolean> op : getPendingOps$navigation_fragment_release()) {
            ops.add(new PendingOp(op.getFirst(), op.getSecond()));
        }
        return ops;
    }

    /** fragmentViewObserver, for the shrunk back stack entry */
    @SuppressWarnings("unchecked")
    public Function1<o0.m_2, Object> getI() {
        final Function1<NavBackStackEntry, LifecycleEventObserver> observer;
        try {
            Field field = FragmentNavigator.class.getDeclaredField("fragmentViewObserver");
            field.setAccessible(true);
            observer = (Function1<NavBackStackEntry, LifecycleEventObserver>) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return entry -> observer.invoke(entry.entry);
    }
}
