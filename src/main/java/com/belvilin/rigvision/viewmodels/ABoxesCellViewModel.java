package com.belvilin.rigvision.viewmodels;

import A3.Pair;

import B3.l_2;

import handlers.ParameterValidationJob;
import handlers.SaveState;
import app.alerts.handlers.TextScreenPostJob;

import E3.ContinuationInterceptor;
import E3.CoroutineContext;
import E3.EmptyCoroutineContext;
import E3.e_2;

import O3.Intrinsics;
import O3.ObjectRef;

import Y3.BlockingCoroutine;
import Y3.CompletedExceptionally;
import Y3.CoroutineDispatcher;
import Y3.Dispatchers;
import Y3.EventLoop;
import Y3.Incomplete;
import Y3.k0_2;
import Y3.x_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import b4.ReadonlyStateFlow;
import b4.StateFlowImpl;
import b4.t_2;

import com.belvilin.rigvision.data.ATextScreen;
import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.data.local.ALocalParameter;
import com.belvilin.rigvision.data.local.AWellDatabaseFactory;

import api.RigvisionApi;

import f4.DefaultScheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.locks.LockSupport;

/**
 * Edits the single cell at rowIndex/columnIndex of a text screen grid and saves the whole screen.
 */
public final class ABoxesCellViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final AWellDatabaseFactory databaseFactory;
    public final MutableLiveData<ATextScreen> screenLive;
    public final MutableLiveData<ATextScreen> screenExposed;
    public final MutableLiveData<ATextScreenConfig> configLive;
    public final MutableLiveData<ATextScreenConfig> configExposed;
    public final StateFlowImpl saveStateFlow;
    public final ReadonlyStateFlow saveStateHolder;
    public final MutableLiveData<Double> alarmLowLive;
    public final MutableLiveData<Double> alarmHighLive;
    public final MutableLiveData<ArrayList<ALocalParameter>> paramListLive;
    public final MutableLiveData<Pair> screenRowsLive;
    /**
     * Both indices stay -1 until a cell is chosen. A column outside the target row makes the save
     * throw IndexOutOfBoundsException.
     */
    public int rowIndex;
    public int columnIndex;

    public ABoxesCellViewModel(RigvisionApi apiService, CoroutineContext dispatcher, AWellDatabaseFactory databaseFactory) {
        Intrinsics.g(apiService, "apiService");
        Intrinsics.g(dispatcher, "dispatcher");
        Intrinsics.g(databaseFactory, "databaseFactory");
        this.screenLive = new MutableLiveData<>(null);
        this.configLive = new MutableLiveData<>(new ATextScreenConfig(null, null, null, 0.0, null, null, null, null, 0.0, 0.0, false, 2047, null));
        StateFlowImpl MutableStateFlow = t_2.b(SaveState.NONE);
        this.saveStateFlow = MutableStateFlow;
        this.saveStateHolder = new ReadonlyStateFlow(MutableStateFlow);
        this.alarmLowLive = new MutableLiveData<>(Double.valueOf(0.0));
        this.alarmHighLive = new MutableLiveData<>(Double.valueOf(0.0));
        this.paramListLive = new MutableLiveData<>(new ArrayList());
        this.screenRowsLive = new MutableLiveData<>(new Pair(new ArrayList(), new ArrayList()));
        this.rowIndex = -1;
        this.columnIndex = -1;
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.databaseFactory = databaseFactory;
        this.screenExposed = this.screenLive;
        this.configExposed = this.configLive;
    }

    /**
     * Publishes SAVING first. The state ends at NONE when no parameter matches and at
     * PARAM_WARNING when validation reports items. Otherwise it is left for the post job.
     */
    public final void saveConfig(boolean z) {
        try {
            this.saveStateFlow.h(null, SaveState.SAVING);
            ATextScreenConfig value = this.configExposed.d();
            String paramName = value != null ? value.getParamName() : null;
            ArrayList<ALocalParameter> arrayList = (ArrayList) this.paramListLive.d();
            ALocalParameter obj = null;
            // Uses the first parameter whose name matches the cell's paramName. A null list counts
            // as no match.
            if (arrayList != null) {
                Iterator<ALocalParameter> it = arrayList.iterator();
                while (true) {
                    Object obj2 = null;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.b(((ALocalParameter) next).getParamName(), paramName)) {
                        obj2 = next;
                    }
                    if (obj2 != null) {
                        obj = (ALocalParameter) next;
                        break;
                    }
                }
            }
            // With no matching parameter nothing is saved and the state returns to NONE.
            if (obj == null) {
                this.saveStateFlow.h(null, SaveState.NONE);
                return;
            }
            // Validation runs only when z is true. A false z skips straight to saving.
            if (z) {
                ObjectRef objectRef = new ObjectRef();
                CoroutineDispatcher context = Dispatchers.b;
                ParameterValidationJob validationJob = new ParameterValidationJob(obj, this, objectRef, null);
                // Blocks the calling thread until the validation job has finished
                Thread currentThread = Thread.currentThread();
                e_2 interceptorKey = e_2.h;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(interceptorKey);
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.h;
                EventLoop eventLoop;
                CoroutineContext newContext;
                // Builds the context for the blocking job. If the result has no interceptor,
                // DefaultScheduler is added so the job always has a dispatcher.
                if (interceptor == null) {
                    eventLoop = k0_2.a();
                    newContext = x_2.g(emptyContext, R0.f_2.U(context, eventLoop), true);
                    DefaultScheduler defaultDispatcher = Dispatchers.a;
                    if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                        newContext = newContext.plus(defaultDispatcher);
                    }
                } else {
                    if (interceptor instanceof EventLoop) {
                        EventLoop interceptorLoop = (EventLoop) interceptor;
                    }
                    eventLoop = (EventLoop) k0_2.a.get();
                    newContext = x_2.g(emptyContext, context, true);
                    DefaultScheduler defaultDispatcher = Dispatchers.a;
                    if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                        newContext = newContext.plus(defaultDispatcher);
                    }
                }
                BlockingCoroutine coroutine = new BlockingCoroutine(newContext, currentThread, eventLoop);
                coroutine.d0(1, coroutine, validationJob);
                EventLoop loop = coroutine.l;
                if (loop != null) {
                    int ignored = EventLoop.m;
                    loop.j0(false);
                }
                joined:
                {
                    try {
                        // The wait ends only when the job leaves the Incomplete state or the
                        // thread is interrupted. An interrupt throws InterruptedException out of
                        // saveConfig.
                        while (!Thread.interrupted()) {
                            // With an event loop the park time comes from it. Without one the
                            // thread parks with no timeout.
                            long parkTime = loop != null ? loop.l0() : Long.MAX_VALUE;
                            if (!(coroutine.H() instanceof Incomplete)) {
                                break joined;
                            }
                            LockSupport.parkNanos(coroutine, parkTime);
                        }
                        InterruptedException interrupted = new InterruptedException();
                        coroutine.v(interrupted);
                        throw interrupted;
                    } finally {
                        if (loop != null) {
                            int ignored = EventLoop.m;
                            loop.g0(false);
                        }
                    }
                }
                // A job that finished exceptionally has its cause rethrown here, and nothing is
                // saved.
                Object state = x_2.r(coroutine.H());
                CompletedExceptionally failure;
                if (state instanceof CompletedExceptionally) {
                    failure = (CompletedExceptionally) state;
                } else {
                    failure = null;
                }
                if (failure != null) {
                    throw failure.cause;
                }
                // A non-empty validation result stops the save with PARAM_WARNING. A null or empty
                // result lets it continue.
                if (objectRef.element != null) {
                    if (!((Collection) objectRef.element).isEmpty()) {
                        this.saveStateFlow.h(null, SaveState.PARAM_WARNING);
                        return;
                    }
                }
            }
            // Label, units and precision are copied from the matched parameter onto the edited
            // cell before it goes back into the grid.
            ATextScreenConfig value2 = this.configLive.d();
            if (value2 != null) {
                value2.setLabel(obj.getFormalName());
                value2.setUnits(obj.getEnglishUnit());
                value2.setDisplayPrecision(obj.getDisplayPrecision());
                ATextScreen value3 = this.screenLive.d();
                if (value3 != null) {
                    ArrayList<ArrayList<ATextScreenConfig>> config = value3.getConfig();
                    if (config != null) {
                        ArrayList arrayList2 = (ArrayList) l_2.w0(config, this.rowIndex);
                        if (arrayList2 != null) {
                            arrayList2.set(this.columnIndex, value2);
                        }
                    }
                }
                // Alarm limits are shared by parameter name. Every cell in the grid with the same
                // paramName takes the edited cell's low and high values.
                ATextScreen value4 = this.screenLive.d();
                if (value4 != null) {
                    ArrayList<ArrayList<ATextScreenConfig>> config2 = value4.getConfig();
                    if (config2 != null) {
                        for (ArrayList<ATextScreenConfig> it2 : config2) {
                            for (ATextScreenConfig aTextScreenConfig : it2) {
                                if (Intrinsics.b(value2.getParamName(), aTextScreenConfig.getParamName())) {
                                    if (aTextScreenConfig.getAlarmLow() != value2.getAlarmLow()) {
                                        aTextScreenConfig.setAlarmLow(value2.getAlarmLow());
                                    }
                                    if (aTextScreenConfig.getAlarmHigh() != value2.getAlarmHigh()) {
                                        aTextScreenConfig.setAlarmHigh(value2.getAlarmHigh());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The post job starts after all grid changes are done, so it sees the updated screen.
            x_2.n(i0_2.j(this), this.dispatcher, 0, new TextScreenPostJob(this, null), 2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
