package p2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import com.rollbar.jvmti.ThrowableCache;

/**
 * com.rollbar.jvmti.ThrowableCache under its shrunk name: a is its set of application packages,
 * which the library keeps private; adding to it hands the package to addAppPackage.
 */
public final class b_2 {
    /** appPackages */
    public static final Collection<String> a = new AbstractCollection<String>() {
        @Override
        public boolean add(String appPackage) {
            ThrowableCache.addAppPackage(appPackage);
            return true;
        }

        @Override
        public Iterator<String> iterator() {
            return Collections.emptyIterator();
        }

        @Override
        public int size() {
            return 0;
        }
    };

    private b_2() {
    }
}
