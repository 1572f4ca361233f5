/*
 * Runs one of many unrelated single-argument callbacks, chosen by the kind fixed at construction.
 * Each branch casts the captured target and the argument to the types it expects, so a kind paired
 * with the wrong target or argument fails with ClassCastException only when invoked. Menu branches
 * return a Boolean that says whether the item was handled, and most others return Unit. Several
 * branches are completion handlers that ignore the throwable they receive and reset a loading
 * flag, or resume, dispose or complete the target. The rest update views, start activities or
 * coroutines, or fill a serial descriptor.
 */
package app.collections;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import support.FileProvider;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ATextScreen;
import com.belvilin.rigvision.data.AToolfaceConfig;
import com.belvilin.rigvision.data.AWellDetails;
import com.belvilin.rigvision.ui.ABoxesEditCellFragment;
import com.belvilin.rigvision.ui.ACacheConfigurationFragment;
import com.belvilin.rigvision.ui.AIadcWellReportPdfFragment;
import com.belvilin.rigvision.ui.ALoginActivity;
import com.belvilin.rigvision.ui.AMainIadcActivity;
import com.belvilin.rigvision.ui.AMainWellActivity;
import com.belvilin.rigvision.ui.ARalmeTixConfigEditFragment;
import com.belvilin.rigvision.ui.ARalmeTixConfigTrackEditFragment;
import com.belvilin.rigvision.ui.AToolfaceConfigEditFragment;
import com.belvilin.rigvision.ui.AWellToolfaceFragment;
import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;
import com.belvilin.rigvision.viewmodels.ABoxesViewModel;
import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel;
import com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel;
import com.belvilin.rigvision.viewmodels.ALoginViewModel;
import com.belvilin.rigvision.viewmodels.APipeTallyViewModel;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;
import com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;

import app.databinding.AlertsFragmentBaseBinding;
import databinding.AlertsListBinding;
import app.databinding.StripChartsBinding;
import app.databinding.TextScreensBinding;
import app.databinding.WellDataCacheBinding;
import app.databinding.WellInfoBindingBase;
import app.databinding.WellTripDetailsBinding;

import app.ui.handlers.CacheConfigLoadAction;
import app.ui.handlers.WellsFragment;

import app.alerts.handlers.LoginState;
import app.alerts.handlers.SaveTrackConfigCoroutine;
import states.StripChartState;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import navigation.NavController;

import core.CompassLabel;
import kotlin.Unit;

import support.PathStrategy;

import futures.FutureWrapper;
import concurrent.Completer;
import ranges.IntProgression;
import text.StringUtils;
import coroutines.Continuation;
import coroutines.CoroutineScopes;
import coroutines.Dispatchers;
import disposables.Disposable;
import serializers.PolymorphicSerializer;
import descriptors.ClassSerialDescriptorBuilder;
import descriptors.DescriptorKinds;
import descriptors.EmptyDescriptorBuilder;
import descriptors.SerialDescriptor;
import builtins.StringSerializer;
import events.EventBusHolder;
import functions.Function1;
import jvm.Intrinsics;
import jvm.KClass;
import jvm.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import common.IncludedLayouts;
import common.LazyKt;
import messages.MessageUtils;
import utils.ComparableUtil;
import viewcompat.ViewHelper;

/** Single-argument callback whose body is selected by {@code kind}. */
public final class ActionHandler extends Lambda implements Function1 {
   /**
    * Selects the branch in invoke; values 0 through 28 have their own cases, and any other value
    * falls to the default, which treats target as an AWellTripDetailsViewModel.
    */
   public final int kind;
   /**
    * Object the chosen branch acts on, cast anew on every call; its type must match what the
    * branch for kind expects.
    */
   public final Object target;

   public ActionHandler(Object obj, int kind) {
      super(1);
      this.kind = kind;
      this.target = obj;
   }

   @Override
   public final Object invoke(Object p) {
      // Returned by every branch that has no result of its own.
      Unit unit = Unit.INSTANCE;
      Object target = this.target;

      switch (this.kind) {
      case 0:
         // Compares by reference, so only the collection itself prints as "(this Collection)" and
         // not through its own toString; equal but distinct objects still go through
         // String.valueOf.
         return p == (ReadOnlyList) target ? "(this Collection)" : String.valueOf(p);
      case 1: {
         Throwable t = (Throwable) p;
         FutureWrapper wrapper = (FutureWrapper) target;
         // A null throwable means normal completion, and the future must already be done, or
         // IllegalArgumentException "Failed requirement." is thrown.
         if (t == null) {
            if (!wrapper.future.isDone()) {
               throw new IllegalArgumentException("Failed requirement.");
            }
         } else if (t instanceof CancellationException) {
            // Cancellation is passed on as cancel(true), never set as an exception.
            wrapper.future.cancel(true);
         } else {
            Completer future = wrapper.future;
            Throwable cause = t.getCause();
            // A wrapped failure is unwrapped one level: an exception whose cause is an IOException
            // sets the IOException, and a throwable with no cause is set as it is.
            future.setException(cause != null ? cause : t);
         }

         return unit;
      }
      case 2: {
         IntProgression range = (IntProgression) p;
         Intrinsics.checkNotNullParameter(range, "it");
         return StringUtils.removeRange((CharSequence) target, range);
      }
      case 3: {
         // Resumes the target continuation with Unit whatever arrives, including null or a
         // failure.
         Throwable t = (Throwable) p;
         ((Continuation) target).resume(unit);
         return unit;
      }
      case 4: {
         Map.Entry entry = (Map.Entry) p;
         Intrinsics.checkNotNullParameter(entry, "entry");
         // Target must be a Collection; the result is IterableUtils.plus of it and the parent
         // found for the entry's view, and the entry key is not read.
         Iterable dependents = (Iterable) (Collection) target;
         View view = (View) entry.getValue();
         return IterableUtils.plus(dependents, ViewHelper.findViewParent(view));
      }
      case 5: {
         // Disposes the target whatever throwable arrives, including null.
         Throwable t = (Throwable) p;
         ((Disposable) target).dispose();
         return unit;
      }
      case 6: {
         // Unboxing fails on null; true passes 0 to setVisibility and false passes 8.
         Boolean isVisible = (Boolean) p;
         ((AlertsFragmentBaseBinding) target).legendView.content
            .setVisibility(isVisible ? 0 : 8);
         return unit;
      }
      case 7: {
         // Only false stops the refresh indicator; true leaves it as it is, and null fails on
         // unboxing.
         boolean visible = (Boolean) p;
         if (!visible) {
            ((AlertsListBinding) target).swipeRefreshLayout.setRefreshing(false);
         }

         return unit;
      }
      case 8: {
         MenuItem item = (MenuItem) p;
         Intrinsics.checkNotNullParameter(item, "item");
         // Stays false for any other item id, so those items are left for other handlers.
         boolean handled = false;
         if (R.id.menu_edit == item.getItemId()) {
            ABoxesEditCellFragment abxesEditCellFragment = (ABoxesEditCellFragment) target;
            // Editing is switched on first; the screen is then forwarded to the boxes view model
            // only when screenData holds a value.
            abxesEditCellFragment.getCellViewModel().setEditing(true);
            ATextScreen tScreen = (ATextScreen) abxesEditCellFragment.getCellViewModel().screenData.d();
            if (tScreen != null) {
               ((ABoxesViewModel) abxesEditCellFragment.boxesViewModelLazy.getValue()).setScreen(tScreen);
            }
            handled = true;
         }

         return handled;
      }
      case 9: {
         Map map = (Map) p;
         ACacheConfigurationFragment fragment = (ACacheConfigurationFragment) target;
         // Launches CacheConfigLoadAction with the received map on the main dispatcher, in the
         // scope obtained from i0_2.h(fragment).
         CoroutineScopes.launch(i0_2.h(fragment), Dispatchers.MAIN, 0,
               new CacheConfigLoadAction(fragment, map, null), 2);
         return unit;
      }
      case 10: {
         // Remove is enabled only when p is false; a null p fails on unboxing.
         Boolean sameWell = (Boolean) p;
         ((StripChartsBinding) target).removeButton.setEnabled(!sameWell);
         return unit;
      }
      case 11: {
         // OK is enabled only when p is false; a null p fails on unboxing.
         Boolean outOfRange = (Boolean) p;
         ((TextScreensBinding) target).okButton.setEnabled(!outOfRange);
         return unit;
      }
      case 12: {
         MenuItem menuItem = (MenuItem) p;
         Intrinsics.checkNotNullParameter(menuItem, "menuItem");
         boolean handled = false;
         if (R.id.menu_send_pdf == menuItem.getItemId()) {
            AIadcWellReportPdfFragment aWellPdfFragment = (AIadcWellReportPdfFragment) target;
            // With no PDF file nothing is sent, yet the item still counts as handled.
            File pdfFile = ((AIadcWellReportPdfViewModel) aWellPdfFragment.viewModelLazy.getValue()).getPdfFile();
            if (pdfFile != null) {
               // The content URI is built here by hand from the roots and authority of this
               // PathStrategy.
               PathStrategy pStrategy = FileProvider.c(aWellPdfFragment.requireContext(), 0, "com.belvilin.rigvision.fileprovider");

               String canonicalPath;
               try {
                  canonicalPath = pdfFile.getCanonicalPath();
               } catch (IOException e) {
                  // An IOException is turned into IllegalArgumentException naming the file, so the
                  // menu callback gets no checked exception.
                  throw new IllegalArgumentException("Failed to resolve canonical path for " + pdfFile);
               }

               // Pick the configured root with the longest path that contains the file.
               Map.Entry mostSpecific = null;
               // With roots a to /data/files and b to /data/files/reports, the file
               // /data/files/reports/x.pdf lies in both and b wins; on equal lengths the first
               // root found stays, since the test is strictly greater.
               for (Map.Entry root : (Set<Map.Entry>) pStrategy.rootMap.entrySet()) {
                  String rootPath = ((File) root.getValue()).getPath();
                  if (PathStrategy.isPathInside(canonicalPath, rootPath)
                        && (mostSpecific == null
                        || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                     mostSpecific = root;
                  }
               }

               // A file outside every configured root fails here instead of producing a URI.
               if (mostSpecific == null) {
                  throw new IllegalArgumentException(
                     MessageUtils.format("Failed to find configured root that contains ", canonicalPath)
                  );
               }

               String specificRootPath = ((File) mostSpecific.getValue()).getPath();

               String path;
               // Cuts the root and its separator: root /data/files/reports and file
               // /data/files/reports/x.pdf give x.pdf; a root ending in "/" has no extra separator
               // to skip.
               if (specificRootPath.endsWith("/")) {
                  path = canonicalPath.substring(specificRootPath.length());
               } else {
                  path = canonicalPath.substring(specificRootPath.length() + 1);
               }

               // The root key is fully encoded, while the relative path keeps its slashes: key b
               // with path sub/x y.pdf gives b/sub/x%20y.pdf.
               String encodedPath = Uri.encode((String) mostSpecific.getKey()) + "/" + Uri.encode(path, "/");
               Uri uri = new Uri.Builder()
                  .scheme("content")
                  .authority(pStrategy.authority)
                  .encodedPath(encodedPath)
                  .build();

               Intent sendIntent = new Intent();
               sendIntent.setAction("android.intent.action.SEND");
               sendIntent.addFlags(1);
               sendIntent.putExtra("android.intent.extra.STREAM", uri);
               // The clip carries the same URI under the report title string from resources,
               // alongside the stream extra.
               sendIntent.setClipData(ClipData.newRawUri(aWellPdfFragment.getString(R.string.iadc_well_report), uri));
               sendIntent.setType("application/pdf");
               // Chooser has a null title.
               aWellPdfFragment.startActivity(Intent.createChooser(sendIntent, null));
            }
            handled = true;
         }

         return handled;
      }
      case 13: {
         LoginState result = (LoginState) p;
         // Any state other than LOGIN_SUCCESS is ignored.
         if (LoginState.LOGIN_SUCCESS == result) {
            ALoginActivity aLoginActivity = (ALoginActivity) target;
            ALoginViewModel viewModel = aLoginActivity.getViewModel();
            // Login state goes back to pending and loading to false before any navigation or error
            // below.
            viewModel.loginStateLive.j(LoginState.LOGIN_PENDING);
            viewModel.loadingLive.j(Boolean.FALSE);

            // Posts an IncludedLayouts event built from the current username value on the shared
            // event bus.
            EventBusHolder.getInstance().eventBus.post(new IncludedLayouts(
                  (String) aLoginActivity.getViewModel().username.d(),
                  (String) aLoginActivity.getViewModel().username.d()));

            // Well access is checked first, so a user with both kinds of access goes to the well
            // activity.
            if (aLoginActivity.getViewModel().session.user.getHasWellAccess()) {
               Intent mainActivity = new Intent(aLoginActivity, AMainWellActivity.class);

               Bundle loginExtras = aLoginActivity.getIntent().getExtras();
               // Only the well activity receives the login intent's extras and these flags; the
               // IADC branch starts without either.
               if (loginExtras != null) {
                  mainActivity.putExtras(loginExtras);
               }

               mainActivity.addFlags(268468224);
               aLoginActivity.startActivity(mainActivity);
               aLoginActivity.finish();
            } else if (aLoginActivity.getViewModel().session.user.getHasIADCAccess()) {
               aLoginActivity.startActivity(new Intent(aLoginActivity, AMainIadcActivity.class));
               aLoginActivity.finish();
            } else {
               // With neither kind of access the login screen stays open and shows this error.
               aLoginActivity.getViewModel().setLoginError(R.string.error_access_unavailable);
            }
         }

         return unit;
      }
      case 14:
         // areEqual lets null and false do nothing; true finishes the activity and starts it again
         // with its own intent.
         if (Intrinsics.areEqual((Boolean) p, Boolean.TRUE)) {
            AMainWellActivity aWellActivity = (AMainWellActivity) target;
            aWellActivity.finish();
            aWellActivity.startActivity(aWellActivity.getIntent());
         }

         return unit;
      case 15: {
         MenuItem editItem = (MenuItem) p;
         Intrinsics.checkNotNullParameter(editItem, "item");
         boolean handled = false;
         if (R.id.menu_edit == editItem.getItemId()) {
            ARalmeTixConfigEditFragment aStripFragment = (ARalmeTixConfigEditFragment) target;
            // Only switches on editing; the item counts as handled whenever its id matches.
            aStripFragment.getConfigViewModel().setEditing(true);
            handled = true;
         }

         return handled;
      }
      case 16: {
         MenuItem editTrackItem = (MenuItem) p;
         Intrinsics.checkNotNullParameter(editTrackItem, "item");
         boolean handled = false;
         if (R.id.menu_save_track == editTrackItem.getItemId()) {
            ARalmeTixConfigTrackEditFragment astripTrackFragment = (ARalmeTixConfigTrackEditFragment) target;
            ARalmeTixConfigTrackViewModel trackViewModel = astripTrackFragment.getViewModel();
            // Saving state is set before the save coroutine starts on the main dispatcher, with
            // true passed to SaveTrackConfigCoroutine.
            trackViewModel.scaleModeState.j(StripChartState.SAVING_TRACK);
            CoroutineScopes.launch(i0_2.j(trackViewModel), Dispatchers.MAIN, 0,
                  new SaveTrackConfigCoroutine(trackViewModel, true, null), 2);
            handled = true;
         }

         return handled;
      }
      case 17: {
         Double maxGeofence = (Double) p;
         // Null leaves the field unchanged; 2.5 is written as "2.5".
         if (maxGeofence != null) {
            ((WellDataCacheBinding) target).editText3.setText((CharSequence) String.valueOf(maxGeofence));
         }

         return unit;
      }
      case 18: {
         MenuItem saveItem = (MenuItem) p;
         Intrinsics.checkNotNullParameter(saveItem, "item");
         int itemId = saveItem.getItemId();
         boolean handled = false;
         if (itemId == R.id.menu_save) {
            AToolfaceConfigEditFragment aTfFragment = (AToolfaceConfigEditFragment) target;
            AToolfaceConfig tfConfig = (AToolfaceConfig) aTfFragment.getViewModel().configLive.d();
            // Saves only when configLive holds a value, yet the item still counts as handled.
            if (tfConfig != null) {
               aTfFragment.getViewModel().saveConfig(tfConfig);
            }
            handled = true;
         }

         return handled;
      }
      case 19: {
         CompassLabel labelInfo = (CompassLabel) p;
         // expanded must hold a Boolean and groupPosition a Number, or the casts fail.
         boolean expanded = (Boolean) labelInfo.expanded;
         WellInfoBindingBase wellInfoBinding = (WellInfoBindingBase) target;
         Object groupPosition = labelInfo.groupPosition;
         if (expanded) {
            wellInfoBinding.expandableList.expandGroup(((Number) groupPosition).intValue());
         } else {
            wellInfoBinding.expandableList.collapseGroup(((Number) groupPosition).intValue());
         }

         return unit;
      }
      case 20: {
         AWellDetails wellDetails = (AWellDetails) p;
         ObjectRef markerRef = (ObjectRef) target;
         Marker marker = (Marker) markerRef.element;
         // markerRef is read again and null-checked before each step; name Alpha and number 7 give
         // the title "Alpha #7", and the snippet ends with the depth followed by " ft".
         if (marker != null) {
            marker.setTitle(wellDetails.getWellName() + " #" + wellDetails.getWellNumber());
         }

         marker = (Marker) markerRef.element;
         if (marker != null) {
            marker.setSnippet(wellDetails.getRigName() + "\n" + wellDetails.getCompanyName() + "\n" + wellDetails.getRigLocation() + "\n\n" + wellDetails.getWellStatus() + "\n@ " + wellDetails.getLastDrilledDepth() + " ft");
         }

         // Hide and reshow the info window so the new text is displayed.
         marker = (Marker) markerRef.element;
         if (marker != null) {
            marker.hideInfoWindow();
         }

         marker = (Marker) markerRef.element;
         if (marker != null) {
            marker.showInfoWindow();
         }

         return unit;
      }
      case 21: {
         MenuItem item = (MenuItem) p;
         Intrinsics.checkNotNullParameter(item, "item");
         boolean handled = false;
         if (R.id.action_edit_cache == item.getItemId()) {
            AWellToolfaceFragment fragment = (AWellToolfaceFragment) target;
            // The well id from the data cache view model goes to nav_edit_cache under the key
            // "wellId".
            int wellId = ((AWellDataCacheViewModel) fragment.dataCacheViewModel.getValue()).getWellId();
            NavController navigationController = LazyKt.findNavController(fragment);
            Bundle bundle = new Bundle();
            bundle.putInt("wellId", wellId);
            navigationController.navigate(R.id.nav_edit_cache, bundle, null);
            handled = true;
         }

         return handled;
      }
      case 22: {
         Integer columnCount = (Integer) p;
         RecyclerView recyclerView = ((WellTripDetailsBinding) target).tripsList;
         // A null count fails here. A count of one or less keeps the current layout manager.
         Intrinsics.checkNotNull(columnCount);
         int count = columnCount.intValue();
         // A count of 3 installs a grid with 2 spans.
         if (count > 1) {
            recyclerView.getContext();
            count = columnCount.intValue() - 1;
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), count));
         }

         return unit;
      }
      case 23: {
         Boolean result = (Boolean) p;
         // A null result fails here; only true clears loading, through k, and dismisses the
         // fragment.
         Intrinsics.checkNotNull(result);
         if (result) {
            WellsFragment wellsFragment = (WellsFragment) target;
            ((AWellsViewModel) wellsFragment.wellsViewModelLazy.getValue()).getLoading().k(Boolean.FALSE);
            wellsFragment.dismiss();
         }

         return unit;
      }
      case 24: {
         ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) p;
         Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
         // Builds two elements, "type" as a string and "value" as a contextual descriptor; a base
         // class named Shape gives "kotlinx.serialization.Polymorphic<Shape>".
         ClassSerialDescriptorBuilder.element(builder, "type", StringSerializer.descriptor);
         ClassSerialDescriptorBuilder.element(builder, "value",
               ComparableUtil.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((KClass) ((PolymorphicSerializer) target).baseClass).getSimpleName() + ">",
               DescriptorKinds.CONTEXTUAL, new SerialDescriptor[0], EmptyDescriptorBuilder.INSTANCE));
         // Annotations are set to an empty list.
         builder.annotations = EmptyList.INSTANCE;
         return unit;
      }
      case 25: {
         Throwable exception = (Throwable) p;
         ((AAlertsNotificationsViewModel) target).loadingState.postValue(Boolean.FALSE);
         return unit;
      }
      case 26: {
         Throwable exception2 = (Throwable) p;
         // Completion handler: posts the wells map again, so the list reads the files anew; the throwable is ignored.
         ComparableUtil.clearValue(((ACacheConfigurationViewModel) target).wellsMapLive);
         return unit;
      }
      case 27: {
         Throwable exception1 = (Throwable) p;
         ((AIadcWellReportPdfViewModel) target).get_isLoading().postValue(Boolean.FALSE);
         return unit;
      }
      case 28: {
         Throwable exception3 = (Throwable) p;
         ((APipeTallyViewModel) target).loadingState.k(Boolean.FALSE);
         return unit;
      }
      default: {
         Throwable exception = (Throwable) p;
         ((AWellTripDetailsViewModel) target).loadingState.k(Boolean.FALSE);
         return unit;
      }
      }
   }
}
