package h1;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** datatransport's SynchronizationGuard.CriticalSection under its shrunk name: g is execute. */
public interface b_2 extends SynchronizationGuard.CriticalSection<Object> {
    /** execute */
    Object g();

    @Override
    default Object execute() {
        return g();
    }
}
