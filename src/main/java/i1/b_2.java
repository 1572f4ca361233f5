package i1;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

/**
 * The datatransport WallTimeClock (kind 1) and UptimeClock (any other kind) under one shrunk
 * name; getTime hands on to the chosen one.
 */
public final class b_2 implements Clock {
    public final Clock clock;

    public b_2(int kind) {
        this.clock = kind == 1 ? new WallTimeClock() : new UptimeClock();
    }

    @Override
    public long getTime() {
        return clock.getTime();
    }
}
