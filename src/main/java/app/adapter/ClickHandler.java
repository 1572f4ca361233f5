/*
 * One click listener class serves many screens: caseId picks the action, and first and second
 * carry the two objects that action needs. Their types differ by case. Each case casts first and
 * second to its own types, so a handler built with some caseId must get matching objects or
 * onClick throws ClassCastException. Cases 0 to 10 hand a row's item to a callback field held by
 * its view holder, and some of them also pass a position value. Cases 11 to 16 act on a fragment,
 * dialog or sheet. Any other caseId handles a navigation click through a nav controller and a
 * drawer.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.belvilin.rigvision.data.AAlertCheckedItem;
import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem;
import com.belvilin.rigvision.data.ACachedWellCheckableItem;
import com.belvilin.rigvision.data.ACompany;
import com.belvilin.rigvision.data.AIadcWell;
import com.belvilin.rigvision.data.AIadcWellReport;
import com.belvilin.rigvision.data.AIadcWellReportDate;
import com.belvilin.rigvision.data.ATextScreen;
import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.data.AUserAlertCheckboxItem;
import com.belvilin.rigvision.data.AWell;
import com.belvilin.rigvision.data.AWellTrip;
import com.belvilin.rigvision.ui.AAboutUsFragment;
import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.ui.ACompanyWellsFragment;
import com.belvilin.rigvision.viewmodels.ABoxesViewModel;

import app.alerts.handlers.BoxesScreenSaveJob;
import app.alerts.state.PhoneDialer;
import app.databinding.BoxesBinding3;
import app.databinding.ColorPickerBindingBase;
import app.databinding.StripChartsBinding;
import app.databinding.TextScreensBinding;
import app.ui.handlers.BoxesEditSheet;
import app.ui.handlers.StripChartsDialogFragment;
import app.ui.handlers.TextScreenBottomSheet;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 16 each have their own branch in onClick, and any other value falls through to
     * the navigation branch under default.
     */
    public final int caseId;
    /**
     * In most cases first is the view holder, fragment or sheet and second is the item. Case 1 and
     * case 14 swap that order, and default uses the nav controller and its configuration.
     */
    public final Object first;
    public final Object second;

    public ClickHandler(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                AlertItemViewHolder alertItemViewHolder = (AlertItemViewHolder) this.first;
                O3.i_2.g(alertItemViewHolder, "this$0");
                AAlertCheckedItem aAlertCheckedItem = (AAlertCheckedItem) this.second;
                O3.i_2.g(aAlertCheckedItem, "$item");
                // The value from b() is read when the click happens, not captured when the row was
                // bound, and it is passed along with the item.
                Integer position = alertItemViewHolder.b();
                alertItemViewHolder.onItemClicked.onItemClick(aAlertCheckedItem, position);
                break;
            case 1:
                AAlertNotificationTargetCheckedItem aAlertNotificationTargetCheckedItem = (AAlertNotificationTargetCheckedItem) this.first;
                O3.i_2.g(aAlertNotificationTargetCheckedItem, "$item");
                AlertTargetViewHolder alertTargetViewHolder = (AlertTargetViewHolder) this.second;
                O3.i_2.g(alertTargetViewHolder, "this$0");
                // A row whose checkbox is hidden ignores the click completely, and no callback
                // fires.
                if (!aAlertNotificationTargetCheckedItem.getCheckboxHidden()) {
                    Integer targetPosition = alertTargetViewHolder.b();
                    alertTargetViewHolder.onItemClicked.onItemClick(aAlertNotificationTargetCheckedItem, targetPosition);
                    break;
                }
                break;
            case 2:
                CachedWellViewHolder cachedWellViewHolder = (CachedWellViewHolder) this.first;
                O3.i_2.g(cachedWellViewHolder, "this$0");
                ACachedWellCheckableItem aCachedWellCheckableItem = (ACachedWellCheckableItem) this.second;
                O3.i_2.g(aCachedWellCheckableItem, "$item");
                Integer cachedPosition = cachedWellViewHolder.b();
                cachedWellViewHolder.onItemClicked.onItemClick(aCachedWellCheckableItem, cachedPosition);
                break;
            case 3:
                ClickableItemViewHolder clickableItemViewHolder = (ClickableItemViewHolder) this.first;
                O3.i_2.g(clickableItemViewHolder, "this$0");
                // second is passed through uncast, so this branch accepts an item of any type.
                clickableItemViewHolder.clickListener.h(this.second);
                break;
            case 4:
                CompanyViewHolder companyViewHolder = (CompanyViewHolder) this.first;
                O3.i_2.g(companyViewHolder, "this$0");
                ACompany aCompany = (ACompany) this.second;
                O3.i_2.g(aCompany, "$item");
                companyViewHolder.clickListener.h(aCompany);
                break;
            case 5:
                DateViewHolder dateViewHolder = (DateViewHolder) this.first;
                O3.i_2.g(dateViewHolder, "this$0");
                AIadcWellReportDate aIadcWellReportDate = (AIadcWellReportDate) this.second;
                O3.i_2.g(aIadcWellReportDate, "$item");
                dateViewHolder.clickListener.h(aIadcWellReportDate);
                break;
            case 6:
                ReportViewHolder reportViewHolder = (ReportViewHolder) this.first;
                O3.i_2.g(reportViewHolder, "this$0");
                AIadcWellReport aIadcWellReport = (AIadcWellReport) this.second;
                O3.i_2.g(aIadcWellReport, "$item");
                reportViewHolder.clickListener.h(aIadcWellReport);
                break;
            case 7:
                ClickableViewHolder clickableViewHolder = (ClickableViewHolder) this.first;
                O3.i_2.g(clickableViewHolder, "this$0");
                AIadcWell aIadcWell = (AIadcWell) this.second;
                O3.i_2.g(aIadcWell, "$item");
                clickableViewHolder.onClick.h(aIadcWell);
                break;
            case 8:
                AlertViewHolder alertViewHolder = (AlertViewHolder) this.first;
                O3.i_2.g(alertViewHolder, "this$0");
                AUserAlertCheckboxItem aUserAlertCheckboxItem = (AUserAlertCheckboxItem) this.second;
                O3.i_2.g(aUserAlertCheckboxItem, "$item");
                // Unlike cases 0, 1 and 2, this branch uses getBindingAdapterPosition() for the
                // position it passes.
                Integer alertPosition = alertViewHolder.getBindingAdapterPosition();
                alertViewHolder.onItemClicked.onItemClick(aUserAlertCheckboxItem, alertPosition);
                break;
            case 9:
                TripViewHolder tripViewHolder = (TripViewHolder) this.first;
                O3.i_2.g(tripViewHolder, "this$0");
                AWellTrip aWellTrip = (AWellTrip) this.second;
                O3.i_2.g(aWellTrip, "$trip");
                tripViewHolder.onClick.h(aWellTrip);
                break;
            case 10:
                ClickableHolder clickableHolder = (ClickableHolder) this.first;
                O3.i_2.g(clickableHolder, "this$0");
                AWell aWell = (AWell) this.second;
                O3.i_2.g(aWell, "$item");
                clickableHolder.onClick.h(aWell);
                break;
            case 11:
                AAboutUsFragment aAboutUsFragment = (AAboutUsFragment) this.first;
                O3.i_2.g(aAboutUsFragment, "this$0");
                String phone = (String) this.second;
                O3.i_2.g(phone, "$phone");
                PhoneDialer phoneDialer = aAboutUsFragment.phoneDialer;
                // If the fragment's phoneDialer was never set, O3.i_2.n is called and the branch
                // then throws a NullPointerException, so no dial takes place.
                if (phoneDialer == null) {
                    O3.i_2.n("launcher");
                    throw null;
                }
                phoneDialer.dial(phone);
                break;
            case 12:
                BoxesEditSheet boxesEditSheet = (BoxesEditSheet) this.first;
                O3.i_2.g(boxesEditSheet, "this$0");
                // Applies the row and column counts picked in the edit sheet to the screen held by
                // the view model. In order, it resizes the config grid, records rows and columns
                // on the screen, possibly launches a save, publishes the rebuilt config rows, and
                // closes the sheet.
                ABoxesViewModel aBoxesViewModel = (ABoxesViewModel) boxesEditSheet.viewModel.getValue();
                BoxesBinding3 boxesBinding3 = (BoxesBinding3) this.second;
                int rows = boxesBinding3.rowsPicker.getValue();
                int columns = boxesBinding3.columnsPicker.getValue();
                androidx.lifecycle.I screenLive = aBoxesViewModel.screenLive;
                // Resizing runs only when screenLive.d() is non-null. Otherwise the setRows,
                // setColumns and publish steps also skip, but the save check and the dismiss still
                // run.
                if (((ATextScreen) screenLive.d()) != null) {
                    ATextScreen aTextScreen = (ATextScreen) screenLive.d();
                    ArrayList config = aTextScreen != null ? aTextScreen.getConfig() : null;
                    if (config == null) {
                        config = new ArrayList();
                    }
                    // Resize the grid to the picked number of rows, then every row to the picked number of columns
                    if (rows > config.size()) {
                        // Example: a config with 2 rows, picked as 4 rows by 3 columns. Two
                        // rows of 3 default cells each are appended, then each existing row is
                        // padded or cut to 3 cells.
                        int missingRows = rows - config.size();
                        for (int added = 0; added < missingRows; added++) {
                            ArrayList newRow = new ArrayList();
                            for (int column = 0; column < columns; column++) {
                                newRow.add(new ATextScreenConfig());
                            }
                            config.add(newRow);
                        }
                    } else if (config.size() > rows) {
                        // Rows beyond the picked count are removed in place through a subList view
                        // of the same list.
                        config.subList(rows, config.size()).clear();
                    }
                    // Each row, including rows just appended, is padded with default
                    // ATextScreenConfig cells or cut to the column count. Appended rows already
                    // have that many cells, so they pass unchanged.
                    Iterator it = config.iterator();
                    while (it.hasNext()) {
                        ArrayList rowConfig = (ArrayList) it.next();
                        if (columns > rowConfig.size()) {
                            int missingColumns = columns - rowConfig.size();
                            for (int column = 0; column < missingColumns; column++) {
                                rowConfig.add(new ATextScreenConfig());
                            }
                        } else if (rowConfig.size() > columns) {
                            rowConfig.subList(columns, rowConfig.size()).clear();
                        }
                    }
                }
                ATextScreen aTextScreen2 = (ATextScreen) screenLive.d();
                if (aTextScreen2 != null) {
                    aTextScreen2.setRows(rows);
                }
                ATextScreen aTextScreen3 = (ATextScreen) screenLive.d();
                if (aTextScreen3 != null) {
                    aTextScreen3.setColumns(columns);
                }
                // BoxesScreenSaveJob is launched only when screenId is above -1. Otherwise the
                // change stays in the view model's in-memory screen.
                if (aBoxesViewModel.screenId > -1) {
                    Y3.x_2.n(androidx.lifecycle.i0_2.j(aBoxesViewModel), aBoxesViewModel.dispatcher, 0, new BoxesScreenSaveJob(aBoxesViewModel, null), 2);
                }
                ATextScreen aTextScreen4 = (ATextScreen) screenLive.d();
                if (aTextScreen4 != null) {
                    ArrayList<ArrayList<ATextScreenConfig>> config2 = aTextScreen4.getConfig();
                    if (config2 != null) {
                        // configRowsLive is set from ABoxesViewModel.transposeConfig after the
                        // resize, so its observers receive the new dimensions.
                        aBoxesViewModel.configRowsLive.setValue(ABoxesViewModel.transposeConfig(config2));
                    }
                }
                // Dismissing comes last so that every update above is applied before the sheet
                // closes.
                boxesEditSheet.dismiss();
                break;
            case 13:
                AColorPicker.ColorPickerDialog colorPickerDialog = (AColorPicker.ColorPickerDialog) this.first;
                O3.i_2.g(colorPickerDialog, "this$0");
                ColorPickerBindingBase colorPickerBindingBase = (ColorPickerBindingBase) this.second;
                O3.i_2.g(colorPickerBindingBase, "$it");
                Context context = colorPickerDialog.getContext();
                // With no context, or with no ClipboardManager behind the clipboard service, the
                // copy is skipped, yet the OK button below is still enabled.
                Object systemService = context != null ? context.getSystemService("clipboard") : null;
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    // The clip label and the toast text both come from string resources, and the
                    // toast text is formatted with hexColor. A toast length of 1 is
                    // Toast.LENGTH_LONG.
                    ClipData clipData = ClipData.newPlainText(colorPickerDialog.getString(2132017379), colorPickerDialog.hexColor);
                    O3.i_2.f(clipData, "newPlainText(...)");
                    clipboardManager.setPrimaryClip(clipData);
                    // Newer Android versions show their own clipboard confirmation
                    if (Build.VERSION.SDK_INT <= 32) {
                        Toast.makeText(colorPickerDialog.getContext(), colorPickerDialog.getString(2132017380, colorPickerDialog.hexColor), 1).show();
                    }
                }
                View okButton = colorPickerBindingBase.okButton;
                // Copying a color also enables the OK button and makes it clickable if it was
                // disabled; an already enabled button is left alone.
                if (!okButton.isEnabled()) {
                    okButton.setEnabled(true);
                    okButton.setClickable(true);
                }
                break;
            case 14:
                androidx.fragment.app.w_2 datePicker = (com.google.android.material.datepicker.p_2) this.first;
                O3.i_2.g(datePicker, "$datePicker");
                ACompanyWellsFragment aCompanyWellsFragment = (ACompanyWellsFragment) this.second;
                O3.i_2.g(aCompanyWellsFragment, "this$0");
                // The picker is shown on the fragment's parent fragment manager under a fixed tag.
                datePicker.show(aCompanyWellsFragment.getParentFragmentManager(), "ACompanyWellsFragmentDatePickerTag");
                break;
            case 15:
                StripChartsDialogFragment stripChartsDialogFragment = (StripChartsDialogFragment) this.first;
                O3.i_2.g(stripChartsDialogFragment, "this$0");
                StripChartsBinding stripChartsBinding = (StripChartsBinding) this.second;
                O3.i_2.d(stripChartsBinding);
                // The binding goes through O3.i_2.d first and is then handed to the sheet, which
                // owns the reset and the dismissal.
                stripChartsDialogFragment.resetAndDismiss(stripChartsBinding);
                break;
            case 16:
                TextScreenBottomSheet textScreenBottomSheet = (TextScreenBottomSheet) this.first;
                O3.i_2.g(textScreenBottomSheet, "this$0");
                TextScreensBinding textScreensBinding = (TextScreensBinding) this.second;
                O3.i_2.d(textScreensBinding);
                // As in case 15, the binding goes through O3.i_2.d and the sheet does the clearing
                // itself.
                textScreenBottomSheet.clearFilters(textScreensBinding);
                break;
            default:
                o0.H_2 navController = (o0.H_2) this.first;
                O3.i_2.g(navController, "$navController");
                R0.s_2 configuration = (R0.s_2) this.second;
                O3.i_2.g(configuration, "$configuration");
                o0.C_2 destination = navController.h();
                // configuration.j is cast to V.d_2 here and to DrawerLayout in the open branch, so
                // whenever it is non-null and that branch is reached it must be a DrawerLayout.
                V.d_2 openableLayout = (V.d_2) configuration.j;
                // The drawer is opened only when an openable layout is set, navController.h()
                // returned a destination and configuration.k accepts that destination. In every
                // other case navController.p() runs instead.
                if (openableLayout == null || destination == null || !configuration.k(destination)) {
                    navController.p();
                    break;
                } else {
                    ((DrawerLayout) openableLayout).open();
                    break;
                }
        }
    }
}
