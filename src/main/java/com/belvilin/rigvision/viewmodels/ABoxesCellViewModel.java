package com.belvilin.rigvision.viewmodels;

import kotlin.Pair;

import B3.l_2;

import handlers.ParameterValidationJob;
import app.alerts.handlers.SaveState;
import app.alerts.handlers.TextScreenPostJob;

import E3.CoroutineContext;

import O3.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import Y3.Dispatchers;
import Y3.x_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.belvilin.rigvision.data.ATextScreen;
import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.data.local.ALocalParameter;
import com.belvilin.rigvision.data.local.AWellDatabaseFactory;

import api.RigvisionApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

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
    public final MutableStateFlow<SaveState> saveStateFlow;
    public final StateFlow<SaveState> saveStateHolder;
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
        this.configLive = new MutableLiveData<>(new ATextScreenConfig());
        MutableStateFlow<SaveState> MutableStateFlow = StateFlowKt.MutableStateFlow(SaveState.NONE);
        this.saveStateFlow = MutableStateFlow;
        this.saveStateHolder = FlowKt.asStateFlow(MutableStateFlow);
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
            this.saveStateFlow.setValue(SaveState.SAVING);
            ATextScreenConfig value = this.configExposed.getValue();
            String paramName = value != null ? value.getParamName() : null;
            ArrayList<ALocalParameter> arrayList = (ArrayList) this.paramListLive.getValue();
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
                this.saveStateFlow.setValue(SaveState.NONE);
                return;
            }
            // Validation runs only when z is true. A false z skips straight to saving.
            if (z) {
                ObjectRef objectRef = new ObjectRef();
                CoroutineDispatcher context = Dispatchers.b;
                ParameterValidationJob validationJob = new ParameterValidationJob(obj, this, objectRef, null);
                // Blocks the calling thread until the validation job has finished
                // A job that finished exceptionally has its cause rethrown here, and nothing is
                // saved.
                BuildersKt.runBlocking(context, validationJob);
                // A non-empty validation result stops the save with PARAM_WARNING. A null or empty
                // result lets it continue.
                if (objectRef.element != null) {
                    if (!((Collection) objectRef.element).isEmpty()) {
                        this.saveStateFlow.setValue(SaveState.PARAM_WARNING);
                        return;
                    }
                }
            }
            // Label, units and precision are copied from the matched parameter onto the edited
            // cell before it goes back into the grid.
            ATextScreenConfig value2 = this.configLive.getValue();
            if (value2 != null) {
                value2.setLabel(obj.getFormalName());
                value2.setUnits(obj.getEnglishUnit());
                value2.setDisplayPrecision(obj.getDisplayPrecision());
                ATextScreen value3 = this.screenLive.getValue();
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
                ATextScreen value4 = this.screenLive.getValue();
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
