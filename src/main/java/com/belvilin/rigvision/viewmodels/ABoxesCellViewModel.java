/*
 * Backs the editor for one cell of a text screen's grid. loadData fills the parameter list and
 * picker from the well database, and the cell's config lives in configLive. saveConfig copies the
 * chosen parameter's details into that config, places it in the screen's grid at rowIndex and
 * columnIndex, and launches a TextScreenPostJob. Progress and outcome go through saveStateFlow.
 * Several fields are second names for the same live objects, so a value posted through one is seen
 * through the other.
 */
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

import androidx.lifecycle.K_2;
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

public final class ABoxesCellViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final AWellDatabaseFactory databaseFactory;
    /**
     * The screen being edited. It starts null, and while it is null saveConfig skips placing the
     * config in the grid.
     */
    public final K_2<ATextScreen> screenLive;
    public final K_2<ATextScreen> screenExposed;
    /**
     * Starts as a fresh ATextScreenConfig. saveConfig reads the paramName from it, then writes
     * label, units and precision back into this same object.
     */
    public final K_2<ATextScreenConfig> configLive;
    public final K_2<ATextScreenConfig> configExposed;
    public final MutableStateFlow<SaveState> saveStateFlow;
    public final StateFlow<SaveState> saveStateHolder;
    public final K_2<Double> alarmLowLive;
    public final K_2<Double> alarmHighLive;
    public final MutableLiveData<ArrayList<ALocalParameter>> paramListLive;
    public final K_2<A3.i_2> screenRowsLive;
    /**
     * Both start at -1 and must hold the edited cell's position before saveConfig places the
     * config in the grid.
     */
    public int rowIndex;
    public int columnIndex;

    public ABoxesCellViewModel(RigvisionApi apiService, CoroutineContext dispatcher, AWellDatabaseFactory databaseFactory) {
        Intrinsics.g(apiService, "apiService");
        Intrinsics.g(dispatcher, "dispatcher");
        Intrinsics.g(databaseFactory, "databaseFactory");
        this.screenLive = new K_2<>(null);
        this.configLive = new K_2<>(new ATextScreenConfig());
        MutableStateFlow<SaveState> MutableStateFlow = StateFlowKt.MutableStateFlow(SaveState.NONE);
        this.saveStateFlow = MutableStateFlow;
        // saveStateHolder wraps the same flow read-only, so observers see every value set on
        // saveStateFlow but cannot set one.
        this.saveStateHolder = FlowKt.asStateFlow(MutableStateFlow);
        this.alarmLowLive = new K_2<>(Double.valueOf(0.0));
        this.alarmHighLive = new K_2<>(Double.valueOf(0.0));
        this.paramListLive = new MutableLiveData<>(new ArrayList());
        this.screenRowsLive = new K_2<>(new A3.i_2(new ArrayList(), new ArrayList()));
        this.rowIndex = -1;
        this.columnIndex = -1;
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.databaseFactory = databaseFactory;
        this.screenExposed = this.screenLive;
        this.configExposed = this.configLive;
        // paramItems, config and screenData become the very objects behind screenRowsLive,
        // configLive and screenLive.
        this.paramItems = this.screenRowsLive;
        this.config = this.configLive;
        this.saveState = new b4.o<>(this.saveStateFlow);
        this.screenData = this.screenLive;
    }

    /** saveConfig(validate), under the name the cell editor's save menu calls it by. */
    public final void setEditing(boolean validate) {
        saveConfig(validate);
    }

    public final void saveConfig(boolean z) {
        try {
            // SAVING is published first; each of the two early returns below replaces it with
            // another state.
            this.saveStateFlow.setValue(SaveState.SAVING);
            ATextScreenConfig value = this.configExposed.getValue();
            String paramName = value != null ? value.getParamName() : null;
            ArrayList<ALocalParameter> arrayList = (ArrayList) this.paramListLive.getValue();
            ALocalParameter obj = null;
            // Scans for the parameter behind the cell. obj becomes the first entry the name check
            // accepts, and stays null when the list is null, empty or holds no such entry.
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
            // Without a matching parameter nothing is saved and the state returns to NONE, for
            // example when loadData has not yet filled the list.
            if (obj == null) {
                this.saveStateFlow.setValue(SaveState.NONE);
                return;
            }
            // With validation on, the job is handed objectRef. A non-empty collection left in its
            // element stops the save with PARAM_WARNING; null or empty lets the save go on.
            if (z) {
                ObjectRef objectRef = new ObjectRef();
                CoroutineDispatcher context = Dispatchers.b;
                ParameterValidationJob validationJob = new ParameterValidationJob(obj, this, objectRef, null);
                // Blocks the calling thread until the validation job has finished
                // A job that finished exceptionally has its cause rethrown here, and nothing is
                // saved.
                BuildersKt.runBlocking(context, validationJob);
                if (objectRef.element != null) {
                    if (!((Collection) objectRef.element).isEmpty()) {
                        this.saveStateFlow.setValue(SaveState.PARAM_WARNING);
                        return;
                    }
                }
            }
            // Copies the parameter's formal name, English unit and display precision onto the
            // edited config.
            ATextScreenConfig value2 = this.configLive.getValue();
            if (value2 != null) {
                value2.setLabel(obj.getFormalName());
                value2.setUnits(obj.getEnglishUnit());
                value2.setDisplayPrecision(obj.getDisplayPrecision());
                ATextScreen value3 = this.screenLive.getValue();
                if (value3 != null) {
                    ArrayList<ArrayList<ATextScreenConfig>> config = value3.getConfig();
                    if (config != null) {
                        // Puts the edited config into the grid at (rowIndex, columnIndex). If the
                        // row lookup yields null, the grid is left as it is.
                        ArrayList arrayList2 = (ArrayList) l_2.w0(config, this.rowIndex);
                        if (arrayList2 != null) {
                            arrayList2.set(this.columnIndex, value2);
                        }
                    }
                }
                // Alarm limits are kept per parameter: every cell in the grid with the same
                // paramName takes the edited config's low and high alarms. For example, two cells
                // on one parameter, with the edited one set to 10 and 90, both end with 10 and 90.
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
            // Launched last, after the config and grid have been changed in place, on this view
            // model's dispatcher.
            x_2.n(i0_2.j(this), this.dispatcher, 0, new TextScreenPostJob(this, null), 2);
        } catch (Throwable thrown) {
            // Any throwable from the steps above, including one rethrown by runBlocking, leaves
            // the method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads the well's cached parameters for the cell editor: paramListLive gets them (saveConfig
     * matches the cell's paramName against them) and screenRowsLive their formal names and
     * parameter names, the labels and values of the parameter picker. The database is read on the
     * calling thread, so it is called off the main thread.
     */
    public final void loadData(com.belvilin.rigvision.data.local.AWellDatabase database) {
        // Labels and names are collected in the parameters' order, so index k of each list refers
        // to the same parameter. Both values are posted, and the parameter list is published as a
        // new ArrayList copy.
        java.util.List<ALocalParameter> parameters = database.parameterDao().getAll();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (ALocalParameter parameter : parameters) {
            labels.add(parameter.getFormalName());
            names.add(parameter.getParamName());
        }
        this.paramListLive.postValue(new ArrayList<>(parameters));
        this.screenRowsLive.postValue(new A3.i_2(labels, names));
    }

    /** The parameter picker's labels and values, as the cell editor's binding reads them: screenRowsLive. */
    public final K_2<A3.i_2> paramItems;
    /** The edited cell, as the cell editor's binding reads it: configLive. */
    public final K_2<ATextScreenConfig> config;
    /** The save state as a read-only state flow, as the cell editor's binding observes it: saveStateFlow. */
    public final b4.o<SaveState> saveState;
    /** The edited screen, as the edit menu hands it to the boxes view model: screenLive. */
    public final K_2<ATextScreen> screenData;
}
