/*
 * Helpers for display configs: choosing a config with a fallback, filtering a track's traces, and
 * reading a track's scale.
 */
package app.alerts.state;

import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.data.ARalmeTixConfigTrace;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;

import app.text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

// class: RalmeTixConfigs
public abstract class RalmeTixConfigs {
   /**
    * Shared fallback returned by configOf; every caller that falls back gets this same instance,
    * so changes made to it are seen by all of them.
    */
   public static final ARalmeTixConfig defaultConfig = new ARalmeTixConfig();

   /**
    * A null receiver and a null config both yield defaultConfig, so the result is never null.
    */
   public static final ARalmeTixConfig configOf(ARalmeTix $this$configOf) {
      ARalmeTixConfig config;
      label10: {
         if ($this$configOf != null) {
            config = $this$configOf.getConfig();
            if (config != null) {
               break label10;
            }
         }

         config = defaultConfig;
      }

      return config;
   }

   /**
    * Builds a new list of the traces whose param name is not blank, in their original order; the
    * track's own list is only read.
    */
   public static final ArrayList visibleTraces(ARalmeTixConfigTrack $this$visibleTraces) {
      Intrinsics.checkNotNullParameter($this$visibleTraces, "<this>");
      Iterator iterator = $this$visibleTraces.getTraces().iterator();
      ArrayList traces = new ArrayList<>();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         ARalmeTixConfigTrace trace = (ARalmeTixConfigTrace)element;
         if (!StringUtils.isBlank(trace.getParamName())) {
            traces.add(element);
         }
      }

      return traces;
   }

   public static final boolean isLogScale(ARalmeTixConfigTrack $this$isLogScale) {
      Intrinsics.checkNotNullParameter($this$isLogScale, "<this>");
      // Exact, case-sensitive match, so "log" or a null scale gives false.
      return Intrinsics.areEqual($this$isLogScale.getScale(), "Log");
   }
}
