/*
 * Turns one well parameter value into display text paired with a Boolean: false for placeholders
 * and resource labels, true for the raw value, a formatted time or a rounded number. The
 * constructor reads seven labels from the Context once. formatValue then reads DBTM, DMEA, LSTK
 * and DRTM from the first record of the AWellData and chooses a label or a time format by
 * parameter and units. Last, any text left that parses as a number is rounded.
 */
package app.alerts.state;

import android.content.Context;

import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.data.AWellRecord;

import app.collections.CollectionUtils;
import app.convert.DurationKt;
import app.text.NumberUtils;
import kotlin.time.DurationUnit;
import app.time.Durations;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// class: WellValueFormatter
public final class WellValueFormatter {
   /**
    * Label texts are read once in the constructor; the Context is not kept, so a change of
    * resources needs a new formatter.
    */
   public final String dirZeroLabel;
   public final String dirOtherLabel;
   public final String bottomOneLabel;
   public final String bottomOtherLabel;
   public final String stisOneLabel;
   public final String stisOtherLabel;
   public final String lstkZeroLabel;

   public WellValueFormatter(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String label = context.getString(2132017629);
      Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
      this.dirZeroLabel = label;
      label = context.getString(2132017633);
      Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
      this.dirOtherLabel = label;
      label = context.getString(2132017631);
      Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
      this.bottomOneLabel = label;
      label = context.getString(2132017630);
      Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
      this.bottomOtherLabel = label;
      label = context.getString(2132017628);
      Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
      this.stisOneLabel = label;
      label = context.getString(2132017632);
      Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
      this.stisOtherLabel = label;
      label = context.getString(2132017625);
      Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
      this.lstkZeroLabel = label;
   }

   public final Pair formatValue(String param, String value, String units, int decimals, AWellData wellData) {
      Intrinsics.checkNotNullParameter(param, "param");
      Intrinsics.checkNotNullParameter(units, "units");
      Intrinsics.checkNotNullParameter(wellData, "wellData");
      // Checks run in this order: a null value gives ("---", false) even when wellData has no
      // records, then a null first record or an empty param gives ("", false).
      if (value == null) {
         return new Pair("---", Boolean.FALSE);
      }

      Boolean formatted = Boolean.TRUE;
      Pair label = new Pair(value, formatted);
      AWellRecord record = (AWellRecord)CollectionUtils.first(wellData.getRecords());
      if (record == null) {
         return new Pair("", Boolean.FALSE);
      }

      if (param.length() == 0) {
         return new Pair("", Boolean.FALSE);
      }

      // Record values looked up by parameter name
      String text = (String)CollectionUtils.getOrNull(record.getValues(), wellData.getParamNames().indexOf("DBTM"));
      // All four lookups run for every param, so a non-numeric DBTM, DMEA, LSTK or DRTM text
      // throws NumberFormatException even when param is DIR.
      Float drtm = null;
      Float dbtm;
      if (text != null) {
         dbtm = Float.parseFloat(text);
      } else {
         dbtm = null;
      }

      text = (String)CollectionUtils.getOrNull(record.getValues(), wellData.getParamNames().indexOf("DMEA"));
      Float dmea;
      if (text != null) {
         dmea = Float.parseFloat(text);
      } else {
         dmea = null;
      }

      text = (String)CollectionUtils.getOrNull(record.getValues(), wellData.getParamNames().indexOf("LSTK"));
      Integer lstk;
      if (text != null) {
         // A decimal form such as "0.0" is read and truncated to a whole number.
         lstk = (int)Double.parseDouble(text);
      } else {
         lstk = null;
      }

      text = (String)CollectionUtils.getOrNull(record.getValues(), wellData.getParamNames().indexOf("DRTM"));
      if (text != null) {
         drtm = Float.parseFloat(text);
      }

      // DIR, BOTTOM and STIS map straight to labels: DIR "0" gives dirZeroLabel, BOTTOM "1" gives
      // bottomOneLabel, STIS "1" or "I" gives stisOneLabel, and any other value gives the matching
      // other label.
      if ("DIR".equals(param)) {
         if ("0".equals(value)) {
            label = new Pair(this.dirZeroLabel, Boolean.FALSE);
         } else {
            label = new Pair(this.dirOtherLabel, Boolean.FALSE);
         }
      } else if ("BOTTOM".equals(param)) {
         if ("1".equals(value)) {
            label = new Pair(this.bottomOneLabel, Boolean.FALSE);
         } else {
            label = new Pair(this.bottomOtherLabel, Boolean.FALSE);
         }
      } else if ("STIS".equals(param)) {
         if (!"1".equals(value) && !"I".equals(value)) {
            label = new Pair(this.stisOtherLabel, Boolean.FALSE);
         } else {
            label = new Pair(this.stisOneLabel, Boolean.FALSE);
         }
      } else if (!"ROPA".equals(param) && !"ROP5A".equals(param) && !"ROP1A".equals(param)) {
         if (!"LSTK".equals(param) && !"DRTM".equals(param)) {
            String upperUnits = units.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperUnits, "toUpperCase(...)");
            // SEC units, in any letter case, are checked before ROTH and TOB, so ROTH with units
            // "sec" is shown as hh:mm:ss.
            if (upperUnits.equals("SEC")) {
               // hh:mm:ss from a value in seconds
               Double number = NumberUtils.parseDoubleOrNull(value);
               if (number == null) {
                  return label;
               }

               // The fraction is dropped and hours are not wrapped: "3725" gives 1 h, 62 % 60 = 2
               // min and 3725 % 60 = 5 s, so "01:02:05", while "90000" gives "25:00:00".
               int amount = (int)number.doubleValue();
               DurationUnit secondsUnit = DurationUnit.SECONDS;
               long duration = DurationKt.toDuration(amount, secondsUnit);
               long hours = Durations.toLong(duration, DurationUnit.HOURS);
               int minutes;
               if (Durations.isInfinite(duration)) {
                  minutes = 0;
               } else {
                  minutes = (int)(Durations.toLong(duration, DurationUnit.MINUTES) % 60);
               }

               int seconds = Durations.isInfinite(duration) ? 0 : (int)(Durations.toLong(duration, secondsUnit) % 60);
               Durations.nanosecondsComponent(duration);
               String time = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
               label = new Pair(time, formatted);
            } else if ("ROTH".equals(param) || "TOB".equals(param)) {
               // hh:mm from a value in minutes
               Double number = NumberUtils.parseDoubleOrNull(value);
               if (number == null) {
                  return label;
               }

               // The value is in minutes: "125" gives 2 h and 125 % 60 = 5 min, so "02:05".
               int amount = (int)number.doubleValue();
               DurationUnit minutesUnit = DurationUnit.MINUTES;
               long duration = DurationKt.toDuration(amount, minutesUnit);
               long hours = Durations.toLong(duration, DurationUnit.HOURS);
               int minutes = Durations.isInfinite(duration) ? 0 : (int)(Durations.toLong(duration, minutesUnit) % 60);
               if (!Durations.isInfinite(duration)) {
                  long seconds = Durations.toLong(duration, DurationUnit.SECONDS) % 60;
               }

               Durations.nanosecondsComponent(duration);
               String time = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Integer.valueOf(minutes)}, 2));
               label = new Pair(time, formatted);
            }
         } else if (dmea != null && drtm != null && lstk != null && (int)drtm.floatValue() == (int)dmea.floatValue() && lstk.intValue() == 0) {
            // LSTK or DRTM shows lstkZeroLabel only when DMEA, DRTM and LSTK are all present, DRTM
            // and DMEA share their whole part and LSTK is 0, e.g. DRTM 1523.7, DMEA 1523.2, LSTK
            // 0. Otherwise the raw value is kept and rounded below.
            label = new Pair(this.lstkZeroLabel, Boolean.FALSE);
         }
      } else if ("-9999".equals(value) || dbtm != null && dmea != null && dbtm < dmea) {
         // ROP params show bottomOtherLabel, the same text as BOTTOM's non-"1" case, when the
         // value is "-9999" or DBTM is below DMEA, e.g. DBTM 1200 and DMEA 1500.
         label = new Pair(this.bottomOtherLabel, Boolean.FALSE);
      }

      // Any label text that parses as a number is rounded here, e.g. value "12.345" for an
      // unlisted param with decimals 1 gives "12.3".
      Double number = NumberUtils.parseDoubleOrNull((String)label.getFirst());
      if (number != null) {
         Pair rounded;
         if (decimals == 0) {
            double doubleValue = number;
            if (Double.isNaN(doubleValue)) {
               throw new IllegalArgumentException("Cannot round NaN value.");
            }

            // Values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE; otherwise
            // Math.round rounds halves up, so "12.5" gives "13" and "-2.5" gives "-2".
            String result = String.valueOf(doubleValue > 2.147483647E9D ? Integer.MAX_VALUE : (doubleValue < -2.147483648E9D ? Integer.MIN_VALUE : (int)Math.round(doubleValue)));
            rounded = new Pair(result, formatted);
         } else {
            // Formats with the default locale, so "3.14159" with decimals 2 may come out as "3.14"
            // or "3,14".
            String result = String.format("%." + decimals + "f", Arrays.copyOf(new Object[]{number}, 1));
            rounded = new Pair(result, formatted);
         }

         return rounded;
      }

      return label;
   }
}
