/*
 * Shows or hides a dialog on a company wells fragment according to a Boolean passed to this
 * coroutine body. When the value is true and the fragment holds no dialog yet, j inflates the
 * dialog layout, seeds reportName and the view model's reportDate from the current time, wires a
 * Material date picker whose selections flow back through CompanyWellsCallback variant 0, binds
 * the view model, and builds, stores and shows an AlertDialog with OK and Cancel buttons. When the
 * value is false it dismisses any stored dialog and clears the field. The fragment's loadingDialog
 * field is the shared state that keeps at most one such dialog open.
 */
package app.ui.handlers;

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

public final class CompanyWellsDialogCoroutine extends G3.i_2 implements N3.p_2 {
    /**
     * Set only on instances built by a, from the Boolean passed to e; it decides between showing
     * and dismissing.
     */
    public boolean visible;
    public final ACompanyWellsFragment fragment;
    public final LayoutInflater inflater;
    public final ViewGroup container;

    public CompanyWellsDialogCoroutine(ACompanyWellsFragment aCompanyWellsFragment, LayoutInflater layoutInflater, ViewGroup viewGroup, E3.d_2 continuation) {
        super(2, continuation);
        this.fragment = aCompanyWellsFragment;
        this.inflater = layoutInflater;
        this.container = viewGroup;
    }

    @Override
    public final E3.d_2 a(E3.d_2 completion, Object obj) {
        CompanyWellsDialogCoroutine companyWellsDialogCoroutine = new CompanyWellsDialogCoroutine(this.fragment, this.inflater, this.container, completion);
        companyWellsDialogCoroutine.visible = ((Boolean) obj).booleanValue();
        return companyWellsDialogCoroutine;
    }

    @Override
    public final Object e(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        // getClass throws on a null value before any dialog work starts.
        bool.getClass();
        return ((CompanyWellsDialogCoroutine) a((E3.d_2) continuation, bool)).j(A3.q_2.a);
    }

    @Override
    public final Object j(Object obj) {
        Object coroutineSingletons = F3.a_2.COROUTINE_SUSPENDED;
        a.a_2.M(obj);
        if (this.visible) {
            androidx.appcompat.app.AlertDialog dialog = this.fragment.loadingDialog;
            // A stored dialog means one is already open, so a repeated true does nothing and no
            // second dialog is built.
            if (dialog == null) {
                ACompanyWellsFragment aCompanyWellsFragment = this.fragment;
                LayoutInflater layoutInflater = this.inflater;
                ViewGroup viewGroup = this.container;
                // Listener 0 goes to the Cancel button and listener 1 to the OK button further
                // down.
                DialogCancelListener dialogCancelListener = new DialogCancelListener(aCompanyWellsFragment, 0);
                DialogCancelListener dialogCancelListener2 = new DialogCancelListener(aCompanyWellsFragment, 1);
                IadcWellsBinding2 iadcWellsBinding2 = (IadcWellsBinding2) W.d_2.c(layoutInflater, R.layout.iadc_wells_binding_2, viewGroup, false);
                // Unlike the picker path, which formats a UTC instant ending in Z, this first
                // value uses the device zone and keeps its offset, such as +02:00.
                String isoDate = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                O3.i_2.d(isoDate);
                String string = aCompanyWellsFragment.getString(R.string.re_cl);
                O3.i_2.f(string, "getString(...)");
                // CompanyWellsCallback variant 0 repeats these two derivations when a date is
                // picked, overwriting the values set here.
                aCompanyWellsFragment.reportName = x4.l_2.j(isoDate, string);
                AIadcWellsViewModel viewModel = aCompanyWellsFragment.getViewModel();
                String string2 = aCompanyWellsFragment.getString(R.string.dot);
                O3.i_2.f(string2, "getString(...)");
                String date = x4.l_2.j(isoDate, string2);
                O3.i_2.g(date, "date");
                viewModel.reportDate.k(date);
                com.google.android.material.datepicker.o pickerBuilder = new com.google.android.material.datepicker.o(new com.google.android.material.datepicker.y_2());
                pickerBuilder.b = R.style.AppTheme_Date;
                com.google.android.material.datepicker.p_2 datePicker = new com.google.android.material.datepicker.p_2(pickerBuilder.a());
                // The callback casts each selection to Long and reads it as epoch milliseconds.
                datePicker.h.add(new LongValueObserver(new CompanyWellsCallback(aCompanyWellsFragment, 0), 2));
                iadcWellsBinding2.resBtnApply.setOnClickListener(new ClickHandler(14, datePicker, aCompanyWellsFragment));
                IadcWellsFragmentBinding iadcWellsFragmentBinding = (IadcWellsFragmentBinding) iadcWellsBinding2;
                iadcWellsFragmentBinding.viewModel = aCompanyWellsFragment.getViewModel();
                // mark the view model binding as changed, then notify and rebind
                synchronized (iadcWellsFragmentBinding) {
                    iadcWellsFragmentBinding.mDirtyFlags |= 8;
                }
                iadcWellsFragmentBinding.b(26);
                iadcWellsFragmentBinding.q();
                iadcWellsBinding2.t(aCompanyWellsFragment.getViewLifecycleOwner());
                View root = iadcWellsBinding2.e;
                O3.i_2.f(root, "getRoot(...)");
                x1.b_2 builder = new x1.b_2(aCompanyWellsFragment.requireContext(), R.style.ThemeOverlay_Rigvision_IADCDialog);
                ((g.b_2) builder.j).s = root;
                g.b_2 params = (g.b_2) builder.j;
                params.d = aCompanyWellsFragment.getString(R.string.iadc_gen_report);
                builder.t(aCompanyWellsFragment.getString(R.string.ok), new DialogButtonClickListener(dialogCancelListener2, 0));
                builder.v(aCompanyWellsFragment.getString(R.string.cancel), new DialogButtonClickListener(dialogCancelListener, 1));
                params.o = new DialogDismissListener();
                androidx.appcompat.app.AlertDialog alertDialog = builder.e();
                // Stored before show so a later false can find and dismiss it, and a later true
                // sees it and skips building.
                aCompanyWellsFragment.loadingDialog = alertDialog;
                // An outside tap therefore does not close the dialog.
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        } else {
            androidx.appcompat.app.AlertDialog dialog = this.fragment.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Cleared even when nothing was stored, so the next true always builds a fresh dialog.
            this.fragment.loadingDialog = null;
        }
        return A3.q_2.a;
    }
}
