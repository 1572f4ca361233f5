/*
 * Timer task that, on each run, formats the current time with the model's dateFormat, strips the
 * commas, posts the text to lastTimeText and records lastRealtimeTime.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.TimerTask;

import kotlin.text.StringsKt;

public final class RealtimeStampTask extends TimerTask {

    public final AWellDataCacheViewModel model;

    public final boolean useZone;

    public RealtimeStampTask(boolean useZone, AWellDataCacheViewModel model) {
        super();
        this.useZone = useZone;
        this.model = model;
    }

    @Override
    public void run() {
        String text;
        ZoneId zone;

        boolean useZone = this.useZone;
        AWellDataCacheViewModel model = this.model;

        // current time, in the model's zone when requested and known
        OffsetDateTime time = (useZone && (zone = model.zoneId) != null)
                ? OffsetDateTime.now(zone)
                : OffsetDateTime.now();

        // The replace is literal and case-sensitive, and it removes every comma from the formatted
        // text.
        if ((time != null) &&
                ((text = time.format(model.dateFormat)) != null))
            text = StringsKt.replace(text, ",", "", false);

        else text = null;

        model.lastTimeText.postValue(text);
        // This is a second now() call in the system default zone, separate from the possibly zoned
        // time that was formatted above.
        model.lastRealtimeTime = OffsetDateTime.now();
    }
}
