/*
 * A single function object that runs one of five behaviours, picked by the branch number fixed at
 * construction, and casts its three captured values and its argument to whatever that branch
 * expects. Branch 1 takes well details, rebinds the cache view model to the selected well and
 * starts its background loads and periodic refresh tasks. Branch 2 rebuilds the label rows around
 * a history grid. Branch 3 copies a date-picker selection into an edit dialog's time. The
 * remaining branch registers an observer on a fragment's view lifecycle. Every branch returns
 * Unit.
 */
package lambdas

import Y3.D_2
import Y3.x_2
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.I
import androidx.lifecycle.A_2
import androidx.lifecycle.C_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.z_2
import androidx.recyclerview.widget.GridLayoutManager
import com.belvilin.rigvision.data.AWellDetails
import com.belvilin.rigvision.data.local.AWellDatabase
import com.belvilin.rigvision.ui.AMainWellActivity
import com.belvilin.rigvision.ui.ARigActivityHistoryFragment
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel
import lambdas.a_2
import app.databinding.RigActivityHistoryBinding
import app.databinding.WellDataCacheBinding
import app.ui.handlers.RalmeTixEditDialogFragment
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import jobs.CacheRefreshTask
import jobs.WellCacheInitJob
import jobs.WellCacheReloadJob
import jobs.WellInfoLoadJob
import kotlin.jvm.internal.Lambda

/**
 * The captured values have no fixed types; each branch casts them, so a mismatched construction
 * fails with ClassCastException only when invoked.
 */
class DispatchLambda(val `first`: Any?, val `second`: Any?, val `third`: Any?, val `branch`: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when(branch) {
    0 ->  {
      // Hands a failure of the undelivered-element callback to the context's exception handler
      val exception = a_2.a(`first` as Function1<Any?, Any?>, `second`, null)
      if (exception != null) {
        x_2.j(`third` as E3.i_2, exception)
      }
      Unit
    }
    1 ->  {
      val details = p1 as AWellDetails
      val it = (`first` as AWellInfoViewModel)
      val selectedWellId = it.wellId
      // A negative well id means nothing is selected, so the whole update is skipped.
      if (selectedWellId >= 0) {
        val mainViewModel = (`second` as AMainWellActivity).mainViewModel
        if (selectedWellId != -1) {
          mainViewModel.savedWellIdLoadedLive.postValue(true)
        }
        val oldName = it.messageView.d() as String?
        val newName = details.wellStatus.lowercase()
        val wellDataCacheViewModel = (`third` as AWellDataCacheViewModel)
        val cachedWellId = wellDataCacheViewModel.wellId
        // For example, a cache holding well 3 with well 5 selected is a new well, so the database,
        // DAOs, init job and parameter refresh are all rebuilt.
        val isNewWell = (cachedWellId != selectedWellId)
        if (isNewWell) {
          wellDataCacheViewModel.wellId = selectedWellId
          // When the factory returns null, the DAO fields are not reassigned and keep their
          // earlier values.
          val database: AWellDatabase? = wellDataCacheViewModel.databaseFactory.getInstance(selectedWellId)
          wellDataCacheViewModel.database = database
          if (database != null) {
            wellDataCacheViewModel.timeBucketDao = database.timeBucketDao()
            wellDataCacheViewModel.timeRecordDao = database.timeRecordDao()
            wellDataCacheViewModel.depthBucketDao = database.depthBucketDao()
            wellDataCacheViewModel.depthRecordDao = database.depthRecordDao()
            wellDataCacheViewModel.parameterDao = database.parameterDao()
          }
          x_2.n(i0_2.j(wellDataCacheViewModel), D_2.b, 0, WellCacheInitJob(wellDataCacheViewModel, null), 2)
          // Stopping first keeps a single parameter task alive; the new one runs at once and then
          // 20 seconds after each run ends.
          wellDataCacheViewModel.stopParameterCaching()
          wellDataCacheViewModel.parameterJob = wellDataCacheViewModel.executor
            .scheduleWithFixedDelay(CacheRefreshTask(wellDataCacheViewModel, 1), 0L, 20L, TimeUnit.SECONDS)
        }
        // Refresh tasks and the info load are redone only on a well change or a status change; the
        // same well staying "active" does nothing here.
        if (isNewWell || oldName != newName) {
          if (newName == "active") {
            // cancel(true) may interrupt a running refresh before the 3-second task replaces it.
            wellDataCacheViewModel.realtimeJob?.cancel(true)
            wellDataCacheViewModel.realtimeJob = null
            wellDataCacheViewModel.realtimeJob = wellDataCacheViewModel.executor
              .scheduleWithFixedDelay(CacheRefreshTask(wellDataCacheViewModel, 0), 0L, 3L, TimeUnit.SECONDS)
          } else {
            wellDataCacheViewModel.realtimeJob?.cancel(true)
            wellDataCacheViewModel.realtimeJob = null
            // An inactive well has no realtime task, so its data is reloaded once, and only when
            // the well changed.
            if (isNewWell) {
              x_2.n(i0_2.j(wellDataCacheViewModel), D_2.b, 0, WellCacheReloadJob(wellDataCacheViewModel, null), 2)
            }
          }
          it.messageState.k(newName)
          // The info load is launched in the view model's own scope on its dispatcher.
          x_2.n(i0_2.j(it), it.dispatcher, 0, WellInfoLoadJob(it, selectedWellId, null), 2)
        }
      }
      Unit
    }
    2 ->  {
      val it = p1 as Boolean
      if(!it) {
        val aSFragment = (`first` as ARigActivityHistoryFragment)
        val historyItems = aSFragment.getHistoryViewModel().historyItemsView.value as List<Any?>?
        if ((historyItems ?: ArrayList()).size > 0) {
          val timeLabels = aSFragment.getHistoryViewModel().activityItemsView.value as List<String>? ?: ArrayList()
          val binding = (`second` as RigActivityHistoryBinding)
          // GridLayoutManager rejects a span count below 1, so the layout manager is only set when
          // there are tab titles.
          if (aSFragment.tabTitles.size > 0) {
            val recyclerView = binding.mRecyclerView
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, aSFragment.tabTitles.size)
          }
          val footerLayout = binding.mFooterLayout
          val columnCount = aSFragment.tabTitles.size
          val tabTitles = aSFragment.tabTitles
          // Old labels are removed first so that repeated calls do not stack duplicates.
          footerLayout.removeAllViewsInLayout()
          footerLayout.layoutParams.width = ARigActivityHistoryFragment.dpSizeToPx(aSFragment, 100, columnCount)
          val inflater = (`third` as LayoutInflater)
          for (i in 0 until columnCount) {
            val view = inflater.inflate(2131558576, footerLayout, false) as TextView
            view.text = tabTitles[i]
            // Footer cells alternate backgrounds by column; header rows use the same two in
            // reverse order.
            view.setBackgroundResource(if (i % 2 == 0) 2131100370 else 2131099769)
            view.id = View.generateViewId()
            footerLayout.addView(view)
          }
          val headerLayout = binding.mHeaderLayout
          // The string picked by the stdTime preference is passed with each time label to the
          // formatter.
          val resource = binding.root.context
            .getString(if (aSFragment.getHistoryViewModel().session.prefs.stdTime) 2132017438 else 2132017437)
          val rowCount = timeLabels.size
          headerLayout.removeAllViewsInLayout()
          headerLayout.layoutParams.height = ARigActivityHistoryFragment.dpSizeToPx(aSFragment, 50, rowCount)
          for (i in 0 until rowCount) {
            val view = inflater.inflate(2131558575, headerLayout, false) as TextView
            view.text = x4.l_2.j(timeLabels[i], resource)
            // Style 1 is Typeface.BOLD.
            view.setTypeface(null, 1)
            view.setBackgroundResource(if (i % 2 == 0) 2131099769 else 2131100370)
            view.id = View.generateViewId()
            headerLayout.addView(view)
          }
        }
      }
      Unit
    }
    3 ->  {
      // The selection is epoch milliseconds, or null when no date was picked.
      val selection = (`first` as com.google.android.material.datepicker.p_2<*>).i().h
      val dialog = (`second` as RalmeTixEditDialogFragment)
      if (selection != null) {
        // The date is read in UTC, so the calendar day matches the picker's millisecond value.
        dialog.selectedTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(selection), ZoneId.of("UTC"))
      }
      // The dialog's hour and minute always overwrite the time of day, even when no new date was
      // picked.
      dialog.selectedTime = dialog.selectedTime.withHour(dialog.hour).withMinute(dialog.minute)
      dialog.injectDependencies()
      // Dependencies are injected before binding because binding uses the updated selectedTime.
      dialog.bindSelectedTime(`third` as WellDataCacheBinding)
      Unit
    }
    else ->  {
      val owner = p1 as A_2?
      val navigator = (`first` as q0.j_2)
      val fragment = (`second` as I)
      // Only observe the view lifecycle when no operation for this fragment is pending
      val isPending = navigator.g.any { it.h == fragment.tag }
      if (owner != null && !isPending) {
        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        // An observer is only added once the view lifecycle is at least CREATED.
        if ((viewLifecycle as C_2).d >= androidx.lifecycle.p_2.CREATED) {
          viewLifecycle.a(navigator.i.invoke(`third` as o0.m_2) as z_2)
        }
      }
      Unit
    }
  }

}
