@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat2

import androidx.paging.LoadType

import androidx.compose.runtime.MutableState as x0_2


import s4.m0_2

import ty.a0_2
import kotlinx.coroutines.Job
import ui.support.o
import ra.h
import ra.l
import p5.k

// One Function0 body shared by several call sites and picked by index:
// view-model owner producers, fragment producers and small UI callbacks.
class ProviderLambda(val index: Int, val target: Any?) : kotlin.jvm.internal.Lambda<Any?>(0), xv.a_2 {
    override fun invoke(): Any? = e()

    fun e(): Any? {
        // Each index casts target to one fixed type, so pairing an index with the wrong kind of
        // target fails with ClassCastException when invoked.
        when (index) {
            0 -> return (target as xv.a_2).invoke()
            1 -> return (target as xv.a_2).invoke()
            2 -> return target
            3 -> return (target as xv.a_2).invoke()
            4 -> { val b = target as p5.o_2
                val u = p5.h(b)
                // True only when h(b) is non-null, its k() holds and popupContentSize is already
                // set; otherwise false.
                return u?.takeIf { it.k() } != null && b.popupContentSize != null }
            5 -> return (target as xv.a_2).invoke()
            6 -> return target
            7 -> return (target as ProviderLambda).e()
            8 -> return target
            9 -> return (target as ProviderLambda).e()
            10 -> return target
            11 -> return (target as ProviderLambda).e()
            12 -> return target
            13 -> return (target as ProviderLambda).e()
            14 -> return target
            15 -> return (target as ProviderLambda).e()
            16 -> return target
            17 -> return (target as ProviderLambda).e()
            18 -> return target
            19 -> return (target as ProviderLambda).e()
            // The last load state, when it is a REFRESH entry
            // (paging's PageFetcher handing PagingData its cached REFRESH event: the locked paging keeps no page-event
            // cache in its snapshot and gives PagingData its default, none, so this does the same.)
            20 -> return null
            21 -> { (target as Job).o(null); return kotlin.Unit }
            22 -> { val l = (target as ra.a_2).l
                l.h(kotlin.Unit)
                return kotlin.Unit }
            23 -> { (target as x0_2<Boolean>).value = true; return kotlin.Unit }
            24 -> return target
            25 -> return (target as ProviderLambda).e()
            26 -> return (target as xv.a_2).invoke()
            27 -> { a0_2.j((target as m0_2).c, null); return kotlin.Unit }
            28 -> return kotlin.Unit
            else -> { val b = target as androidx.compose.runtime.retain.RetainedValuesStore
                // On first entry, a store already marked entered (c) reports the double-install
                // error before b() runs; c is then set so a later entry is caught.
                // (compose-runtime retain's ManagedRetainedValuesStore.onContentEnteredComposition, whose state is private.)
                b.onContentEnteredComposition()
                return kotlin.Unit }
        }
    }
}
