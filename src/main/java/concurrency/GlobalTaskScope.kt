package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** kotlinx.coroutines' GlobalScope, read as its JVM singleton (GlobalScope.INSTANCE) by the decompiled launch sites. */
object GlobalTaskScope {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField
    val INSTANCE: CoroutineScope = GlobalScope
}
