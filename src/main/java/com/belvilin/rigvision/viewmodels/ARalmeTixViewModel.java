/*
 * Holds the state behind a well chart screen: the chart being shown, a cache of drawn Path objects
 * per depth or time bucket, and a set of depth-time ticks, exposed through LiveData and StateFlow
 * fields that several screens read under different names. launchLoad starts a RalmeTixItemFetch
 * for a chart. buildDepthPath and buildTimePath turn sorted record sets into per-trace Paths for
 * one bucket and then stamp updateTime with the current time. When the visible range changes,
 * updateDepthRange and updateDateRange trim the caches to the buckets that range touches, using
 * the find methods, which lock the same sets the builders lock. computeAxisTicks and niceNumber
 * round value ranges to tidy axis limits.
 */
package com.belvilin.rigvision.viewmodels;

import A3.q_2;

import B3.l_2;
import B3.u_2;

import kotlin.Unit;

import E3.i_2;

import W3.m_2;

import a.a_2;

import android.graphics.Path;
import android.net.ConnectivityManager;
import android.util.Range;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import b4.t_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.belvilin.rigvision.data.ABucketPath;
import com.belvilin.rigvision.data.ADepthBucketPath;
import com.belvilin.rigvision.data.ADepthTimeTick;
import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.data.ARalmeTixConfigTrace;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.data.ARalmeTixConfigType;
import com.belvilin.rigvision.data.ATimeBucketPath;
import com.belvilin.rigvision.data.domain.ADepthBucket;
import com.belvilin.rigvision.data.domain.ATimeBucket;
import com.belvilin.rigvision.data.local.ALocalDepthRecord;
import com.belvilin.rigvision.data.local.ALocalParameter;
import com.belvilin.rigvision.data.local.ALocalTimeRecord;
import com.belvilin.rigvision.data.local.AWellDatabaseFactory;

import api.RigvisionApi;

import app.alerts.state.AppBackgroundHolder;
import app.alerts.state.NetworkMonitor;
import app.alerts.state.LoginPreferences;
import app.alerts.state.RalmeTixConfigs;

import app.alerts.handlers.NiceValues;
import app.alerts.handlers.SizedBuffer;
import app.alerts.handlers.RalmeTixItemFetch;

import network.DefaultNetworkCallback;

import util.BindingAdapters;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NavigableSet;
import java.util.SortedSet;
import java.util.Timer;
import java.util.TreeSet;

public final class ARalmeTixViewModel extends ViewModel {
    /**
     * Captured once when the class is initialized. secondsSinceStart measures from it, so every
     * time-path y coordinate is seconds relative to this moment, and records from before it get
     * negative values.
     */
    public static final OffsetDateTime startTime = OffsetDateTime.now();

    public static final String defaultTimeString = "1900-01-01T00:00:00";

    public final RigvisionApi apiService;
    /**
     * Passed by launchLoad, along with the viewModel scope, when it starts a RalmeTixItemFetch.
     */
    public final i_2 dispatcher;
    /**
     * Gives the per-well database whose parameterDao lists the used parameters for the chart's
     * master well in both path builders.
     */
    public final AWellDatabaseFactory databaseFactory;
    public final LoginPreferences userSession;
    public final AppBackgroundHolder appBackgroundService;
    /**
     * Set to true with postValue by launchLoad; loading is the same object.
     */
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData loading;
    /**
     * Holds the shown ARalmeTix or null. chart, ralmeTix and currentChart are this same object, so
     * a value set through any of these names is seen through all of them. The builders read the
     * config and master well id from it, and updateTimeBuckets reads its type.
     */
    public final MutableLiveData chartLiveData;
    public final MutableLiveData chart;
    /**
     * Starts false; pathsReady and chartEvents refer to the same instance.
     */
    public final MutableLiveData pathsReadyState;
    public final MutableLiveData pathsReady;
    /** The chart, as the strip chart screens read it: chart. */
    public final MutableLiveData ralmeTix;
    /** The chart, as the track screen reads it: chart. */
    public final MutableLiveData<ARalmeTix> currentChart;
    /** The paths-ready flag, as the strip chart screen observes it: pathsReady. */
    public final MutableLiveData chartEvents;
    /** The time last chosen in the jump-to sheet; the sheet starts from it. */
    public OffsetDateTime chartTime;
    /**
     * Not final, though clearBuckets clears them in place.
     */
    public TreeSet timeBucketPaths;
    public TreeSet depthBucketPaths;
    /**
     * Final and only changed in place: updateTimeBuckets clears and refills it under its own lock
     * when the chart type is DEPTH_TIME, and clearBuckets leaves it alone.
     */
    public final TreeSet depthTimeTicks;
    /**
     * Pool read by obtainRect, built with size 5.
     */
    public final SizedBuffer rectPool;
    /**
     * bucketRequests and bucketRequestsState are the same flow, created around an empty ArrayList.
     */
    public final MutableStateFlow bucketRequestsState;
    public final MutableStateFlow bucketRequests;
    public final LinkedHashMap depthRequestCache;
    public final LinkedHashMap timeRequestCache;
    /**
     * Starts at 0 and is set to System.currentTimeMillis() at the end of every buildDepthPath or
     * buildTimePath call that gets past its empty-rows check; updateTime is the same flow.
     */
    public final MutableStateFlow updateTimeState;
    public final MutableStateFlow updateTime;
    /**
     * Created with the value true.
     */
    public final MutableStateFlow renderReady;
    /**
     * Cancelled in onCleared only when it is non-null.
     */
    public Timer refreshTimer;
    public boolean active;
    /**
     * Largest gap, in milliseconds, allowed between consecutive records on a linear time trace
     * before buildTimePath starts a new segment; 20000 is 20 seconds.
     */
    public int maxGapMillis;
    /**
     * Reset to null by clearBuckets.
     */
    public OffsetDateTime pendingFromTime;
    public OffsetDateTime lastRangeEnd;
    /**
     * Reset to null by clearBuckets.
     */
    public Double lastMinValue;
    public Double lastMaxValue;
    private final ConnectivityManager connectivityManager;
    /**
     * Kept so that onCleared can unregister the same callback object the constructor registered.
     */
    private final ConnectivityManager.NetworkCallback registeredCallback;

    /**
     * Several public fields are set to the same object so that each screen can observe it under
     * its own name. The network callback is registered last, so every field is assigned before the
     * callback can run.
     */
    public ARalmeTixViewModel(
            RigvisionApi apiService,
            i_2 dispatcher,
            AWellDatabaseFactory databaseFactory,
            LoginPreferences userSession,
            NetworkMonitor connectivityService,
            AppBackgroundHolder appBackgroundService) {
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.databaseFactory = databaseFactory;
        this.userSession = userSession;
        this.appBackgroundService = appBackgroundService;
        this.timeBucketPaths = a_2.K(new ATimeBucketPath[0]);
        this.depthBucketPaths = a_2.K(new ADepthBucketPath[0]);
        this.depthTimeTicks = a_2.K(new ADepthTimeTick[0]);
        this.rectPool = new SizedBuffer(5);
        MutableLiveData mutableLiveData = new MutableLiveData(false);
        this.loadingLiveData = mutableLiveData;
        this.loading = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData(null);
        this.chartLiveData = mutableLiveData2;
        this.chart = mutableLiveData2;
        this.ralmeTix = mutableLiveData2;
        this.currentChart = mutableLiveData2;
        this.bucketRequests = t_2.b(new ArrayList());
        this.bucketRequestsState = this.bucketRequests;
        this.depthRequestCache = new LinkedHashMap<>();
        this.timeRequestCache = new LinkedHashMap<>();
        this.updateTime = t_2.b((long) 0);
        this.updateTimeState = this.updateTime;
        this.renderReady = t_2.b(true);
        this.maxGapMillis = 20000;
        MutableLiveData mutableLiveData3 = new MutableLiveData(false);
        this.pathsReady = mutableLiveData3;
        this.pathsReadyState = mutableLiveData3;
        this.chartEvents = mutableLiveData3;
        DefaultNetworkCallback networkHolder = new DefaultNetworkCallback(this, 1);
        ConnectivityManager.NetworkCallback networkCallback = networkHolder;
        this.registeredCallback = networkCallback;
        this.connectivityManager = connectivityService.getConnectivityManager();
        // Registration is paired with unregisterNetworkCallback in onCleared. Without that call,
        // the system would keep the callback, and through it this ViewModel, after the ViewModel
        // is cleared.
        this.connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public final void onCleared() {
        // LiveData.setValue must run on the main thread, where onCleared is normally called.
        this.chartLiveData.setValue(null);
        this.connectivityManager.unregisterNetworkCallback(this.registeredCallback);
        // refreshTimer may never have been assigned, hence the null check.
        if (this.refreshTimer != null)
            this.refreshTimer.cancel();
    }

    /**
     * Takes a NiceValues from rectPool, or makes a new one when acquire gives null. It zeroes
     * lower, upper, tickCount and step either way, so the caller never sees values left over from
     * an earlier use.
     */
    public final NiceValues obtainRect() {
        NiceValues rect = (NiceValues) this.rectPool.acquire();
        if (rect != null) {
            rect.lower = 0.0f;
            rect.upper = 0.0f;
            rect.tickCount = 0.0f;
            rect.step = 0.0f;
        } else {
            rect = new NiceValues();
            rect.lower = 0.0f;
            rect.upper = 0.0f;
            rect.tickCount = 0.0f;
            rect.step = 0.0f;
        }
        return rect;
    }

    /**
     * Resets the chart, both bucket path caches, pendingFromTime and lastMinValue. The sets are
     * cleared in place under their own locks, and depthTimeTicks keeps its contents.
     */
    public final void clearBuckets() {
        // setValue needs the main thread, so clearBuckets must be called there; refreshChart calls
        // it before launchLoad.
        this.chartLiveData.setValue(null);
        synchronized(this.timeBucketPaths) {
            this.timeBucketPaths.clear();
        }
        synchronized(this.depthBucketPaths) {
            this.depthBucketPaths.clear();
        }
        this.pendingFromTime = null;
        this.lastMinValue = null;
    }

    /**
     * Trims depthBucketPaths to the buckets covering the range's lower to upper depth. Nothing
     * changes when the cache is empty or no bucket ends past the lower depth, because
     * findDepthBuckets then gives null.
     */
    public final void updateDepthBuckets(Range range) {
        // The range bounds are read as Number and narrowed with longValue, so fractional depths
        // are truncated toward zero.
        SortedSet buckets = findDepthBuckets(((Number) range.getLower()).longValue(), ((Number) range.getUpper()).longValue());
        if (buckets == null) return;
        // only trims the cache when it holds more buckets than the visible range needs
        if (this.depthBucketPaths.size() <= buckets.size()) {
            return;
        }

        // The clear and the refill happen under one lock. The builders and find methods lock the
        // same set, so they never see it half rebuilt.
        synchronized(this.depthBucketPaths) {
            this.depthBucketPaths.clear();
            this.depthBucketPaths.addAll(buckets);
        }
    }

    /** updateDepthBuckets, under the name the strip chart screen calls. */
    public final void updateDepthRange(Range range) {
        updateDepthBuckets(range);
    }

    /** updateTimeBuckets, under the name the strip chart screen calls. */
    public final void updateDateRange(Range range) {
        updateTimeBuckets(range);
    }

    /**
     * Trims timeBucketPaths the same way updateDepthBuckets trims depths, with swapTail false. For
     * a DEPTH_TIME chart it also trims depthTimeTicks to the ticks of the same time range. The
     * tick trim is reached only when the time cache was trimmed, because any earlier return skips
     * it.
     */
    public final void updateTimeBuckets(Range range) {
        // Both range bounds must be OffsetDateTime; any other type fails the cast.
        SortedSet buckets = findTimeBuckets((OffsetDateTime)range.getLower(), (OffsetDateTime)range.getUpper(), false);
        if (buckets == null) return;
        // only trims the cache when it holds more buckets than the visible range needs
        if (this.timeBucketPaths.size() <= buckets.size()) {
            return;
        }

        synchronized(this.timeBucketPaths) {
            this.timeBucketPaths.clear();
            this.timeBucketPaths.addAll(buckets);
        }

        // A null chart or config gives a null type, which skips the tick step.
        ARalmeTix value = (ARalmeTix) this.chart.getValue();
        ARalmeTixConfig config = value == null ? null : value.getConfig();
        if ((config == null ? null : config.getType()) == ARalmeTixConfigType.DEPTH_TIME) {
            // previous 0 keeps the first tick after the range start as the lower bound, with no
            // earlier ticks added.
            SortedSet ticks = findDepthTicks((OffsetDateTime)range.getLower(), ((OffsetDateTime)range.getUpper()), 0);
            if (ticks == null) return;

            synchronized(depthTimeTicks) {
                depthTimeTicks.clear();
                depthTimeTicks.addAll(ticks);
            }
        }
    }

    /**
     * A time 2.5 seconds after startTime gives 2.5f, and one a minute before gives -60.0f.
     * Milliseconds are the finest unit kept.
     */
    public static float secondsSinceStart(OffsetDateTime time) {
        return (float)(Duration.between(startTime, time).toMillis()) / 1000.0f;
    }

    /**
     * Rounds the size of range up to 1, 2, 5 or 10 times a power of ten and keeps its sign. For
     * 0.037, log10 is about -1.43, so magnitude is -2 and frac is 3.7, which rounds up to 5 and
     * gives 0.05. For -370 the result is -500. Zero returns 0 at once, since its log10 would be
     * negative infinity.
     */
    public static double niceNumber(double range) {
        if (range == 0.0) return 0.0;
        double sign = range > 0 ? 1.0 : -1.0;
        double exponent = Math.log10(Math.abs(range));
        double magnitude = Math.floor(exponent);

        double frac = Math.pow(10.0, exponent - magnitude);
        double nice = frac <= 1 ? 1 : frac <= 2 ? 2 : frac <= 5 ? 5 : 10;

        return Math.pow(10.0, magnitude) * (sign * nice);
    }

    /**
     * Picks a step and lower and upper limits on multiples of that step that enclose min to max,
     * then writes them into outClipRect. For min 0 and max 100: pow is 100 and fract is 0.999999,
     * and niceNumber of that is 1. The step is therefore 100, with lower 0, upper 100 and
     * tickCount 1.
     */
    public static void computeAxisTicks(double min, double max, NiceValues outClipRect) {
        double lower, upper, step;
        // A flat range widens to whole numbers below and above it, so min = max = 3.2 gives lower
        // 2, upper 5, step 0 and tickCount 1.
        if (max - min == 0.0) {
            lower = Math.floor(min - 1);
            upper = Math.ceil(max + 1);
            step = 0.0;
        } else {
            double pow = Math.pow(10.0, Math.floor(Math.log10(Math.abs(max - min))));
            double fract = 0.999999 * (max - min) / pow / 1;
            step = pow * niceNumber(fract);
            // eps is a ten-billionth of the step. It keeps a min or max that already sits on a
            // step multiple, up to rounding error, from being pushed out by a whole extra step;
            // max 100 with step 100 stays at upper 100.
            double eps = 1e-10 * step;
            lower = Math.floor((min + eps) / step) * step;
            upper = Math.ceil((max - eps) / step) * step;
        }

        outClipRect.lower = (float)lower;
        // A NaN result, as from a NaN min or max, falls back to -1 for lower and 1 for upper.
        if (Float.isNaN(outClipRect.lower)) outClipRect.lower = -1.0f;

        outClipRect.upper = (float)upper;
        if (Float.isNaN(outClipRect.upper)) outClipRect.upper = 1.0f;

        // tickCount is the number of whole steps in max - min, not in lower to upper, and is 1 for
        // a flat range.
        outClipRect.tickCount = max - min == 0.0 ? 1.0f : (float)Math.floor((max - min) / step);
        outClipRect.step = (float)step;
    }

    /**
     * Draws one Path per trace of the current chart's config from the rows whose hole depth lies
     * in the bucket. On a log-scale track x is log10 of the value, otherwise the value itself, and
     * y is the hole depth. The Paths go into the cached ADepthBucketPath for this bucket, which is
     * created when missing. rows must be ordered by hole depth: the walk starts at the first row
     * at or past fromDepth and moves on with higher() until it passes toDepth.
     */
    public final Unit buildDepthPath(ADepthBucket bucket, NavigableSet rows) {
        System.currentTimeMillis();

        ARalmeTixConfig config = RalmeTixConfigs.configOf((ARalmeTix)this.chartLiveData.getValue());
        ARalmeTix chart = (ARalmeTix)this.chartLiveData.getValue();

        // A parameter's position in this used-parameter list is the index read from each record's
        // values and maxValues, so the record lists must follow the same order.
        List params = (chart == null) ? u_2.h : databaseFactory.getInstance(chart.getMasterWellId()).parameterDao().getUsed();

        // An empty rows returns before any cache entry is looked up or created.
        if (rows.isEmpty()) return q_2.a;

        ADepthBucketPath path = null;
        // The lookup and the add share one lock, so two calls for the same bucket cannot both miss
        // and each add an entry.
        synchronized(depthBucketPaths) {
            Iterator iterator = depthBucketPaths.iterator();
            while (true) {
                Unit result;
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    ADepthBucketPath item = (ADepthBucketPath)next;

                    // Entries match on equal fromDepth and toDepth; result is only a non-null
                    // marker for a match.
                    if (!(item.getFromDepth() == bucket.getFromDepth() && item.getToDepth() == bucket.getToDepth())) {
                        result = null;
                    } else {
                        result = q_2.a;
                    }

                    if (result != null) {
                        path = (ADepthBucketPath)next;
                        break;
                    }
                } else {
                    break;
                }
            }

            if (path == null) {
                path = new ADepthBucketPath(bucket.getFromDepth(), bucket.getToDepth());
                depthBucketPaths.add(path);
            }
        }

        for (ARalmeTixConfigTrack track: config.getTracks()) {
            // single is true for a log-scale track and selects the log10 branch below.
            boolean single = RalmeTixConfigs.isLogScale(track);

            for (ARalmeTixConfigTrace trace:track.getTraces()) {

                // A trace is skipped when m_2.b0 holds for its parameter name.
                if (m_2.b0(trace.getParamName())) continue;

                // Linear search for the trace's parameter name in params. index ends as its
                // position, or -1 when the name is absent, and a trace whose parameter is not in
                // the list is skipped.
                Iterator iterator = params.iterator();
                int  index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        ALocalParameter param = ((ALocalParameter)next);
                        if (!O3.i_2.b(param.getParamName(), trace.getParamName()))
                            { index++; continue; }
                    } else index = -1;
                    break;
                }

                if (-1 == index) continue;

                Path pathNew = new Path();

                int recordCount = 0;

                if (single) {

                    long fromDepth = bucket.getFromDepth();
                    long toDepth = bucket.getToDepth();

                    ALocalDepthRecord first;
                    int lastIndex;
                    // Rows are walked while holding their own lock, so other code must take that
                    // lock before changing the set while a path is drawn.
                    synchronized(rows) {
                        // A scan from the start finds the first row at or beyond fromDepth. When
                        // there is none, the path stays empty and recordCount stays 0.
                        Iterator it = rows.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                ALocalDepthRecord row = (ALocalDepthRecord)next;
                                if (row.getHoleDepth() >= fromDepth)
                                {
                                    first = (ALocalDepthRecord)next;
                                    break;
                                }
                            }  else {
                                first = null;
                                break;
                            }
                        }

                        if (first != null) {
                            pathNew.reset();
                            ALocalDepthRecord item = first;
                            lastIndex = 0;
                            while (true) {
                                if (item == null || item.getHoleDepth() > toDepth)
                                    break;

                                Double _value = (Double)l_2.w0(item.getValues(), index);
                                Double maxValue = (Double)l_2.w0(item.getMaxValues(), index);

                                boolean valueResult;
                                if (_value != null) {
                                    // A value of zero gives log10 negative infinity, which is
                                    // clamped to -1000. A negative value gives NaN and no point,
                                    // so on a log track such a reading counts as a gap.
                                    double log10Value = Math.log10(_value);
                                    if (log10Value == Double.NEGATIVE_INFINITY) log10Value = -1000.0;
                                    else if (log10Value == Double.POSITIVE_INFINITY) log10Value = 1000.0;
                                    valueResult = !Double.isNaN(log10Value);

                                    if (valueResult) {
                                        float x = (float)log10Value;
                                        float y = (float)item.getHoleDepth();
                                        // lastIndex 0 means the previous record drew no point, so
                                        // this point starts a new segment. Values 10, null, 100
                                        // give moveTo at x 1, nothing, then moveTo at x 2 rather
                                        // than a line across the gap.
                                        if (pathNew.isEmpty() || lastIndex == 0) pathNew.moveTo(x, y);
                                        else pathNew.lineTo(x, y);
                                    }

                                } else valueResult = false;

                                boolean maxValueResult;
                                // The max reading is drawn only when it is present and O3.i_2.a
                                // does not hold for it and the value. Both points share the same
                                // depth, so one record can add two points with equal y.
                                if (maxValue != null && !O3.i_2.a(maxValue, _value)) {
                                    double log10Value = Math.log10(maxValue);
                                    if (log10Value == Double.NEGATIVE_INFINITY) log10Value = -1000.0;
                                    else if (log10Value == Double.POSITIVE_INFINITY) log10Value = 1000.0;
                                    maxValueResult = !Double.isNaN(log10Value);

                                    if (maxValueResult) {
                                        float x = (float)log10Value;
                                        float y = (float)item.getHoleDepth();
                                        // The max point starts a segment only when the previous
                                        // record drew nothing and this record's value was not
                                        // drawn either.
                                        if (pathNew.isEmpty() || (lastIndex == 0 && !valueResult)) pathNew.moveTo(x, y);
                                        else pathNew.lineTo(x, y);
                                    }
                                } else maxValueResult = false;

                                // Every record walked in the bucket counts, whether or not it drew
                                // a point.
                                recordCount++;

                                if (valueResult || maxValueResult) lastIndex = 1;
                                else lastIndex = 0;
                                // Each step asks rows for the next higher record, so the walk
                                // follows the set's order and stops at the end or at the first
                                // record past toDepth.
                                item = (ALocalDepthRecord)rows.higher(item);
                            }
                        }
                    }

                } else {

                    long fromDepth = bucket.getFromDepth();
                    long toDepth = bucket.getToDepth();

                    ALocalDepthRecord first;
                    ALocalDepthRecord item;
                    synchronized(rows) {
                        Iterator it = rows.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                ALocalDepthRecord row = (ALocalDepthRecord)next;
                                if (row.getHoleDepth() >= fromDepth) {
                                    first = (ALocalDepthRecord) next;
                                    break;
                                }
                            } else {
                                first = null;
                                break;
                            }
                        }

                        if (first != null) {
                            pathNew.reset();
                            // The linear branch never breaks the line: each non-null value and max
                            // is joined to the previous point across any gap in depth.
                            for (item = first; item != null && item.getHoleDepth() <= toDepth; item = (ALocalDepthRecord)rows.higher(item)) {
                                Double _value = (Double)l_2.w0(item.getValues(), index);
                                Double maxValue = (Double)l_2.w0(item.getMaxValues(), index);

                                if (_value != null) {
                                    float x = (float)_value.doubleValue();
                                    float y = (float)item.getHoleDepth();
                                    if (pathNew.isEmpty()) pathNew.moveTo(x, y);
                                    else pathNew.lineTo(x, y);
                                }

                                if (maxValue != null && !O3.i_2.a(maxValue, _value)) {
                                    float x = (float)maxValue.doubleValue();
                                    float y = (float)item.getHoleDepth();
                                    if (pathNew.isEmpty()) pathNew.moveTo(x, y);
                                    else pathNew.lineTo(x, y);
                                }

                                recordCount++;
                            }
                        }
                    }
                }

                ADepthBucketPath result = path;
                // All traces in a bucket share one recordCount. A trace is stored only when it
                // walked at least as many records as the count stored so far, so a rebuild over
                // fewer rows keeps the older, fuller path.
                if (recordCount >= result.getRecordCount()) {
                    result.setRecordCount(recordCount);
                    result.getPaths().put(trace.getParamName(), pathNew);
                }
            }
        }

        // The stamp is set after all traces are handled, whether or not any path was replaced.
        MutableStateFlow updateTimeFlow = this.updateTime;
        Long now = System.currentTimeMillis();
        updateTimeFlow.setValue(now);

        return q_2.a;
    }

    /**
     * Works like buildDepthPath, but for an ATimeBucket, with y taken from secondsSinceStart of
     * each record's time; rows must be ordered by time. The log branch counts only records that
     * drew a point. The linear branch breaks lines at time gaps longer than maxGapMillis.
     */
    public final Unit buildTimePath(ATimeBucket bucket, NavigableSet rows) {
        System.currentTimeMillis();

        ARalmeTixConfig config = RalmeTixConfigs.configOf((ARalmeTix)this.chartLiveData.getValue());
        ARalmeTix chart = (ARalmeTix)this.chartLiveData.getValue();

        List params = (chart == null) ? u_2.h : databaseFactory.getInstance(chart.getMasterWellId()).parameterDao().getUsed();

        if (rows.isEmpty()) return q_2.a;

        ATimeBucketPath path = null;
        synchronized(timeBucketPaths) {
            Iterator iterator = timeBucketPaths.iterator();
            while (true) {
                Unit result;
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    ATimeBucketPath item = (ATimeBucketPath)next;

                    // Entries are matched on fromTime and toTime through O3.i_2.b.
                    if (!(O3.i_2.b(item.getFromTime(), bucket.getFromTime())
                            && O3.i_2.b(item.getToTime(), bucket.getToTime()))) {
                        result = null;
                    } else {
                        result = q_2.a;
                    }

                    if (result != null) {
                        path = (ATimeBucketPath)next;
                        break;
                    }
                } else {
                    break;
                }
            }

            if (path == null) {
                path = new ATimeBucketPath(bucket.getFromTime(), bucket.getToTime());
                timeBucketPaths.add(path);
            }
        }

        for (ARalmeTixConfigTrack track: config.getTracks()) {
            boolean single = RalmeTixConfigs.isLogScale(track);

            for (ARalmeTixConfigTrace trace:track.getTraces()) {

                if (m_2.b0(trace.getParamName())) continue;

                Iterator iterator = params.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        ALocalParameter param = ((ALocalParameter)next);
                        if (!O3.i_2.b(param.getParamName(), trace.getParamName()))
                        { index++; continue; }
                    } else index = -1;
                    break;
                }

                if (-1 == index) continue;

                Path pathNew = new Path();

                int recordCount = 0;

                if (single) {

                    OffsetDateTime fromTime = bucket.getFromTime();
                    OffsetDateTime toTime = bucket.getToTime();

                    ALocalTimeRecord first;
                    // valueResult records whether the previous record's value was drawn. Unlike
                    // the depth branch, a max point drawn on the previous record does not count.
                    boolean valueResult = false;

                    synchronized(rows) {
                        Iterator it = rows.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                ALocalTimeRecord row = (ALocalTimeRecord)next;

                                if (row.getTime().compareTo(fromTime) >= 0) {
                                    first = (ALocalTimeRecord)next;
                                    break;
                                }
                            } else {
                                first = null;
                                break;
                            }
                        }

                        if (first != null) {
                            pathNew.reset();
                            ALocalTimeRecord item = first;

                            while (true) {
                                if (item == null || item.getTime().compareTo(toTime) > 0)
                                    break;

                                Double _value = (Double)l_2.w0(item.getValues(), index);
                                Double maxValue = (Double)l_2.w0(item.getMaxValues(), index);

                                boolean valueResult2 = false;
                                if (_value != null) {
                                    double log10Value = Math.log10(_value);
                                    if (log10Value == Double.NEGATIVE_INFINITY) log10Value = -1000.0;
                                    else if (log10Value == Double.POSITIVE_INFINITY) log10Value = 1000.0;
                                    valueResult2 = !Double.isNaN(log10Value);

                                    if (valueResult2) {
                                        float x = (float)log10Value;
                                        float y = secondsSinceStart(item.getTime());
                                        // A value starts a new segment when the previous record's
                                        // value was not drawn. Value, then max only, then value
                                        // gives the second value its own segment.
                                        if (pathNew.isEmpty() || !valueResult) pathNew.moveTo(x, y);
                                        else pathNew.lineTo(x, y);
                                    }
                                }

                                boolean maxValueResult = false;

                                if (maxValue != null && !O3.i_2.a(maxValue, _value)) {
                                    double log10Value = Math.log10(maxValue);
                                    if (log10Value == Double.NEGATIVE_INFINITY) log10Value = -1000.0;
                                    else if (log10Value == Double.POSITIVE_INFINITY) log10Value = 1000.0;
                                    maxValueResult = !Double.isNaN(log10Value);

                                    if (maxValueResult) {
                                        float x = (float)log10Value;
                                        float y = secondsSinceStart(item.getTime());
                                        if (pathNew.isEmpty() || (!valueResult && !valueResult2)) pathNew.moveTo(x, y);
                                        else pathNew.lineTo(x, y);
                                    }
                                }

                                // Only records that drew a point are counted, so on a log track a
                                // bucket's count can be lower than on a linear track over the same
                                // rows.
                                if (valueResult2 || maxValueResult) recordCount++;
                                item = (ALocalTimeRecord)rows.higher(item);
                                valueResult = valueResult2;
                            }
                        }
                    }
                } else {

                    OffsetDateTime fromTime = bucket.getFromTime();
                    OffsetDateTime toTime = bucket.getToTime();

                    ALocalTimeRecord first;
                    ALocalTimeRecord item;
                    synchronized(rows) {
                        Iterator it = rows.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                ALocalTimeRecord row = (ALocalTimeRecord)next;
                                if (row.getTime().compareTo(fromTime) >= 0) {
                                    first = (ALocalTimeRecord)next;
                                    break;
                                }
                            } else {
                                first = null;
                                break;
                            }
                        }

                        if (first != null) {
                            pathNew.reset();
                            // prev holds the epoch milliseconds of the previous record walked,
                            // whether or not that record drew a point.
                            Long prev = null;
                            item = first;
                            while (true) {
                                if (item == null || item.getTime().compareTo(toTime) > 0)
                                    break;

                                Double _value = (Double)l_2.w0(item.getValues(), index);
                                Double maxValue = (Double)l_2.w0(item.getMaxValues(), index);

                                Long thisTime = BindingAdapters.toEpochMillis(item.getTime());

                                // a gap longer than maxGapMillis starts a new segment
                                if (_value != null) {
                                    float x = (float)_value.doubleValue();
                                    float y = secondsSinceStart(item.getTime());
                                    // With maxGapMillis 20000, records 25 seconds apart give
                                    // thisTime - prev = 25000, so the later value starts a new
                                    // segment; records 15 seconds apart are joined.
                                    if (pathNew.isEmpty() || (prev != null && (thisTime - prev) > maxGapMillis)) pathNew.moveTo(x, y);
                                    else pathNew.lineTo(x, y);
                                }

                                if (maxValue != null && !O3.i_2.a(maxValue, _value)) {
                                    float x = (float)maxValue.doubleValue();
                                    float y = secondsSinceStart(item.getTime());
                                    // After a gap, the max point starts a segment only when this
                                    // record has no value; otherwise it joins the value point
                                    // drawn just above.
                                    if (pathNew.isEmpty() || (_value == null && prev != null && (thisTime - prev) > maxGapMillis)) pathNew.moveTo(x, y);
                                    else pathNew.lineTo(x, y);
                                }

                                prev = thisTime;

                                // A record counts when either reading is non-null.
                                if (_value != null || maxValue != null) recordCount++;
                                item = (ALocalTimeRecord)rows.higher(item);
                            }
                        }
                    }
                }

                ABucketPath result = path;
                if (recordCount >= result.getRecordCount()) {
                    result.setRecordCount(recordCount);
                    result.getPaths().put(trace.getParamName(), pathNew);
                }
            }
        }

        MutableStateFlow updateTimeFlow = this.updateTime;
        Long now = System.currentTimeMillis();
        updateTimeFlow.setValue(now);

        return q_2.a;
    }

    /**
     * Returns the buckets from the first one ending after startTime through the first one ending
     * after endTime, both inclusive, in set order. With buckets ordered 0–10, 10–20, 20–30
     * minutes, 5 to 15 gives the first two. 25 to 40 finds no bucket ending after 40 and gives
     * only 20–30. The result is null when the set is empty or no bucket ends after startTime.
     */
    public final synchronized SortedSet findTimeBuckets(
            OffsetDateTime startTime,
            OffsetDateTime endTime,
            boolean swapTail) {

        synchronized(timeBucketPaths) {
            if (timeBucketPaths.size() == 0) return null;

            Iterator iterator = timeBucketPaths.iterator();
            ATimeBucketPath path;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    ATimeBucketPath item = (ATimeBucketPath)next;
                    // The comparison is strict, so a bucket ending exactly at startTime is left
                    // out.
                    if (item.getToTime().compareTo(startTime) > 0) {
                        path = (ATimeBucketPath)next;
                        break;
                    }
                } else {
                    path = null;
                    break;
                }
            }

            if (path == null) return null;

            iterator = timeBucketPaths.iterator();
            ATimeBucketPath result = null;
            while (iterator.hasNext()) {
                ATimeBucketPath item = (ATimeBucketPath)iterator.next();
                if (item.getToTime().compareTo(endTime) > 0) {
                    result = item;
                    break;
                }
            }

            if (result == null) {
                // no bucket ends after the range, so take the last one ending after its start
                for (Object next : timeBucketPaths) {
                    ATimeBucketPath item = (ATimeBucketPath)next;
                    if (item.getToTime().compareTo(startTime) > 0) {
                        result = item;
                    }
                }
                if (result == null) return null;
            }

            // With swapTail, the end bound becomes the last bucket that strictly contains endTime,
            // when one exists and it differs from the bound found above; updateTimeBuckets passes
            // false.
            if (swapTail) {
                // the last bucket that contains the end of the range
                ATimeBucketPath tail = null;
                for (Object next : timeBucketPaths) {
                    ATimeBucketPath item = (ATimeBucketPath)next;
                    if (item.getFromTime().compareTo(endTime) < 0 && item.getToTime().compareTo(endTime) > 0) {
                        tail = item;
                    }
                }

                if (!O3.i_2.b(tail, result)) {
                    if (tail != null) result = tail;
                }

            }

            // Both bounds are inclusive. TreeSet.subSet throws when path comes after result in the
            // set's order.
            NavigableSet subset = timeBucketPaths.subSet(path, true, result, true);

            return l_2.O0(subset);
        }
    }

    /**
     * Same search as findTimeBuckets, but on toDepth and without swapTail. With buckets 0–100,
     * 100–200, 200–300, the depths 150 to 250 give 100–200 and 200–300.
     */
    public final synchronized SortedSet findDepthBuckets(long startDepth, long endDepth) {
        synchronized(depthBucketPaths) {
            // An empty cache gives null, which updateDepthBuckets treats as nothing to trim.
            if (depthBucketPaths.size() == 0) return null;

            Iterator iterator = depthBucketPaths.iterator();
            ADepthBucketPath path;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    ADepthBucketPath item = (ADepthBucketPath)next;
                    if (item.getToDepth() > startDepth) {
                        path = (ADepthBucketPath)next;
                        break;
                    }
                } else {
                    path = null;
                    break;
                }
            }

            if (path == null) return null;

            iterator = depthBucketPaths.iterator();
            ADepthBucketPath result = null;
            while (iterator.hasNext()) {
                ADepthBucketPath item = (ADepthBucketPath)iterator.next();
                if (item.getToDepth() > endDepth) {
                    result = item;
                    break;
                }
            }

            if (result == null) {
                // no bucket ends after the range, so take the last one ending after its start
                for (Object next : depthBucketPaths) {
                    ADepthBucketPath item = (ADepthBucketPath)next;
                    if (item.getToDepth() > startDepth) {
                        result = item;
                    }
                }
                if (result == null) return null;
            }

            NavigableSet subset = depthBucketPaths.subSet(path, true, result, true);

            return l_2.O0(subset);
        }
    }

    /**
     * Returns the ticks from the first one after startTime through the first one after endTime, or
     * through the last one after startTime when none lies past endTime. The start is then moved
     * back by previous ticks. With ticks at 1, 2, 3 and 4 minutes, 2.5 to 3.5 and previous 1 give
     * 2, 3 and 4. The result is null when the set is empty or no tick lies after startTime.
     */
    public final synchronized SortedSet findDepthTicks(OffsetDateTime startTime, OffsetDateTime endTime, int previous) {
        synchronized(depthTimeTicks) {

            if (depthTimeTicks.size() == 0) return null;

            Iterator iterator = depthTimeTicks.iterator();
            ADepthTimeTick startTick;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    ADepthTimeTick item = (ADepthTimeTick)next;
                    if (item.getTime().compareTo(startTime) > 0) {
                        startTick = (ADepthTimeTick)next;
                        break;
                    }
                } else { startTick = null; break; }
            }

            if (startTick == null) return null;

            iterator = depthTimeTicks.iterator();
            ADepthTimeTick result = null;
            while (iterator.hasNext()) {
                ADepthTimeTick item = (ADepthTimeTick)iterator.next();
                if (item.getTime().compareTo(endTime) > 0) {
                    result = item;
                    break;
                }
            }

            if (result == null) {
                // no tick lies after the range, so take the last one after its start
                for (Object next : depthTimeTicks) {
                    ADepthTimeTick item = (ADepthTimeTick)next;
                    if (item.getTime().compareTo(startTime) > 0) {
                        result = item;
                    }
                }
                if (result == null) return null;
            }

            // extends the start back by the requested number of earlier ticks
            ADepthTimeTick start = startTick;
            if (previous > 0) {
                for (int i = 0; i < previous; i++) {
                    ADepthTimeTick lower;
                    if (start != null) {
                        // lower returns null at the first tick, so the start stops there and any
                        // remaining steps change nothing.
                        lower = (ADepthTimeTick)depthTimeTicks.lower(start);
                        start = lower != null ? lower : start;
                    }
                }
            }

            NavigableSet subset = depthTimeTicks.subSet(start, true, result, true);

            return l_2.O0(subset);
        }
    }

    /**
     * Posts loading as true with postValue, so it may be called off the main thread. It then hands
     * a new RalmeTixItemFetch for the strategy, with the viewModel scope and dispatcher, to
     * Y3.x_2.n.
     */
    public static void launchLoad(ARalmeTixViewModel viewModel, String strategy) {
        viewModel.loadingLiveData.postValue(true);

        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);

        RalmeTixItemFetch fetch =
                new RalmeTixItemFetch(viewModel, strategy, null);

        Y3.x_2.n(
                scope,
                viewModel.dispatcher,
                0,
                fetch,
                2
        );
    }

    /** Loads the current chart again from the start, after a change to it was saved elsewhere. */
    public final void refreshChart() {
        // Does nothing when no chart is shown. Otherwise clearBuckets empties the path caches
        // first, so the reload starts from empty buckets, and the chart's id is passed to
        // launchLoad as the strategy.
        ARalmeTix current = (ARalmeTix) this.chart.getValue();
        if (current != null) {
            clearBuckets();
            launchLoad(this, current.getId());
        }
    }
}
