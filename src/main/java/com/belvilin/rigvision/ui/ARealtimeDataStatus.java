package com.belvilin.rigvision.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.belvilin.rigvision.R;

import app.databinding.WellDataCacheBindingBase;

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compound view that inflates view_realtime_data_status into itself and exposes the binding to callers.
 */
public final class ARealtimeDataStatus extends ConstraintLayout {
    public final WellDataCacheBindingBase binding;
    public ARalmeTixView owner;

    public ARealtimeDataStatus(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because attachToRoot is true, the layout's views become children of this
        // ConstraintLayout.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.view_realtime_data_status, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = (WellDataCacheBindingBase) inflated;
    }

    public final WellDataCacheBindingBase getBinding() {
        return this.binding;
    }

    /**
     * The strip chart that shows this status. The chart's well-data cache view model is bound once
     * this view is attached, since the chart is given its view models after it is built.
     */
    public final void setOwner(ARalmeTixView owner) {
        this.owner = owner;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.owner != null && !isInEditMode()) {
            this.binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(this));
            this.binding.setViewModel(this.owner.getFWellDataCacheViewModel());
        }
    }
}
