/*
 * Builds one preferences store per holder when it is constructed and exposes it as `dataStore`. A
 * corruption handler and a migration producer, both DataStoreLambda callbacks bound to this
 * holder, are wired into a delegate together with a coroutine scope built from a dispatcher and a
 * job. The store itself is assembled under the delegate's lock from storage built on the
 * application context, the migrations and that same handler and scope. `update` hands the block,
 * wrapped in a SuspendTask with this holder, to a0_2.G.
 */
package app.datastore

import android.content.Context
import androidx.compose.foundation.text.selection.p_2
import app.coroutines.SuspendTask
import app.gate.c0_2
import app.gate.d_2
import app.gate.x_2
import app.dispatch5.j_2
import com.google.android.gms.internal.play_billing.r0_2
import app.ui.common.w_2
import kk.f_2
import kotlin.jvm.internal.s_2
import kotlin.jvm.internal.z_2
import ty.a0_2
import ty.k0_2

class DataStoreHolder(context: Context, name: String) {
    @JvmField
    val storeName: String = name

    @JvmField
    val threadLocal = ThreadLocal<Any?>()

    @JvmField
    val dataStore: d_2

    init {
        // Selector 0 marks the corruption callback and selector 1 the migration producer; both
        // keep a reference to this holder.
        val corruptionCallback = DataStoreLambda(this, 0)
        val corruptionHandler = j_2(17, corruptionCallback)
        val migrationsProducer = DataStoreLambda(this, 1)
        val dispatchers = k0_2.a
        val dispatcher = az.d_2.c
        val job = a0_2.f()
        val scope = a0_2.c(f_2.x(dispatcher, job))
        val delegate = r0_2(name, corruptionHandler, migrationsProducer, scope)

        // Lazily builds the store once, guarded by the delegate's lock.
        dataStore =
            delegate.b as fq.a_2?
                ?: synchronized(delegate.c) {
                    // Rechecks inside the lock, so a store set between the unlocked read and
                    // taking the lock is kept rather than rebuilt.
                    if ((delegate.b as fq.a_2?) == null) {
                        // Uses the application context rather than the passed one, so the store
                        // does not keep a shorter-lived context alive.
                        val applicationContext = context.applicationContext
                        // The producer's result must be a List, or the cast throws before any
                        // store is built.
                        val migrations = migrationsProducer.invoke(applicationContext) as List<*>
                        val fileProducer = a30.g_2(24, applicationContext, delegate)
                        val storage = c0_2(er.a_2(8, fileProducer))
                        val initializers = ff.s_2.C(p_2(migrations, null, 21))
                        val store = x_2(storage, initializers, corruptionHandler, scope)
                        val preferencesStore = fq.a_2(store)
                        // The cached value wraps the preferences store in a second fq.a_2, and the
                        // result of that nesting becomes `dataStore`.
                        delegate.b = fq.a_2(preferencesStore)
                    }
                    (delegate.b as fq.a_2?)!!
                }
    }

    fun update(block: (Any?) -> Any?) {
        // The task carries this holder and the block, with null as its last argument.
        val task = SuspendTask(6, this, block, null)
        a0_2.G(mv.j_2.a, task)
    }

    companion object {
        /**
         * Holds a single reflective reference for the "dataStore" property, whose getter takes a
         * Context and returns a DataStore.
         */
        @JvmField
        val delegatedProperties: Array<w_2> =
            arrayOf(
                z_2.a.i(
                    s_2(
                        kotlin.jvm.internal.c_2.NO_RECEIVER,
                        DataStoreHolder::class.java,
                        "dataStore",
                        "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                        0,
                    ),
                ),
            )
    }
}
