/*
 * Puts several unrelated callbacks behind one class. A mode number and three untyped slots (owner,
 * second, third) carry the objects each behavior needs, and each method casts them back.
 * onMenuItemClick handles drawer item selection for the two main activities. apply runs one of
 * three database steps for SqliteEventStore: storing one event, reading event rows, or building a
 * metrics report. accept starts alert deletion for an alerts list item, and getValue stores an
 * event and then schedules delivery. getValue creates a mode-2 instance, so the slot layout it
 * writes must match what apply case 2 reads.
 */
package app.transition;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import app.adapter.ValueListener;
import app.callbacks.ValueSupplier;
import app.databinding.BottomDrawerBaseBinding;
import app.databinding.DrawerBaseBinding;
import app.encoding.EncodingName;
import app.encoding.EventPriority;
import app.logging.ComparableUtil;
import app.menu.ItemSelectedListener;
import app.metrics.DropReason;
import app.metrics.DroppedEventCount;
import app.metrics.GlobalStats;
import app.metrics.MetricsReport;
import app.metrics.MetricsState;
import app.metrics.SourceDropList;
import app.metrics.StorageStats;
import app.navigation.NavController;
import app.persistence.DatabaseFunction;
import app.persistence.EventStoreLimits;
import app.persistence.EventWithContext;
import app.persistence.MetricsStateReader;
import app.persistence.SqliteEventStore;
import app.reporting.MetricsAccumulator;
import app.runtime.EventPayload;
import app.runtime.EventRecord;
import app.runtime.EventRecordBuilder;
import app.runtime.TransportContext;
import app.scheduling.EventScheduler;
import app.ui.handlers.AlertItemAction;
import app.util.PriorityConverter;

import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.ui.AAlertsFragment;
import com.belvilin.rigvision.ui.ALoginActivity;
import com.belvilin.rigvision.ui.AMainIadcActivity;
import com.belvilin.rigvision.ui.AMainWellActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DispatchAction implements ValueSupplier, DatabaseFunction, ValueListener, ItemSelectedListener {
    /**
     * Chooses the branch. onMenuItemClick treats 6 specially and every other value as the
     * well-activity drawer. apply has cases 2 and 3 and sends every other value to the
     * metrics-report path. accept and getValue never read it.
     */
    public final int mode;
    /**
     * What the three slots hold depends on the mode, and each method casts them. If the mode and
     * the slot contents don't match, the call fails with ClassCastException.
     */
    public final Object owner;
    public final Object second;
    public final Object third;

    /**
     * Fixes mode to 0 and stores the fragment, the transition and the runnable in owner, second
     * and third.
     */
    public DispatchAction(androidx.fragment.app.x_2 owner, TransitionBase transition, Runnable runnable) {
        this.mode = 0;
        this.owner = owner;
        this.second = transition;
        this.third = runnable;
    }

    /**
     * The parameter order puts third before second. For example, new DispatchAction(store, record,
     * context, 2) ends with second = context and third = record, which is the layout apply case 2
     * and getValue cast to.
     */
    public DispatchAction(Object owner, Object third, Object second, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.third = third;
        this.second = second;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The two drawers mirror each other. The item id that starts AMainWellActivity here only
        // closes the drawer in the default branch, and the id that starts AMainIadcActivity there
        // only closes the drawer here.
        switch (this.mode) {
            case 6:
                // Here owner is the AMainIadcActivity, second its NavController and third the
                // DrawerBaseBinding.
                AMainIadcActivity context = (AMainIadcActivity) this.owner;
                NavController navController = (NavController) this.second;
                int itemId = item.getItemId();
                // The id checked first starts ALoginActivity with logout=true and finishes this
                // activity. It is the only handled item in this branch that does not close the
                // drawer.
                if (itemId != 2131362339) {
                    DrawerBaseBinding drawerBaseBinding = (DrawerBaseBinding) this.third;
                    if (itemId != 2131362342) {
                        if (itemId != 2131362338) {
                            if (itemId != 2131362336) {
                                if (itemId != 2131362337) {
                                    // Any id outside the six checked returns false without
                                    // touching the drawer.
                                    if (itemId != 2131361912) {
                                        return false;
                                    }
                                    navController.m(2131361793, null, null);
                                    drawerBaseBinding.drawerLayout.closeDrawers();
                                } else {
                                    navController.m(2131361797, null, null);
                                    drawerBaseBinding.drawerLayout.closeDrawers();
                                }
                            } else {
                                // Passes a Bundle holding versionName and versionCode to
                                // navController.m together with the destination id.
                                Bundle bundle = new Bundle();
                                bundle.putString("versionName", "1.0.5");
                                bundle.putInt("versionCode", 95);
                                navController.m(2131361792, bundle, null);
                                drawerBaseBinding.drawerLayout.closeDrawers();
                            }
                        } else {
                            // Already on this screen: only close the drawer
                            drawerBaseBinding.drawerLayout.closeDrawers();
                            return false;
                        }
                    } else {
                        // Starts the other main activity and finishes this one, so it does not
                        // stay on the back stack.
                        context.startActivity(new Intent(context, AMainWellActivity.class));
                        context.finish();
                        drawerBaseBinding.drawerLayout.closeDrawers();
                    }
                } else {
                    Intent intent = new Intent(context, ALoginActivity.class);
                    intent.putExtra("logout", true);
                    context.startActivity(intent);
                    context.finish();
                }
                return true;
            // Every mode other than 6 lands here, with the slots reversed: owner is the
            // BottomDrawerBaseBinding and third is the AMainWellActivity.
            default:
                AMainWellActivity wellActivity = (AMainWellActivity) this.third;
                NavController wellNavController = (NavController) this.second;
                int selectedId = item.getItemId();
                BottomDrawerBaseBinding bottomDrawerBaseBinding = (BottomDrawerBaseBinding) this.owner;
                // Every other id either returns true after being handled or returns false if
                // unknown. This id skips to the close-only step after the block.
                if (selectedId != 2131362342) {
                    if (selectedId == 2131362339) {
                        Intent intent = new Intent(wellActivity, ALoginActivity.class);
                        intent.putExtra("logout", true);
                        wellActivity.startActivity(intent);
                        wellActivity.finish();
                    } else if (selectedId == 2131362338) {
                        wellActivity.startActivity(new Intent(wellActivity, AMainIadcActivity.class));
                        wellActivity.finish();
                        bottomDrawerBaseBinding.drawerLayout.closeDrawers();
                    } else if (selectedId == 2131362336) {
                        Bundle bundle = new Bundle();
                        bundle.putString("versionName", "1.0.5");
                        bundle.putInt("versionCode", 95);
                        wellNavController.m(2131361792, bundle, null);
                        bottomDrawerBaseBinding.drawerLayout.closeDrawers();
                    } else if (selectedId == 2131362337) {
                        wellNavController.m(2131361797, null, null);
                        bottomDrawerBaseBinding.drawerLayout.closeDrawers();
                    } else {
                        if (selectedId != 2131361912) {
                            return false;
                        }
                        wellNavController.m(2131361793, null, null);
                        bottomDrawerBaseBinding.drawerLayout.closeDrawers();
                    }
                    return true;
                }
                // Already on this screen: only close the drawer
                bottomDrawerBaseBinding.drawerLayout.closeDrawers();
                return false;
        }
    }

    @Override
    public Object apply(Object input) {
        Long result;
        // CACHE_FULL is used both for the storage-full drop in case 2 and for reason code 2 in the
        // default branch.
        DropReason dropReason = DropReason.CACHE_FULL;
        switch (this.mode) {
            case 2:
                // owner is the store, second the TransportContext, third the EventRecord, and
                // input the open SQLiteDatabase.
                SqliteEventStore this$0 = (SqliteEventStore) this.owner;
                TransportContext transportContext = (TransportContext) this.second;
                EventRecord eventRecord = (EventRecord) this.third;
                SQLiteDatabase db = (SQLiteDatabase) input;
                Long l = null;
                // The current database size in bytes is page_count times page_size. For example,
                // 500 pages of 4096 bytes gives 2,048,000 bytes, and the event is dropped if
                // maxStorageSizeBytes is at most that.
                long simpleQueryForLong = this$0.a().compileStatement("PRAGMA page_count").simpleQueryForLong() * this$0.a().compileStatement("PRAGMA page_size").simpleQueryForLong();
                EventStoreLimits eventStoreLimits = this$0.k;
                // At or above the limit, nothing is written. One CACHE_FULL drop is recorded for
                // the transport name through t, and -1 is returned instead of a row id.
                if (simpleQueryForLong >= eventStoreLimits.maxStorageSizeBytes) {
                    this$0.t(1L, dropReason, eventRecord.transportName);
                    result = -1L;
                } else {
                    // A non-null id from SqliteEventStore.e is reused as context_id. Otherwise a
                    // new transport_contexts row is inserted and its row id is used.
                    Long existingId = SqliteEventStore.e(db, transportContext);
                    if (existingId != null) {
                        l = existingId;
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.a);
                        // priority is stored as the integer from PriorityConverter and
                        // next_request_ms starts at 0. extras is written as Base64 text only when
                        // present; otherwise the column is left unset.
                        contentValues.put("priority", Integer.valueOf(PriorityConverter.toInt(transportContext.c)));
                        contentValues.put("next_request_ms", (Integer) 0);
                        byte[] extras = transportContext.b;
                        if (extras != null) {
                            contentValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        l = Long.valueOf(db.insert("transport_contexts", null, contentValues));
                    }
                    long longValue = l.longValue();
                    EventPayload eventPayload = eventRecord.payload;
                    byte[] payloadBytes = eventPayload.bytes;
                    int maxBlobSize = eventStoreLimits.maxBlobSizeBytes;
                    // Payloads up to and including maxBlobSizeBytes stay in the events row. Larger
                    // ones leave an empty payload there and are written to event_payloads.
                    boolean inline = payloadBytes.length <= maxBlobSize;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(longValue));
                    contentValues2.put("transport_name", eventRecord.transportName);
                    contentValues2.put("timestamp_ms", Long.valueOf(eventRecord.eventMillis));
                    contentValues2.put("uptime_ms", Long.valueOf(eventRecord.uptimeMillis));
                    contentValues2.put("payload_encoding", eventPayload.encoding.name);
                    contentValues2.put("code", eventRecord.code);
                    // Each new event starts with num_attempts 0.
                    contentValues2.put("num_attempts", (Integer) 0);
                    contentValues2.put("inline", Boolean.valueOf(inline));
                    contentValues2.put("payload", inline ? payloadBytes : new byte[0]);
                    long insert = db.insert("events", null, contentValues2);
                    if (!inline) {
                        // Payloads above the blob limit are stored in numbered chunks
                        int ceil = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
                        for (int i = 1; i <= ceil; i++) {
                            byte[] copyOfRange = Arrays.copyOfRange(payloadBytes, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, payloadBytes.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(insert));
                            contentValues3.put("sequence_num", Integer.valueOf(i));
                            contentValues3.put("bytes", copyOfRange);
                            db.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Writes one event_metadata row per metadata entry, each keyed by the new
                    // event id.
                    for (Map.Entry<String, String> entry : Collections.unmodifiableMap(eventRecord.metadata).entrySet()) {
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(insert));
                        contentValues4.put("name", entry.getKey());
                        contentValues4.put("value", entry.getValue());
                        db.insert("event_metadata", null, contentValues4);
                    }
                    // On success the result is the new events row id.
                    result = Long.valueOf(insert);
                }
                return result;
            case 3:
                // Reads the event rows of one transport context. owner is the store, second the
                // TransportContext attached to every result, third the list being filled, and
                // input a cursor. Cursor column 0 is the event id, 1 the transport name, 2 and 3
                // the event and uptime millis, 4 the encoding name, 5 the payload blob and 6 the
                // code.
                SqliteEventStore sqliteEventStore = (SqliteEventStore) this.owner;
                TransportContext transportContext2 = (TransportContext) this.second;
                List<EventWithContext> list = (List) this.third;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // Column 7 is non-zero for inline payloads. It decides whether column 5 is the
                    // payload or whether chunks must be read.
                    boolean inline = cursor.getInt(7) != 0;
                    EventRecordBuilder builder = new EventRecordBuilder(0);
                    builder.metadata = new HashMap();
                    String string = cursor.getString(1);
                    // A null transport name aborts the whole read with NullPointerException. Rows
                    // read before it stay in the list.
                    if (string != null) {
                        builder.transportName = string;
                        builder.eventMillis = Long.valueOf(cursor.getLong(2));
                        builder.uptimeMillis = Long.valueOf(cursor.getLong(3));
                        if (inline) {
                            String encodingName = cursor.getString(4);
                            // A null encoding name falls back to SqliteEventStore.m.
                            EncodingName encoding = encodingName == null ? SqliteEventStore.m : new EncodingName(encodingName);
                            byte[] blob = cursor.getBlob(5);
                            builder.payload = new EventPayload(encoding, blob);
                        } else {
                            String encodingName = cursor.getString(4);
                            EncodingName encoding = encodingName == null ? SqliteEventStore.m : new EncodingName(encodingName);
                            // Chunks are read in sequence_num order, so joining them restores the
                            // original byte order. The chunk cursor is closed in finally even if
                            // reading fails.
                            Cursor query = sqliteEventStore.a().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                            byte[] payloadBytes;
                            try {
                                // Works in two passes: first it collects the chunks and sums their
                                // lengths, then it copies them into one array of exactly that
                                // size. For example, chunks of 1000, 1000 and 500 bytes fill a
                                // 2,500-byte array at offsets 0, 1000 and 2000.
                                ArrayList chunks = new ArrayList();
                                int totalLength = 0;
                                while (query.moveToNext()) {
                                    byte[] chunk = query.getBlob(0);
                                    chunks.add(chunk);
                                    totalLength += chunk.length;
                                }
                                payloadBytes = new byte[totalLength];
                                int offset = 0;
                                for (int i = 0; i < chunks.size(); i++) {
                                    byte[] chunk = (byte[]) chunks.get(i);
                                    System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                    offset += chunk.length;
                                }
                            } finally {
                                query.close();
                            }
                            builder.payload = new EventPayload(encoding, payloadBytes);
                        }
                        // A SQL NULL in column 6 leaves builder.code unset.
                        if (!cursor.isNull(6)) {
                            builder.code = Integer.valueOf(cursor.getInt(6));
                        }
                        list.add(new EventWithContext(id, transportContext2, builder.build()));
                    } else {
                        throw new NullPointerException("Null transportName");
                    }
                }
                // Results are returned through the list in third; the return value is always null.
                return null;
            default:
                // Builds a metrics report. owner is the store, second the MetricsAccumulator being
                // filled, third a map grouping drop counts by log source, and input a cursor of
                // (log source, reason code, count) rows.
                SqliteEventStore sqliteEventStore2 = (SqliteEventStore) this.owner;
                MetricsAccumulator metricsAccumulator = (MetricsAccumulator) this.second;
                Cursor droppedCursor = (Cursor) input;
                Map map = (Map) this.third;
                while (droppedCursor.moveToNext()) {
                    String logSource = droppedCursor.getString(0);
                    int reasonCode = droppedCursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Reason codes 1 to 6 map to fixed DropReason values. Code 0 and any unlisted
                    // code both end as REASON_UNKNOWN, and only the unlisted ones log a warning;
                    // code 9, for example, warns and counts as REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = dropReason;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            ComparableUtil.warn("SQLiteEventStore",
                                    "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = droppedCursor.getLong(2);
                    // A source's list is created the first time the source appears. Later rows for
                    // the same source, with other reasons, append to that list in cursor order.
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, new ArrayList<>());
                    }
                    ((List) map.get(logSource)).add(new DroppedEventCount(count, reason));
                }
                // Each source becomes one SourceDropList holding a read-only view of its counts,
                // appended to the accumulator's sources.
                for (Object item : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    List sourceList = Collections.unmodifiableList((List) entry.getValue());
                    ((ArrayList) metricsAccumulator.sources).add(new SourceDropList(key, sourceList));
                }
                long now = sqliteEventStore2.i.now();
                SQLiteDatabase database = sqliteEventStore2.a();
                // The last upload time is read inside a transaction, by passing the cursor and a
                // MetricsStateReader built with now to W. setTransactionSuccessful is reached only
                // if W returns; endTransaction always runs.
                database.beginTransaction();
                MetricsState metricsState;
                try {
                    metricsState = (MetricsState) SqliteEventStore.W(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]), new MetricsStateReader(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsAccumulator.state = metricsState;
                long pageCount = sqliteEventStore2.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Storage size is page_size times page_count, reported against the maximum in
                // EventStoreLimits.DEFAULT.
                long storageSize = sqliteEventStore2.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxStorageSize = EventStoreLimits.DEFAULT.maxStorageSizeBytes;
                StorageStats storageStats = new StorageStats(storageSize, maxStorageSize);
                metricsAccumulator.globalMetrics = new GlobalStats(storageStats);
                metricsAccumulator.appName = (String) sqliteEventStore2.l.get();
                // The report takes the state, a read-only view of the sources, the global stats,
                // and the app name taken from sqliteEventStore2.l.
                return new MetricsReport((MetricsState) metricsAccumulator.state, Collections.unmodifiableList((ArrayList) metricsAccumulator.sources),
                        (GlobalStats) metricsAccumulator.globalMetrics, (String) metricsAccumulator.appName);
        }
    }

    @Override
    public void accept(Object obj) {
        AAlertsListItem item = (AAlertsListItem) obj;
        // Whatever the mode, owner is the AAlertsFragment, second the LayoutInflater and third a
        // ViewGroup.
        AAlertsFragment this$0 = (AAlertsFragment) this.owner;
        LayoutInflater inflater = (LayoutInflater) this.second;
        List<Integer> alertIncludedMasterWellIds = item.getAlertIncludedMasterWellIds();
        // Nothing happens when the master well id list is null, or when allWellsFlag is null.
        if (alertIncludedMasterWellIds == null) {
            return;
        }
        int size = alertIncludedMasterWellIds.size();
        Boolean allWellsFlag = item.getAllWellsFlag();
        if (allWellsFlag != null) {
            boolean booleanValue = allWellsFlag.booleanValue();
            Integer alertType = item.getAlertType();
            // Alert type 4 always goes straight to confirmDeleteAlert. Otherwise, more than one
            // well or a true all-wells flag opens the multiple-alert dialog, and exactly one well
            // confirms directly. Example: 3 wells, flag false and type 1 opens the dialog, while 0
            // wells with flag false does nothing.
            if (alertType != null && alertType.intValue() == 4) {
                this$0.confirmDeleteAlert(item);
            } else if (size > 1 || booleanValue) {
                // The dialog gets n_2, built from the fragment, the item, the ViewGroup and the
                // inflater, plus an AlertItemAction in mode 2 for the same item.
                AAlertsFragment.showAlertDialog$default(this$0, "DialogDeleteMultipleAlerts", 2132083033, 2132017263, 2132017258, 2132017259, 2132017261, new androidx.fragment.app.n_2(this$0, item, (ViewGroup) this.third, inflater), new AlertItemAction(this$0, item, 2), null, null, null, 1792);
            } else if (size == 1) {
                this$0.confirmDeleteAlert(item);
            }
        }
    }

    @Override
    public Object getValue() {
        // owner is the EventScheduler, second the EventRecord and third its TransportContext.
        EventScheduler this$0 = (EventScheduler) this.owner;
        SqliteEventStore sqliteEventStore = (SqliteEventStore) this$0.eventStore;
        TransportContext transportContext = (TransportContext) this.third;
        EventPriority priority = transportContext.c;
        EventRecord eventRecord = (EventRecord) this.second;
        String str = eventRecord.transportName;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        // The message string is built only when DEBUG logging is enabled for the
        // TRuntime.SQLiteEventStore tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + str + " for destination " + transportContext.a);
        }
        // Hands the record and context to sqliteEventStore.l inside a mode-2 DispatchAction.
        // Because of the swapped constructor order, second becomes the context and third the
        // record, as apply case 2 expects. Scheduling runs only after this call returns.
        sqliteEventStore.l(new DispatchAction((Object) sqliteEventStore, (Object) eventRecord, (Object) transportContext, 2));
        this$0.workScheduler.schedule(transportContext, 1, false);
        return null;
    }
}
