package app.alerts.handlers

import android.content.Context
import app.alerts.state.AlertUtils
import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the cached databases ("dbWell<id>" with its -shm and -wal files) of the wells checked
 * on the cache configuration screen. The caller re-posts the wells map when it ends, so the
 * screen reads the sizes again.
 */
class CacheClearJob(
    private val model: ACacheConfigurationViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = model.cachedItemsLive.value ?: return
        for (item in items) {
            val wellId = item.well?.id ?: continue
            if (!item.checked) continue
            for (name in listOf("dbWell$wellId", "dbWell$wellId-shm", "dbWell$wellId-wal")) {
                val file = context.getDatabasePath(name)
                if (file.exists()) AlertUtils.deleteFile(file)
            }
        }
    }
}
