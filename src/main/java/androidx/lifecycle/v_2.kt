package androidx.lifecycle

/** androidx.lifecycle.LifecycleCoroutineScope under its shrunk name. */
typealias v_2 = LifecycleCoroutineScope
