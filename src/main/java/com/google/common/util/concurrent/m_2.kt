// R8 name com.google.common.util.concurrent.m_2: the statics of Guava's AbstractFuture that R8 inlined into the app's
// completion callbacks (g = the NULL value marker, f = the atomic helper whose b(future, expect, update) sets the value
// once, e(future) = complete(future)). AbstractFuture's internals are private: the helper completes the
// future through SettableFuture's public set/setException, which also release the waiters and run the listeners.
package com.google.common.util.concurrent

object m_2 {
    /** The marker that stands for a null result. */
    @JvmField
    val g: Any = Any()

    @JvmField
    val f: AtomicHelper = AtomicHelper

    object AtomicHelper {
        /** Sets [future]'s value to [update] if it has none yet ([expect] is null); true when this call set it. */
        fun b(future: SettableFuture<Any?>, expect: Any?, update: Any?): Boolean = when (update) {
            g -> future.set(null)
            is b_2 -> future.setException(update.a ?: NullPointerException())
            else -> future.set(update)
        }
    }

    /** Completes [future]: SettableFuture's set already released its waiters and ran its listeners. */
    fun e(future: SettableFuture<Any?>) {
    }
}
