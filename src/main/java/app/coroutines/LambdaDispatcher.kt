/*
 * Provides many small one-argument functions in one class: the kind given at construction picks
 * which branch every invoke call runs. Each branch casts its argument to the type it expects, so a
 * wrong argument fails with a ClassCastException. Cases 3 and 4 turn a pair of floats into one
 * long and back again. Other cases test what kind of View they get, format an Int as hex, or pick
 * a value based on a device feature.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.coroutines

import android.content.Context
import android.view.View
import android.widget.Checkable
import androidx.compose.foundation.text.selection.t0_2
import androidx.compose.material3.SheetValue
import androidx.compose.material3.b4_2
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.LocalContext
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import androidx.compose.runtime.CompositionLocalMap
import java.lang.Float.floatToRawIntBits
import java.lang.Float.intBitsToFloat
import nu.veldezo.event_core.data.model.Shortcut
import a4.a
import x1.b
import x1.a
import z4.a
import ly.a
import ly.b
import ly.c
import ly.group
import a80.a
import androidx.compose.ui.input.pointer.a
import androidx.compose.material3.internal.p
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig

/**
 * The kind is fixed for the life of the instance, and any kind above 27 falls through to the else
 * branch.
 */
internal class LambdaDispatcher(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // A null Shortcut gives null rather than failing.
        0 -> (p1 as Shortcut?)?.name
        1 -> em.f_2.c((p1 as a80.j_2).a)
        // After the cast the value is ignored and the result is always true, as in cases 2, 6 and
        // 17.
        2 -> (p1 as a80.j_2).let { true }
        3 -> (p1 as a4.b_2).a.let { a ->
            // Both halves masked to NaN bits mark the unspecified value
            if ((a and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                // The high 32 bits become the first float and the low 32 bits the second, which
                // undoes the packing done in case 4.
                x1.l_2(intBitsToFloat((a shr 32).toInt()), intBitsToFloat((a and 0xFFFFFFFFL).toInt()))
            } else {
                t0_2.a
            }
        }
        4 -> (p1 as x1.l_2).let { data ->
            val a = data.a
            val b = data.b
            // The mask matters for negative bit patterns: for b = -1f the raw bits 0xBF800000
            // sign-extend to 0xFFFFFFFFBF800000, and the mask cuts this back to 0xBF800000 so the
            // upper half still holds a.
            a4.b_2((floatToRawIntBits(a).toLong() shl 32) or (floatToRawIntBits(b).toLong() and 4294967295L))
        }
        5 -> {
            z4.y_2.h(p1 as z4.a0_2)
            Unit
        }
        6 -> (p1 as SheetValue).let { true }
        7 -> {
            z4.y_2.h(p1 as z4.a0_2)
            Unit
        }
        8 -> {
            (p1 as z4.a0_2).a(z4.w_2.x, Unit)
            Unit
        }
        9 -> (p1 as androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>).let {
            it.a = 6_000
            // The (time, value) pairs climb by 90 per step: each rise takes 300 and is then held
            // for 1200, so the value is 90 from 300 to 1500 and 180 from 1800 to 3000, reaching
            // 360 at 6000.
            it.a(300, 90.0f).b = f3.l_2.a
            it.a(1_500, 90.0f)
            it.a(1_800, 180.0f)
            it.a(3_000, 180.0f)
            it.a(3_300, 270.0f)
            it.a(4_500, 270.0f)
            it.a(4_800, 360.0f)
            it.a(6_000, 360.0f)
            Unit
        }
        10 -> {
            (p1 as z4.a0_2).a(z4.w_2.l, true)
            Unit
        }
        11 -> (p1 as androidx.compose.ui.text.TextLayoutResult).let { }
        12 -> (p1 as List<*>).let {
            // The list needs at least three Number elements; a shorter list throws
            // IndexOutOfBoundsException, and Int or Double entries are allowed.
            b4_2((it[0] as Number).toFloat(), (it[1] as Number).toFloat(), (it[2] as Number).toFloat())
        }
        13 -> (p1 as z4.a0_2).let { }
        14 -> ((p1 as TraversableNode) as ParentSemanticsNode).let { node ->
            node.p = false
            androidx.compose.ui.node.l_2.m(node)
            false
        }
        15 -> (p1 as androidx.compose.ui.node.CompositionLocalConsumerModifierNode).let { scope ->
            val context = g3.u_2.z(scope, LocalContext) as Context
            // This is the Android TV feature flag, so b2.f_2.b is picked only on TV devices.
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                b2.c_2.c
            } else {
                b2.f_2.b
            }
        }
        16 -> (p1 as a4.b_2).let { }
        17 -> (p1 as androidx.compose.ui.input.pointer.f0_2).let { true }
        18 -> (p1 as androidx.compose.ui.input.pointer.f0_2?).let {
            // The result is false only for a non-null argument whose a equals 2; a null argument
            // gives true.
            !(it != null && it.a == 2)
        }
        19 -> (p1 as Float).let { }
        20 -> (p1 as m00.v1_2).a.a
        21 -> p1 as bc.c_2
        22 -> (p1 as Int).let { value ->
            val format = ly.i_2.e
            // Always eight hex digits, letter case taken from the format
            val digits = if (format.a) "0123456789ABCDEF" else "0123456789abcdef"
            buildString(8) {
                // Both paths give the same eight digits, most significant first: 255 becomes
                // 000000ff, and -1 becomes ffffffff.
                if (format.c.b) {
                    for (i in 0 until Int.SIZE_BYTES) {
                        val octet = (value shr (8 * (Int.SIZE_BYTES - i - 1))) and 0xFF
                        append(digits[(octet shr 4) and 0xF])
                        append(digits[octet and 0xF])
                    }
                } else {
                    var shift = Int.SIZE_BITS
                    repeat(Int.SIZE_BITS / 4) {
                        shift -= 4
                        // The sign extension from toLong does not matter, because the shift is at
                        // most 28 and the mask keeps four bits.
                        append(digits[((value.toLong() shr shift) and 0xFL).toInt()])
                    }
                }
            }
        }
        23 -> (p1 as View).let {
            it is NestedScrollView
        }
        24 -> (p1 as View).let { view ->
            if (view !is RecyclerView || view.id != R.id.timelineRecycler) {
                false
            } else {
                true
            }
        }
        25 -> (p1 as View).let {
            it is Checkable
        }
        26 -> (p1 as ly.l_2).a.group()
        // This is the same Checkable test as case 25.
        27 -> (p1 as View).let {
            it is Checkable
        }
        else -> (p1 as z4.a0_2).let { }
    }

}
