/*
 * Turns a fetched pipe tally and live well readings into a colored grid with nine text cells per
 * item for the pipe tally screen. loadPipeTally launches PipeTallyFetchTask and clears the loading
 * flag when that job ends. updateWellData parses the latest well record into depth, hole depth and
 * bit position. updatePipeTally reads those values and the response held in responseLive, orders
 * the items, may insert a Kelly row, colors each item against the depth and publishes the cells.
 * sortItems reorders the items kept from the last updatePipeTally and rebuilds the cells without
 * recoloring them.
 */
package com.belvilin.rigvision.viewmodels;

import sorting.ItemComparator;

import kotlin.Pair;
import kotlin.Unit;

import app.alerts.handlers.PipeTallyFetchTask;

import app.alerts.state.LoginPreferences;

import app.collections.ArrayMapHelper;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import collections.ListSorter;

import coroutines.CoroutineScopes;

import dispatchers.AppDispatcher;

import api.RigvisionApi;

import androidx.lifecycle.K_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import com.belvilin.rigvision.data.APipeTallyCellItem;
import com.belvilin.rigvision.data.APipeTallyCellItem.Companion.PipeTallyCellColor;
import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.data.AWellRecord;
import com.belvilin.rigvision.data.api.APipeTallyItem;
import com.belvilin.rigvision.data.api.APipeTallyResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class APipeTallyViewModel extends ViewModel {
    /**
     * Maps item type codes to the text of the grid's ninth column; a code not in the map shows as
     * blank.
     */
    public static final Map typeLabels;
    public final RigvisionApi apiService;
    public final AppDispatcher dispatcher;
    public final LoginPreferences session;
    /**
     * A flat cell list: the row for item n occupies positions 9n to 9n+8.
     */
    public final MutableLiveData cellsLive;
    public final MutableLiveData bitPositionLive;
    public final MutableLiveData depthLive;
    public final MutableLiveData holeDepthLive;
    public final MutableLiveData depthTextLive;
    public final MutableLiveData holeDepthTextLive;
    /**
     * The item list from the last updatePipeTally run, which sortItems reorders; it starts empty.
     */
    public List items;
    public final MutableLiveData responseLive;
    /**
     * Index of the first cell of the row to select, or -1 while nothing is selected.
     */
    public final MutableLiveData selectedIndexLive;
    /**
     * Lets updatePipeTally post a selection only once, on its first run with z true.
     */
    public boolean firstLoad;
    /**
     * Starts true so the screen shows loading until the first fetch ends.
     */
    public final K_2 loadingLive;
    /** loadingLive, under the name the fetch failure handler clears it by */
    public final K_2 loadingState;
    public final MutableLiveData cellsView;
    public final MutableLiveData selectedIndexView;
    public final MutableLiveData depthTextView;
    public final MutableLiveData holeDepthTextView;
    public final MutableLiveData responseView;
    /** session, under the name the sort-order buttons (PipeTallyOrderListener) read it by. */
    public final LoginPreferences repository;

    public APipeTallyViewModel(AppDispatcher appDispatcher, RigvisionApi rigvisionApi, LoginPreferences loginPreferences) {
        this.apiService = rigvisionApi;
        this.dispatcher = appDispatcher;
        this.session = loginPreferences;
        this.cellsLive = new MutableLiveData(new ArrayList());
        this.bitPositionLive = new MutableLiveData(null);
        this.depthLive = new MutableLiveData(null);
        this.holeDepthLive = new MutableLiveData(null);
        this.depthTextLive = new MutableLiveData("");
        this.holeDepthTextLive = new MutableLiveData("");
        this.items = new ArrayList();
        this.responseLive = new MutableLiveData(null);
        this.selectedIndexLive = new MutableLiveData(Integer.valueOf(-1));
        this.firstLoad = true;
        this.loadingLive = new K_2(Boolean.TRUE);
        this.loadingState = this.loadingLive;
        this.cellsView = this.cellsLive;
        this.selectedIndexView = this.selectedIndexLive;
        this.depthTextView = this.depthTextLive;
        this.holeDepthTextView = this.holeDepthTextLive;
        this.responseView = this.responseLive;
        this.repository = loginPreferences;
    }

    /** loadPipeTally, under the name the screen's reload (PipeTallyRefreshCoroutine) calls. */
    public final void loadTally(int wellId) {
        loadPipeTally(wellId);
    }

    /** updatePipeTally, under the name the screen's observers (PipeTallyResultHandler) call. */
    public final void recalculateTally(String str, String str2, boolean z) {
        updatePipeTally(str, str2, z);
    }

    /** updateWellData, under the name the screen's observers (PipeTallyResultHandler) call. */
    public final boolean updateFromWellData(AWellData aWellData, String str, String str2, String str3) {
        return updateWellData(aWellData, str, str2, str3);
    }

    /** sortItems, under the name the sort-order buttons (PipeTallyOrderListener) call. */
    public final void refresh() {
        sortItems();
    }

    /** Sets the loading flag (the screen's pull-to-refresh). */
    public final void setLoading(boolean loading) {
        this.loadingLive.setValue(Boolean.valueOf(loading));
    }

    /**
     * Builds the Kelly row from the item before it. The running length is kellyDownFT plus that
     * item's total length, or 0 without an item, and the row is numbered one past that item, or 0
     * without one. Pipe length is the larger of kellyDownFT and that running length less the BHA
     * length, floored at 0. Example: kellyDownFT 10, previous total 500 and BHA 300 give 510, then
     * 510 - 300 = 210, and max(210, 10) = 210, so the pipe length is 210.0.
     */
    public static APipeTallyItem createKellyItem(APipeTallyResponse aPipeTallyResponse, APipeTallyItem aPipeTallyItem) {
        float totalLength = aPipeTallyItem != null ? aPipeTallyItem.getTotalLength() : 0.0f;
        float kellyDownFT = aPipeTallyResponse.getKellyDownFT() + totalLength;
        Number number;
        if (aPipeTallyItem != null) {
            number = aPipeTallyItem.getItemNumber();
        } else {
            number = null;
        }
        int itemNumber = number != null ? number.intValue() + 1 : 0;
        float kellyLengthFT = aPipeTallyResponse.getKellyLengthFT();
        String pipeLength = String.valueOf(Math.max(Math.max(kellyDownFT - aPipeTallyResponse.getBhaLengthFT(), 0.0f), aPipeTallyResponse.getKellyDownFT()));
        return new APipeTallyItem(itemNumber, 0, "", 0, kellyLengthFT, kellyDownFT, "Kelly", 0, pipeLength, "", false, PipeTallyCellColor.UNDEFINED);
    }

    /**
     * Returns the text for column i (0 to 8) of an item's grid row. Kelly rows leave the joint,
     * stand and type columns empty, and any i outside 0 to 8 yields an empty string.
     */
    public static String cellText(int i, APipeTallyItem aPipeTallyItem) {
        return switch (i) {
            case 0 -> {
                yield String.valueOf(aPipeTallyItem.getItemNumber());
            }
            case 1 -> {
                yield aPipeTallyItem.isKelly() ? "" : String.valueOf(aPipeTallyItem.getJointNumber());
            }
            case 2 -> {
                yield aPipeTallyItem.isKelly() ? "" : aPipeTallyItem.getStandNumber();
            }
            case 3 -> {
                yield aPipeTallyItem.getInOut();
            }
            case 4 -> {
                yield String.valueOf(aPipeTallyItem.getLength());
            }
            case 5 -> {
                String pipeLength = aPipeTallyItem.getPipeLength();
                yield pipeLength == null ? "" : pipeLength;
            }
            case 6 -> {
                yield String.valueOf(aPipeTallyItem.getTotalLength());
            }
            case 7 -> {
                yield aPipeTallyItem.getDescription();
            }
            case 8 -> {
                if (aPipeTallyItem.isKelly()) {
                    yield "";
                }
                // The type code is looked up in typeLabels, so a code outside 0 to 2 shows as
                // blank.
                String str3 = (String) typeLabels.get(Integer.valueOf(aPipeTallyItem.getType()));
                yield str3 == null ? "" : str3;
            }
            default -> {
                yield "";
            }
        };
    }

    public final void loadPipeTally(int i) {
        this.loadingLive.k(Boolean.TRUE);
        CoroutineScope scope = i0_2.j(this);
        AppDispatcher appDispatcher = this.dispatcher;
        PipeTallyFetchTask pipeTallyFetchTask = new PipeTallyFetchTask(this, i, null);
        // The completion handler runs whether the job finishes, fails or is cancelled, so loading
        // is cleared after every fetch. It posts the value because the handler may run off the
        // main thread.
        CoroutineScopes.launch(scope, appDispatcher, 0, pipeTallyFetchTask, 2).invokeOnCompletion(cause -> { this.loadingLive.postValue(Boolean.FALSE); return Unit.INSTANCE; });
    }

    /**
     * str is the in/out text for the red row and for items not deeper than the depth, and str2 is
     * the text for the remaining deeper items. z selects the Kelly placement path and allows the
     * first-load selection.
     */
    public final void updatePipeTally(String str, String str2, boolean z) {
        APipeTallyResponse aPipeTallyResponse = (APipeTallyResponse) this.responseLive.getValue();
        // Without a response nothing happens, and the loading flag is left as it was.
        if (aPipeTallyResponse == null) {
            return;
        }
        this.loadingLive.k(Boolean.TRUE);
        LiveData bitPosition = this.bitPositionLive;
        LiveData depth = this.depthLive;
        LoginPreferences loginPreferences = this.session;
        // Without z, the items are only sorted in the direction the stored preference asks for.
        if (!z) {
            if (loginPreferences.prefs.getPipeTallyAscending()) {
                List<APipeTallyItem> itemList = aPipeTallyResponse.getItems();
                if (itemList.size() > 1) {
                    ListSorter.sortWith(itemList, new ItemComparator(18));
                }
            } else {
                List<APipeTallyItem> itemList = aPipeTallyResponse.getItems();
                if (itemList.size() > 1) {
                    ListSorter.sortWith(itemList, new ItemComparator(19));
                }
            }
        } else if (aPipeTallyResponse.getKellyActive()) {
            Float depthValue = (Float) depth.getValue();
            if (depthValue != null) {
                Float bitPositionValue = (Float) bitPosition.getValue();
                if (bitPositionValue != null) {
                    float depthFt = depthValue;
                    float bitPositionFt = bitPositionValue;
                    APipeTallyItem current = new APipeTallyItem();
                    // Items whose running total exceeds this threshold lie past the Kelly.
                    // Example: bit position 1000, Kelly length 40 and depth 1000 give 1000 - 40 +
                    // 1000 + 5 = 1965.
                    float threshold = bitPositionFt - aPipeTallyResponse.getKellyLengthFT() + depthFt + 5.0F;
                    List<APipeTallyItem> itemList = aPipeTallyResponse.getItems();
                    if (itemList.size() > 1) {
                        ListSorter.sortWith(itemList, new ItemComparator(16));
                    }
                    // Drop a Kelly row left by an earlier run and restore the numbers after it.
                    for (int j = itemList.size() - 1; j >= 0; j--) {
                        if (itemList.get(j).isKelly()) {
                            itemList.remove(j);
                            // Each removal shifts the later items up one place, so their numbers
                            // drop by one to match.
                            for (int m = j; m < itemList.size(); m++) {
                                itemList.get(m).setItemNumber(itemList.get(m).getItemNumber() - 1);
                            }
                        }
                    }
                    // Find where the Kelly item belongs in the ascending list.
                    Iterator<APipeTallyItem> iterator = aPipeTallyResponse.getItems().iterator();
                    int index = 0;
                    int lastIndex = 0;
                    APipeTallyItem kellyItem;
                    while (true) {
                        if (!iterator.hasNext()) {
                            kellyItem = null;
                            // When no item passes the threshold, index ends just after the last
                            // item (0 for an empty list). The Kelly then builds on the last
                            // item, or on the blank placeholder when the list is empty.
                            index = aPipeTallyResponse.getItems().size();
                            break;
                        }
                        APipeTallyItem next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        current = next;
                        if (!(current.getTotalLength() > threshold)) {
                            lastIndex = index;
                            index = nextIndex;
                            continue;
                        }
                        // The first item past the threshold decides the base. An item in the
                        // middle builds on the item before it, and the last item builds on itself.
                        // A first item in a longer list uses no base, which gives number 0 and a
                        // running length of kellyDownFT.
                        if (index > 0 && index < aPipeTallyResponse.getItems().size() - 1) {
                            kellyItem = createKellyItem(aPipeTallyResponse, aPipeTallyResponse.getItems().get(index - 1));
                        } else if (index == aPipeTallyResponse.getItems().size() - 1) {
                            kellyItem = createKellyItem(aPipeTallyResponse, current);
                        } else {
                            kellyItem = createKellyItem(aPipeTallyResponse, null);
                        }
                        break;
                    }
                    if (kellyItem == null) {
                        kellyItem = createKellyItem(aPipeTallyResponse, current);
                    }
                    // Appending happens only when index equals size, which here means no item
                    // passed the threshold.
                    if (index == aPipeTallyResponse.getItems().size()) {
                        aPipeTallyResponse.getItems().add(kellyItem);
                    } else {
                        // Inserting shifts the later items right by one, and each of them is
                        // renumbered to its new position.
                        aPipeTallyResponse.getItems().add(index, kellyItem);
                        int size = aPipeTallyResponse.getItems().size();
                        for (int j = index + 1; j < size; j++) {
                            aPipeTallyResponse.getItems().get(j).setItemNumber(j);
                        }
                    }
                    // The placement above works on the order set by comparator 16; when the
                    // preference is not ascending, the list is re-sorted afterwards.
                    if (!loginPreferences.prefs.getPipeTallyAscending()) {
                        List<APipeTallyItem> sortedItems = aPipeTallyResponse.getItems();
                        if (sortedItems.size() > 1) {
                            ListSorter.sortWith(sortedItems, new ItemComparator(17));
                        }
                    }
                }
            }
        }
        Number depthNumber = (Float) depth.getValue();
        Number zero = 0.0F;
        // A missing depth or bit position counts as 0 in the classification below.
        float f2 = (depthNumber == null ? zero : depthNumber).floatValue();
        Number bitPositionNumber = (Float) bitPosition.getValue();
        float f = (bitPositionNumber != null ? bitPositionNumber : zero).floatValue();
        // With the Kelly inactive, the list is sorted again by preference on both the z and the
        // non-z path.
        if (!aPipeTallyResponse.getKellyActive()) {
            if (loginPreferences.prefs.getPipeTallyAscending()) {
                List<APipeTallyItem> itemList = aPipeTallyResponse.getItems();
                if (itemList.size() > 1) {
                    ListSorter.sortWith(itemList, new ItemComparator(22));
                }
            } else {
                List<APipeTallyItem> itemList = aPipeTallyResponse.getItems();
                if (itemList.size() > 1) {
                    ListSorter.sortWith(itemList, new ItemComparator(23));
                }
            }
        }
        int k = aPipeTallyResponse.getItems().size();
        Integer number = null;
        int standPosition = 0;
        boolean found = false;
        boolean kellyFound = false;
        // Classifies each item against depth f2 and bit position f, and only the first matching
        // case applies. found prevents a second red row, and number keeps the cell index of the
        // red row.
        for (int i4 = 0; i4 < k; i4++) {
            APipeTallyItem bVar2 = aPipeTallyResponse.getItems().get(i4);
            String lowerCase = bVar2.getDescription().toLowerCase(Locale.ROOT);
            boolean equals = lowerCase.equals("kelly");
            // The Kelly flag is reset from the description on every run, ignoring case.
            bVar2.setKelly(equals);
            // Type 2 rows get no in/out text or pipe length and stay white, whatever the depth.
            if (bVar2.getType() == 2) {
                bVar2.setInOut("");
                bVar2.setPipeLength(null);
                bVar2.setPipeTallyCellColor(PipeTallyCellColor.WHITE);
            } else {
                String str4 = "0.0";
                if (bVar2.getType() != 0) {
                    str4 = String.valueOf(bVar2.getTotalLength() - aPipeTallyResponse.getBhaLengthFT());
                }
                bVar2.setPipeLength(str4);
                // A Kelly row turns red when no red row exists yet and the bit position is at most
                // the Kelly length.
                if (equals && !found && 0.0f >= f - aPipeTallyResponse.getKellyLengthFT()) {
                    number = i4 * 9;
                    bVar2.setPipeTallyCellColor(PipeTallyCellColor.RED);
                    bVar2.setInOut(str);
                    found = true;
                    kellyFound = true;
                } else if (!equals && !found && f2 > bVar2.getTotalLength() - bVar2.getLength()
                        && f2 <= bVar2.getTotalLength()) {
                    // Reached when the depth lies inside this joint, past its start and at most at
                    // its end. For example, depth 1000 with length 30 and total 1020 matches
                    // because 990 < 1000 <= 1020. The joint's stand position is saved so that
                    // later joints of the same stand turn light gray.
                    bVar2.setInOut(str);
                    // i4 * 9 is the first cell of this row in the grid; row 3, for example, gives
                    // 27.
                    number = i4 * 9;
                    bVar2.setPipeTallyCellColor(PipeTallyCellColor.RED);
                    standPosition = bVar2.getStandPosition();
                    found = true;
                } else if (bVar2.getTotalLength() < f2) {
                    bVar2.setInOut(str);
                    bVar2.setPipeTallyCellColor(PipeTallyCellColor.WHITE);
                } else if (!kellyFound && bVar2.getTotalLength() > f2 && bVar2.getStandPosition() == standPosition
                        && bVar2.getStandPosition() > 0) {
                    // Deeper joints in the red joint's stand get str and light gray, unless a red
                    // Kelly was found; a stand position of 0 never matches.
                    bVar2.setInOut(str);
                    bVar2.setPipeTallyCellColor(PipeTallyCellColor.LIGHT_GRAY);
                } else if (bVar2.getTotalLength() > f2) {
                    // Other deeper items get str2 and dark gray. An item whose total equals the
                    // depth but matched no case keeps its previous color and text.
                    bVar2.setInOut(str2);
                    bVar2.setPipeTallyCellColor(PipeTallyCellColor.DARK_GRAY);
                }
            }
        }
        List arrayList = new ArrayList();
        for (APipeTallyItem aPipeTallyItem : aPipeTallyResponse.getItems()) {
            float bhaLengthFT = aPipeTallyResponse.getBhaLengthFT();
            int type = aPipeTallyItem.getType();
            // Pipe length is set again here: 0.0 for type 0, total minus BHA length for type 1
            // (1020 with BHA 300 gives 720.0), and empty for any other type, which replaces the
            // null set for type 2 above.
            aPipeTallyItem.setPipeLength(type == 0 ? "0.0"
                    : type == 1 ? String.valueOf(aPipeTallyItem.getTotalLength() - bhaLengthFT) : "");
            // Each item is shown as a row of nine cells.
            for (int i8 = 0; i8 < 9; i8++) {
                arrayList.add(new APipeTallyCellItem(cellText(i8, aPipeTallyItem), aPipeTallyItem.getPipeTallyCellColor()));
            }
        }
        this.cellsLive.postValue(arrayList);
        // items now points at the response's own list, so later sortItems calls reorder that list
        // too.
        this.items = aPipeTallyResponse.getItems();
        // The selection is posted only on the first run with z. firstLoad is cleared even when no
        // red row was found, so no later run selects a row.
        if (this.firstLoad && z) {
            this.firstLoad = false;
            if (number != null) {
                selectedIndexLive.postValue(Integer.valueOf(number.intValue()));
            }
        }
        this.loadingLive.k(Boolean.FALSE);
    }

    /**
     * Only reorders the items and rebuilds the cells; colors and in/out texts stay as the last
     * updatePipeTally left them.
     */
    public final void sortItems() {
        this.loadingLive.k(Boolean.TRUE);
        if (this.session.prefs.getPipeTallyAscending()) {
            if (this.items.size() > 1) {
                ListSorter.sortWith(this.items, new ItemComparator(20));
            }
        } else if (this.items.size() > 1) {
            ListSorter.sortWith(this.items, new ItemComparator(21));
        }
        List arrayList = new ArrayList();
        for (APipeTallyItem aPipeTallyItem : (List<APipeTallyItem>) this.items) {
            for (int i = 0; i < 9; i++) {
                arrayList.add(new APipeTallyCellItem(cellText(i, aPipeTallyItem), aPipeTallyItem.getPipeTallyCellColor()));
            }
        }
        this.cellsLive.postValue(arrayList);
        this.loadingLive.k(Boolean.FALSE);
    }

    /**
     * Returns true only when both depth and bit position were parsed; hole depth may be missing.
     * With null data, nothing is posted and false is returned.
     */
    public final boolean updateWellData(AWellData aWellData, String str, String str2, String str3) {
        boolean z = false;
        if (aWellData == null) {
            return false;
        }
        // DBTM feeds depth, BPOS feeds bit position and DMEA feeds hole depth; a missing name
        // yields index -1.
        int indexOf = aWellData.getParamNames().indexOf("DBTM");
        int indexOf2 = aWellData.getParamNames().indexOf("BPOS");
        int indexOf3 = aWellData.getParamNames().indexOf("DMEA");
        // Each value comes from the last record. A missing record, value list or entry leaves that
        // value null, and text that is not a number makes parseFloat throw NumberFormatException.
        AWellRecord aWellRecord = (AWellRecord) CollectionUtils.lastOrNull(aWellData.getRecords());
        Float bitPosition = null;
        List<String> values;
        String str4;
        Float depth;
        if (aWellRecord != null && (values = aWellRecord.getValues()) != null
                && (str4 = (String) CollectionUtils.getOrNull(values, indexOf)) != null) {
            depth = Float.parseFloat(str4);
        } else {
            depth = null;
        }
        AWellRecord aWellRecord2 = (AWellRecord) CollectionUtils.lastOrNull(aWellData.getRecords());
        List<String> values2;
        String str5;
        Float holeDepth;
        if (aWellRecord2 != null && (values2 = aWellRecord2.getValues()) != null
                && (str5 = (String) CollectionUtils.getOrNull(values2, indexOf3)) != null) {
            holeDepth = Float.parseFloat(str5);
        } else {
            holeDepth = null;
        }
        AWellRecord aWellRecord3 = (AWellRecord) CollectionUtils.lastOrNull(aWellData.getRecords());
        if (aWellRecord3 != null) {
            List<String> values3 = aWellRecord3.getValues();
            if (values3 != null) {
                String str6 = (String) CollectionUtils.getOrNull(values3, indexOf2);
                if (str6 != null) {
                    bitPosition = Float.parseFloat(str6);
                }
            }
        }
        // Posted values reach getValue only after the main thread applies them, so an
        // updatePipeTally call made right after this one may still read the previous depth and bit
        // position.
        this.depthLive.postValue(depth);
        this.bitPositionLive.postValue(bitPosition);
        this.holeDepthLive.postValue(holeDepth);
        MutableLiveData k_2 = this.holeDepthTextLive;
        // Each label joins prefix, value and unit with spaces; for example, Hole, 1500.0 and ft
        // give Hole 1500.0 ft, and a null value prints as null.
        k_2.postValue(str + " " + holeDepth + " " + str3);
        MutableLiveData k_22 = this.depthTextLive;
        k_22.postValue(str2 + " " + depth + " " + str3);
        return depth != null && bitPosition != null ? true : z;
    }

    static {
        typeLabels = ArrayMapHelper.mapOf(new Pair[]{
                new Pair(Integer.valueOf(0), "BHA"),
                new Pair(Integer.valueOf(1), "Drill Pipe"),
                new Pair(Integer.valueOf(2), "Inactive")});
    }
}
