package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel
import kotlin.jvm.internal.Ref

fun latestDepthLoadJob(
    latest: Ref.ObjectRef<Long?>,
    applicationContext: AWellDataCacheViewModel
) {
    // Null when there is no DAO, no record or no hole depth.
    latest.element = applicationContext.depthRecordDao?.getLatest()?.getOrNull(0)?.holeDepth?.toLong()
}
