package app.ui.handlers;

import androidx.databinding.DataBindingUtil;
import com.google.android.material.datepicker.MaterialDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.ACompanyWellsFragment;
import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import app.adapter.ClickHandler;
import app.databinding.IadcWellsBinding2;
import app.databinding.IadcWellsFragmentBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import app.binding.BindingAdapters;

/**
 * Shows the report dialog when the emitted flag is true and dismisses it when false. The
 * fragment's loadingDialog field holds the single open dialog.
 */
public final class CompanyWellsDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean visible;
    public final ACompanyWellsFragment fragment;
    public final LayoutInflater inflater;
    public final ViewGroup container;

    public CompanyWellsDialogCoroutine(ACompanyWellsFragment aCompanyWellsFragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Continuation continuation) {
        super(2, continuation);
        this.fragment = aCompanyWellsFragment;
        this.inflater = layoutInflater;
        this.container = viewGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CompanyWellsDialogCoroutine companyWellsDialogCoroutine = new CompanyWellsDialogCoroutine(this.fragment, this.inflater, this.container, completion);
        // The emitted Boolean is stored here, before j runs, because j reads visible to choose
        // between show and dismiss.
        companyWellsDialogCoroutine.visible = ((Boolean) obj).booleanValue();
        return companyWellsDialogCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        bool.getClass();
        return ((CompanyWellsDialogCoroutine) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.visible) {
            AppCompatDialog dialog = this.fragment.loadingDialog;
            // A true value while a dialog is already open does nothing, so repeated emissions
            // never stack dialogs.
            if (dialog == null) {
                ACompanyWellsFragment aCompanyWellsFragment = this.fragment;
                LayoutInflater layoutInflater = this.inflater;
                ViewGroup viewGroup = this.container;
                // Variant 0 is wired to the cancel button and variant 1 to the OK button below.
                CompanyWellsActions dialogCancelListener = new CompanyWellsActions(aCompanyWellsFragment, 0);
                CompanyWellsActions dialogCancelListener2 = new CompanyWellsActions(aCompanyWellsFragment, 1);
                IadcWellsBinding2 iadcWellsBinding2 = (IadcWellsBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.view_create_iadc_summary_dialog, viewGroup, false);
                // The default date is the current time in the device zone and keeps its offset. A
                // date picked later goes through the UTC ISO_INSTANT format instead.
                String isoDate = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                Intrinsics.checkNotNull(isoDate);
                String string = aCompanyWellsFragment.getString(R.string.re_cl);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // reportName and reportDate are seeded here so they hold a value even if the user
                // never opens the date picker.
                aCompanyWellsFragment.reportName = BindingAdapters.formatDate(isoDate, string);
                AIadcWellsViewModel viewModel = aCompanyWellsFragment.getViewModel();
                String string2 = aCompanyWellsFragment.getString(R.string.dot);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String date = BindingAdapters.formatDate(isoDate, string2);
                Intrinsics.checkNotNullParameter(date, "date");
                viewModel.reportDate.postValue(date);
                MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.datePicker();
                pickerBuilder.setTheme(R.style.AppTheme_Date);
                MaterialDatePicker datePicker = pickerBuilder.build();
                // Each picked date goes through CompanyWellsCallback variant 0, which overwrites
                // reportName and reportDate.
                datePicker.addOnPositiveButtonClickListener(new LongValueObserver(new CompanyWellsCallback(aCompanyWellsFragment, 0), 2));
                iadcWellsBinding2.resBtnApply.setOnClickListener(new ClickHandler(14, datePicker, aCompanyWellsFragment));
                IadcWellsFragmentBinding iadcWellsFragmentBinding = (IadcWellsFragmentBinding) iadcWellsBinding2;
                iadcWellsFragmentBinding.viewModel = aCompanyWellsFragment.getViewModel();
                // mark the view model binding as changed, then notify and rebind
                synchronized (iadcWellsFragmentBinding) {
                    iadcWellsFragmentBinding.dirtyFlags |= 8;
                }
                iadcWellsFragmentBinding.b(26);
                iadcWellsFragmentBinding.q();
                iadcWellsBinding2.t(aCompanyWellsFragment.getViewLifecycleOwner());
                View root = iadcWellsBinding2.e;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(aCompanyWellsFragment.requireContext(), R.style.ThemeOverlay_Rigvision_IADCDialog);
                builder.setView(root);
                builder.setTitle(aCompanyWellsFragment.getString(R.string.iadc_gen_report));
                builder.setPositiveButton(aCompanyWellsFragment.getString(R.string.ok), new DialogButtonClickListener(dialogCancelListener2, 0));
                builder.setNegativeButton(aCompanyWellsFragment.getString(R.string.cancel), new DialogButtonClickListener(dialogCancelListener, 1));
                builder.setOnDismissListener(new DialogDismissListener());
                AlertDialog alertDialog = builder.create();
                // The dialog is stored before it is shown so a later false value can find it and
                // dismiss it.
                aCompanyWellsFragment.loadingDialog = alertDialog;
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        } else {
            AppCompatDialog dialog = this.fragment.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // The field is cleared even when no dialog existed, so the next true value always
            // builds a fresh dialog.
            this.fragment.loadingDialog = null;
        }
        return Unit.INSTANCE;
    }
}
