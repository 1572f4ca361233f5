/*
 * Static helpers for the alert screens: the cipher transformation name, file deletion, a dialog
 * built from an alert message carried in an Intent, a map of each well's database files, and the
 * check that decides whether leaving an alert state should hide its editor panel. The class has no
 * fields, so the helpers share no state and each works only from its arguments and the Context
 * passed in.
 */
package app.alerts.state;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.belvilin.rigvision.data.AFirebaseAlertMessage;

import app.bundles.BundleUtils;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.compat.PermissionUtils;
import app.dialogs.AlertDialogBuilder;
import app.ui.handlers.ClickListener;
import app.ui.handlers.DismissDialogClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// class: AlertUtils
public final class AlertUtils {
   /**
    * Joins the three parts with "/", giving "AES/GCM/NoPadding", the standard JCA transformation
    * string for AES in GCM mode without padding.
    */
   public static final String cipherTransform() {
      return CollectionUtils.joinToString(CollectionUtils2.asList(new String[]{"AES", "GCM", "NoPadding"}), "/", null, null, null, 62);
   }

   /**
    * Returns no result, so a caller that needs to know whether the file was removed has to check
    * file.exists() afterwards.
    */
   public static void deleteFile(File file) {
      Intrinsics.checkNotNullParameter(file, "file");
      try {
         if (false) {
            throw (IOException)null;
         }

         if (file.delete()) {
            file.getName();
         } else {
            file.getName();
         }
      } catch (IOException exception) {
         file.getName();
         exception.toString();
      }
   }

   public static void showAlertNotification(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Without the notification permission, that is when checkSelfPermission does not return 0
      // (the granted value), no dialog is shown.
      if (PermissionUtils.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
         return;
      }

      int sdkInt = Build.VERSION.SDK_INT;
      Object parcelable = null;
      // From API level 33 the parcelable is read through BundleUtils; earlier levels read the
      // message extra directly by its key. A missing intent or missing extras leave it null, and
      // then nothing is shown.
      if (sdkInt >= 33) {
         if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
               parcelable = BundleUtils.readParcelable(extras);
            }
         }
      } else if (intent != null) {
         Bundle extras = intent.getExtras();
         if (extras != null) {
            parcelable = extras.getParcelable("FirebaseCloudAlertMessage");
         }
      }

      AFirebaseAlertMessage firebaseMessage = (AFirebaseAlertMessage)parcelable;
      if (firebaseMessage != null) {
         AlertDialogBuilder builder = new AlertDialogBuilder(context, 2132083026);
         String title = firebaseMessage.getTitle();
         builder.setTitle(title);
         builder.setMessage(firebaseMessage.getBody());
         Integer alertType;
         // Alert type 1 gets a negative DismissDialogClickListener button plus a positive
         // ClickListener built with the context and the message. A null or any other type gets
         // only a positive DismissDialogClickListener button.
         if (firebaseMessage.getData().getAlertType() != null && (alertType = firebaseMessage.getData().getAlertType()) != null && alertType.intValue() == 1) {
            builder.setNegativeButton(context.getString(2132017440), new DismissDialogClickListener(7));
            builder.setPositiveButton(context.getString(2132017253), new ClickListener(1, context, firebaseMessage));
         } else {
            builder.setPositiveButton(context.getString(2132017445), new DismissDialogClickListener(8));
         }

         builder.create().show();
      }
   }

   /**
    * Maps each well id whose "dbWell<id>" database exists to a pair of that file's length and the
    * list of its files, adding the "-shm" and "-wal" companions when they exist. For example, id 7
    * checks dbWell7, dbWell7-shm and dbWell7-wal, and the byte count covers dbWell7 only. Ids
    * without a database are left out, the LinkedHashMap keeps input order, and a repeated id
    * overwrites its earlier entry.
    */
   public static LinkedHashMap collectWellDbFiles(Context context, ArrayList wellIds) {
      LinkedHashMap map = new LinkedHashMap<>();
      for (Number number : (ArrayList<Number>)wellIds) {
         int wellId = number.intValue();
         File database = context.getDatabasePath("dbWell" + wellId);
         long totalBytes = database != null ? database.length() : 0L;
         if (database != null && database.exists()) {
            List files = CollectionUtils2.mutableListOf(new File[]{database});
            database.getName();
            File sharedMemory = context.getDatabasePath("dbWell" + wellId + "-shm");
            if (sharedMemory != null && sharedMemory.exists()) {
               sharedMemory.getName();
               sharedMemory.length();
               files.add(sharedMemory);
            }

            File writeAheadLog = context.getDatabasePath("dbWell" + wellId + "-wal");
            if (writeAheadLog != null && writeAheadLog.exists()) {
               writeAheadLog.getName();
               writeAheadLog.length();
               files.add(writeAheadLog);
            }

            map.put(wellId, new Pair(totalBytes, files));
         }
      }

      return map;
   }

   /**
    * Returns false for each of the sixteen listed error, validation and sub-step states and true
    * for every other state; onExit handlers use it to keep their panels visible across those
    * states. States are compared with equals, so a null state throws NullPointerException.
    */
   public static boolean isNotInEditState(AlertsState state) {
      return !state.equals(TargetsBuildState.INSTANCE) && !state.equals(TargetEntryState.instance) && !state.equals(TargetsSelectState.INSTANCE) && !state.equals(PassThroughState.instance) && !state.equals(RuleSaveFailedState.INSTANCE) && !state.equals(RuleLoadFailedState.INSTANCE) && !state.equals(RuleCheckFailedState.INSTANCE) && !state.equals(EmptyState.INSTANCE) && !state.equals(ZeroSelectionState.instance) && !state.equals(WellStatusPendingState.INSTANCE) && !state.equals(EmptyTargetValueState.instance) && !state.equals(InvalidEmailState.instance) && !state.equals(InvalidPhoneState.instance) && !state.equals(MissingTargetState.instance) && !state.equals(InvalidInputState.INSTANCE) && !state.equals(NoChangeState.INSTANCE);
   }
}
