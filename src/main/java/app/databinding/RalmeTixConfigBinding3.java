/*
 * Binds a track-configuration screen to ARalmeTixConfigTrackViewModel. executeBindings reads the
 * scale type, the displayed track and the validation state and applies them to the inputs, colour
 * pickers, spinner and progress bar. It also rebuilds one inflated trace row per trace below a
 * separator and chains the rows vertically. Each live-data change sets a bit in dirtyFlags through
 * onFieldChange, and the next pass recomputes only the views covered by that bit. Clicks come back
 * through onAction: action 1 appends a default trace to the track and action 2 posts a delete
 * prompt.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.ColorPickerAdapters;
import app.alerts.handlers.TrackEvent;
import app.alerts.handlers.TrackValidationMessage;
import binding.BindingInflater;
import binding.ViewBinding;
import bindings.BindingAdapters;
import checks.NullChecks;
import collections.CollectionErrors;
import edittext.EditTextAdapters;
import listeners.ClickHandler;
import textres.StringResAdapters;

import com.google.android.material.divider.MaterialDivider;
import com.belvilin.rigvision.data.ARalmeTixConfigTrace;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class RalmeTixConfigBinding3 extends RalmeTixConfigTrackBinding implements ClickHandler {
   /**
    * Nine entries mapping keys to slots 13 through 21 of the 22-slot array that mapBindings
    * builds. The table is filled once, when the class loads.
    */
   public static final SparseIntArray viewIdIndexes;
   public final TrackInputListener backgroundColorWatcher;
   public final com.google.android.material.datepicker.C_2 deletePromptListener;
   /**
    * Bit 1 is the scale type, bit 2 the displayed track, bit 4 the validation state and bit 16 a
    * full invalidate. Bit 8 appears in every recompute mask alongside these. Accessed under
    * synchronized (this).
    */
   public long dirtyFlags;
   public final com.google.android.material.datepicker.C_2 addTraceListener;
   public final TrackChangeListener gridColorWatcher;
   public final TrackInputListener logMaximumWatcher;
   public final TrackChangeListener logMinimumWatcher;
   public final TrackInputListener nameWatcher;
   public final TrackChangeListener modeWatcher;

   static {
      SparseIntArray indexes = new SparseIntArray();
      viewIdIndexes = indexes;
      indexes.put(2131362589, 13);
      viewIdIndexes.put(2131362063, 14);
      viewIdIndexes.put(2131362613, 15);
      viewIdIndexes.put(2131362626, 16);
      viewIdIndexes.put(2131362620, 17);
      viewIdIndexes.put(2131362623, 18);
      viewIdIndexes.put(2131362608, 19);
      viewIdIndexes.put(2131362615, 20);
      viewIdIndexes.put(2131361974, 21);
   }

   public RalmeTixConfigBinding3(View root) {
      // mapBindings fills a 22-slot array from the root view, and the private constructor unpacks
      // it.
      this(root, ViewBinding.mapBindings(root, 22, null, viewIdIndexes));
   }

   private RalmeTixConfigBinding3(View root, Object[] views) {
      // Each slot is cast to the view type the superclass expects, and slot 0 is used as the root
      // ConstraintLayout further down. A slot holding another type throws ClassCastException here.
      super((Object)null, root, (MaterialDivider)views[21], (ProgressBar)views[12], (ScrollView)views[13], (AColorPicker)views[7], (AColorPicker)views[8], (TextView)views[5], (EditText)views[6], (TextView)views[3], (EditText)views[4], (EditText)views[1], (Spinner)views[2], (Button)views[10], (View)views[9], (Button)views[11]);
      this.backgroundColorWatcher = new TrackInputListener(this, 0);
      this.gridColorWatcher = new TrackChangeListener(this, 0);
      this.logMaximumWatcher = new TrackInputListener(this, 1);
      this.logMinimumWatcher = new TrackChangeListener(this, 1);
      this.nameWatcher = new TrackInputListener(this, 2);
      this.modeWatcher = new TrackChangeListener(this, 2);
      // The -1 is replaced by invalidateAll at the end of the constructor, which leaves just bit
      // 16.
      this.dirtyFlags = -1L;
      this.progressBar.setTag((Object)null);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.backgroundColorPicker.setTag((Object)null);
      this.gridColorPicker.setTag((Object)null);
      this.backgroundLabel.setTag((Object)null);
      this.logMaximumInput.setTag((Object)null);
      this.logMaximumLabel.setTag((Object)null);
      this.logMinimumInput.setTag((Object)null);
      this.nameInput.setTag((Object)null);
      this.selectionSpinner.setTag((Object)null);
      this.applyButton.setTag((Object)null);
      this.separatorView.setTag((Object)null);
      this.deleteButton.setTag((Object)null);
      this.setRootTag(root);
      this.deletePromptListener = new com.google.android.material.datepicker.C_2(this, 2, 1);
      this.addTraceListener = new com.google.android.material.datepicker.C_2(this, 1, 1);
      // Runs last, so the two click listeners created just above already exist when the bit-16
      // pass attaches them.
      this.invalidateAll();
   }

   @Override
   public final void onAction(int action) {
      // Action 1 appends a trace and action 2 posts DELETE_PROMPT to validationEvent. Any other
      // action, or a missing view model, does nothing.
      if (action != 1) {
         if (action == 2) {
            ARalmeTixConfigTrackViewModel model = this.viewModel;
            if (model != null) {
               model.validationEvent.j(TrackValidationMessage.DELETE_PROMPT);
            }
         }
      } else {
         ARalmeTixConfigTrackViewModel model = this.viewModel;
         if (model != null) {
            androidx.lifecycle.K_2 trackData = model.trackData;
            ARalmeTixConfigTrack track = (ARalmeTixConfigTrack)trackData.d();
            if (track != null) {
               // The traces are copied into a new ArrayList, the default trace is added at the end
               // and the new list is handed to setTraces. The new trace therefore becomes the last
               // row.
               ArrayList<ARalmeTixConfigTrace> traces = new ArrayList<>(track.getTraces());
               traces.add(new ARalmeTixConfigTrace("", "", "", false, false, 1, 0, true, 100.0, "", 1, false, "#FFFFFF", "", 0.0, false, "", "", 0, 0, null, null));
               track.setTraces(traces);
            }

            trackData.k(trackData.d());
            model.trackEvents.k(TrackEvent.ADDED_TRACE);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      // The flags are copied and cleared under the lock, so a change during binding sets bits for
      // the next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ARalmeTixConfigTrackViewModel model = this.viewModel;
      double logMaximum = 0.0;
      String gridColor;
      int progressVisibility;
      String name;
      String backgroundColor;
      double logMinimum;
      ARalmeTixConfigTrack track;
      String scaleType;
      ArrayList scaleTypes;
      int logVisibility;
      // The masks are 0x19 for scale type (bits 1, 8, 16), 0x1a for track (2, 8, 16) and 0x1c for
      // validation state (4, 8, 16). 0x1f means at least one of them needs work.
      if ((0x1fL & flags) != 0L) {
         long scaleFlags = flags & 0x19L;
         int hiddenVisibility = 8;
         if (scaleFlags != 0L) {
            androidx.lifecycle.K_2 scaleTypeData;
            if (model != null) {
               scaleTypes = model.scaleTypeOptions;
               scaleTypeData = model.scaleType;
            } else {
               scaleTypeData = null;
               scaleTypes = null;
            }

            this.updateLiveDataRegistration(0, scaleTypeData);
            if (scaleTypeData != null) {
               scaleType = (String)scaleTypeData.d();
            } else {
               scaleType = null;
            }

            // The match is exact and case-sensitive: "Log" shows the log inputs, while "log" or a
            // null scale type hides them.
            boolean isLog = "Log".equals(scaleType);
            if (scaleFlags != 0L) {
               flags |= isLog ? 256L : 128L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so the four log-related views disappear
            // instead of leaving blank space.
            if (isLog) {
               logVisibility = 0;
            } else {
               logVisibility = 8;
            }
         } else {
            logVisibility = 0;
            scaleType = null;
            scaleTypes = null;
         }

         if ((flags & 0x1aL) != 0L) {
            androidx.lifecycle.K_2 trackState;
            if (model != null) {
               trackState = model.displayedTrack;
            } else {
               trackState = null;
            }

            this.updateLiveDataRegistration(1, trackState);
            if (trackState != null) {
               track = (ARalmeTixConfigTrack)trackState.d();
            } else {
               track = null;
            }

            // With no track, the inputs receive 0.0 for both log limits and null for the name and
            // both colours.
            if (track != null) {
               logMaximum = track.getLogMaximum();
               gridColor = track.getGridColor();
               name = track.getName();
               backgroundColor = track.getBackgroundColor();
               logMinimum = track.getLogMinimum();
            } else {
               logMinimum = 0.0;
               gridColor = null;
               name = null;
               backgroundColor = null;
            }
         } else {
            logMinimum = 0.0;
            track = null;
            gridColor = null;
            name = null;
            backgroundColor = null;
         }

         long statusFlags = flags & 0x1cL;
         if (statusFlags != 0L) {
            androidx.lifecycle.K_2 statusData;
            if (model != null) {
               statusData = model.validationState;
            } else {
               statusData = null;
            }

            this.updateLiveDataRegistration(2, statusData);
            // A null validation state counts as not saving.
            boolean saving = (statusData != null ? (TrackValidationMessage)statusData.d() : null) == TrackValidationMessage.SAVING_TRACK;
            if (statusFlags != 0L) {
               if (saving) {
                  flags |= 0x40L;
               } else {
                  flags |= 0x20L;
               }
            }

            // SAVING_TRACK gives 0, which shows the progress bar; any other state gives 8, which
            // removes it.
            progressVisibility = saving ? 0 : hiddenVisibility;
         } else {
            progressVisibility = 0;
         }
      } else {
         logMaximum = 0.0;
         logMinimum = 0.0;
         logVisibility = 0;
         scaleType = null;
         backgroundColor = null;
         progressVisibility = 0;
         scaleTypes = null;
         gridColor = null;
         name = null;
         track = null;
      }

      if ((0x1cL & flags) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }

      // Only a full invalidate sets bit 16, so labels, text watchers and click listeners are
      // installed once and not on every data change.
      if ((flags & 0x10L) != 0L) {
         StringResAdapters.setStringRes(this.backgroundColorPicker, 2132017726);
         StringResAdapters.setStringRes(this.gridColorPicker, 2132017729);
         EditTextAdapters.setTextWatcher(this.logMaximumInput, this.logMaximumWatcher);
         EditTextAdapters.setTextWatcher(this.logMinimumInput, this.logMinimumWatcher);
         EditTextAdapters.setTextWatcher(this.nameInput, this.nameWatcher);
         this.applyButton.setOnClickListener(this.addTraceListener);
         this.deleteButton.setOnClickListener(this.deletePromptListener);
      }

      if ((0x1aL & flags) != 0L) {
         // Each picker receives its colour string and the watcher for that picker in the same
         // call.
         ColorPickerAdapters.bindColor(this.backgroundColorPicker, backgroundColor, this.backgroundColorWatcher);
         ColorPickerAdapters.bindColor(this.gridColorPicker, gridColor, this.gridColorWatcher);
         BindingAdapters.setDouble(this.logMaximumInput, logMaximum);
         BindingAdapters.setDouble(this.logMinimumInput, logMinimum);
         EditTextAdapters.setText(this.nameInput, name);

         // Replaces the trace rows after the separator with one inflated row per trace, each placed below the previous one.
         View separator = this.separatorView;
         // This block runs on bits 2, 8 or 16, so the rows are rebuilt on every displayedTrack
         // change. track and model are null here when there is no view model or no track value,
         // and both go to NullChecks.checkParameter before the loop uses them.
         NullChecks.checkParameter(separator, "root");
         NullChecks.checkParameter(track, "track");
         NullChecks.checkParameter(model, "viewModel");
         // previousId starts as the separator's id, so the first row is constrained below the
         // separator.
         int previousId = separator.getId();
         ViewParent parent = separator.getParent();
         ConstraintLayout layout;
         if (parent instanceof ConstraintLayout) {
            layout = (ConstraintLayout)parent;
         } else {
            layout = null;
         }

         // The scan runs up to childCount inclusive. getChildAt returns null past the end, and
         // null never equals the separator. For example, a separator at child 3 gives insertIndex
         // 4; a separator not found gives -1.
         int insertIndex = -1;
         if (layout != null) {
            int childCount = layout.getChildCount();
            search: {
               if (childCount >= 0) {
                  int childIndex = 0;
                  while (true) {
                     if (NullChecks.areEqual(layout.getChildAt(childIndex), separator)) {
                        insertIndex = childIndex + 1;
                        break search;
                     }

                     if (childIndex == childCount) {
                        break;
                     }

                     childIndex++;
                  }
               }

               insertIndex = -1;
            }

            // Removing a child shifts the next one into the same index, so childIndex advances
            // only past views that are not ConstraintLayouts. For example, children [separator,
            // row, divider, row] end up as [separator, divider]. Every ConstraintLayout after the
            // separator is removed.
            if (insertIndex > -1) {
               View child = layout.getChildAt(insertIndex);
               int childIndex = insertIndex;
               for (; child != null; child = layout.getChildAt(childIndex)) {
                  if (child instanceof ConstraintLayout) {
                     layout.removeView(child);
                  } else {
                     childIndex++;
                  }
               }
            }
         }

         // Holds one flag per trace, in trace order, read from each trace's getAutoScale.
         ArrayList<Boolean> autoScales = new ArrayList<>();
         Iterator<ARalmeTixConfigTrace> iterator = track.getTraces().iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // If the counter wraps past Integer.MAX_VALUE and goes negative, the loop stops with
            // an exception; throw null would raise NullPointerException if it were reached.
            if (index < 0) {
               CollectionErrors.throwIndexOverflow();
               throw null;
            }

            ARalmeTixConfigTrace trace = (ARalmeTixConfigTrace)next;
            // Each row is inflated on its own from the separator's context, with no parent and not
            // attached, and is added by hand below.
            W.ViewDataBinding inflated = BindingInflater.inflate(LayoutInflater.from(separator.getContext()), 2131558603, null, false);
            NullChecks.checkValue(inflated, "inflate(...)");
            TraceRowBindingImpl row = (TraceRowBindingImpl)inflated;
            row.setLifecycleOwner(androidx.lifecycle.i0_2.g(separator));
            row.viewModel = model;
            // Each row property follows the same steps: set the field, OR a dirty bit under the
            // row's lock, notify and request a rebind, so the row's next pass sees all three
            // values.
            synchronized (row) {
               row.dirtyFlags |= 0x20L;
            }

            row.notifyPropertyChanged(26);
            row.requestRebind();
            // traceIndex is 0-based while the title uses nextIndex. For example, the third trace
            // gets traceIndex 2 and a title formatted with 3.
            row.traceIndex = index;
            synchronized (row) {
               row.dirtyFlags |= 8L;
            }

            row.notifyPropertyChanged(23);
            row.requestRebind();
            row.title = separator.getContext().getString(2132017753, Integer.valueOf(nextIndex));
            synchronized (row) {
               row.dirtyFlags |= 0x10L;
            }

            row.notifyPropertyChanged(21);
            row.requestRebind();
            // A generated id is unique, so the next row and the divider can constrain against it.
            row.root.setId(View.generateViewId());
            autoScales.add(Boolean.valueOf(trace.getAutoScale()));
            // Incrementing insertIndex keeps rows in trace order and ahead of any kept
            // non-ConstraintLayout children. If the separator's parent is not a ConstraintLayout,
            // rows are set up but never attached.
            if (layout != null) {
               layout.addView(row.root, insertIndex);
               insertIndex++;
            }

            ViewGroup.LayoutParams rowParams = row.root.getLayoutParams();
            ConstraintLayout.LayoutParams rowConstraints;
            if (rowParams instanceof ConstraintLayout.LayoutParams) {
               rowConstraints = (ConstraintLayout.LayoutParams)rowParams;
            } else {
               rowConstraints = null;
            }

            if (rowConstraints != null) {
               // This builds a chain: with separator S and rows R0 and R1, R0 sits below S and R1
               // below R0.
               rowConstraints.topToBottom = previousId;
            }

            // Called once per trace, with that trace's 0-based index, in trace order.
            model.registerTrace(index);
            previousId = row.root.getId();
            index = nextIndex;
         }

         // autoScaleFlags receives a list with exactly one entry per trace, and an empty list when
         // the track has no traces.
         model.autoScaleFlags.k(autoScales);
         View divider;
         if (layout != null) {
            divider = (MaterialDivider)layout.findViewById(2131361974);
         } else {
            divider = null;
         }

         ViewGroup.LayoutParams dividerParams;
         if (divider != null) {
            dividerParams = divider.getLayoutParams();
         } else {
            dividerParams = null;
         }

         ConstraintLayout.LayoutParams dividerConstraints;
         if (dividerParams instanceof ConstraintLayout.LayoutParams) {
            dividerConstraints = (ConstraintLayout.LayoutParams)dividerParams;
         } else {
            dividerConstraints = null;
         }

         if (dividerConstraints != null) {
            // After the loop previousId is the last row's id, so the divider sits below the rows.
            // With no traces it stays the separator's id and the divider sits directly below the
            // separator.
            dividerConstraints.topToBottom = previousId;
         }
      }

      // Runs on bits 1, 8 or 16. It applies the log visibility to four views and binds the spinner
      // with the options, the current scale type and modeWatcher.
      if ((flags & 0x19L) != 0L) {
         this.backgroundLabel.setVisibility(logVisibility);
         this.logMaximumInput.setVisibility(logVisibility);
         this.logMaximumLabel.setVisibility(logVisibility);
         this.logMinimumInput.setVisibility(logVisibility);
         BindingAdapters.bindSpinner(this.selectionSpinner, scaleTypes, null, scaleType, this.modeWatcher);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The flags are assigned rather than ORed; 16 is in every recompute mask, so the next
         // pass redoes every view and reinstalls the listeners.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(Object field, int fieldId, int changeId) {
      // fieldId 0, 1 and 2 match the registration slots for scale type, displayed track and
      // validation state and set bits 1, 2 and 4. Only changeId 0 counts; anything else returns
      // false.
      boolean changed = false;
      if (fieldId != 0) {
         if (fieldId != 1) {
            if (fieldId != 2) {
               return false;
            }

            if (changeId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }

            return changed;
         }

         if (changeId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      if (changeId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }
}
