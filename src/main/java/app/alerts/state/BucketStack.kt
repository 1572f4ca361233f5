package app.alerts.state

import com.belvilin.rigvision.data.domain.ACacheBucket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Stack
import kotlin.coroutines.CoroutineContext

class BucketStack : Stack<ACacheBucket>() {
    lateinit var dispatcher: CoroutineContext
    var scope: CoroutineScope? = null
    var loader: (suspend (ACacheBucket) -> Unit)? = null
    lateinit var backgroundService: AppBackgroundHolder
    var pendingCount = 0
    var dirty = false

    /**
     * Keeps at most one copy of the bucket by removing its first occurrence before pushing.
     */
    fun moveToTop(bucket: ACacheBucket) {
        if (contains(bucket)) {
            remove(bucket)
        }
        push(bucket)
    }

    override fun push(item: ACacheBucket): ACacheBucket {
        val obj = super.push(item)
        val currentScope = this.scope
        // With no scope set, pushing only changes the stack, and no sync is started.
        if (currentScope != null) {
            // start the sync coroutine in the scope after each push
            currentScope.launch(dispatcher) { cacheSyncLoop(this@BucketStack) }
        }
        return obj
    }

    companion object {
        const val ZERO = 0
    }
}
