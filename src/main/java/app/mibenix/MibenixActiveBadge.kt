/*
 * Draws a title header from topLabel and bottomLabel and, when showActive is set, a rounded badge
 * showing the mibenix_active string, both placed through measurer by two references. Each invoke
 * writes Unit to scope, resets measurer and creates both references again before anything is
 * constrained. The header uses one shared HeaderConstrainBlock that is stored once. The badge uses
 * a RefConstrainBlock tied to headerRef, and that block is rebuilt when headerRef compares as
 * changed. o1 must be the composer and o2 an integer of change flags.
 */
package app.mibenix

import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2

import com.google.android.gms.internal.measurement.b5_2
import com.mylaps.eventapp.maratoncdmxtelcel.R

import components.TitleHeader
import constraints.RefConstrainBlock

import androidx.compose.runtime.CompositionLocalMap
import app.generated.x0_2
import app.generated.setValue
import androidx.constraintlayout.compose.b

import theme.Colors
import g3.*
import androidx.compose.material.h
import e5.i
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import kotlin.Function2

class MibenixActiveBadge(
    val scope: x0_2,
    val measurer: androidx.constraintlayout.compose.h_2,
    callback: xv.a_2,
    val modifier: androidx.compose.ui.Modifier,
    val topLabel: String?,
    val bottomLabel: String?,
    val showActive: Boolean
) : kotlin.jvm.internal.Lambda<Any>(2), kotlin.Function2<Any?, Any?, Any> {
    override fun invoke(o1: Any?, o2: Any?): Any {
        val composerInterface = o1 as g3.o_2
        val changed = (o2 as Number).toInt() and 3
        val unit = Unit
        // Only the low two bits of o2 are used. With o2 = 6, 6 and 3 = 2, so if C() also returns
        // true, T() is called and nothing is laid out. With o2 = 7 the bits are 3, and the code
        // goes straight to layout.
        if (changed == 2) {
            val composer = composerInterface as g3.t_2
            if (composer.C()) {
                composer.T()
                return unit
            }
        }
        // Unit goes into scope and measurer is reset before this pass creates any reference on it.
        // The header and badge references below therefore belong to the current pass.
        scope.setValue(unit)
        val measurer = this.measurer
        measurer.reset()
        val composer = composerInterface as g3.t_2
        composer.Z(1401278600)
        // The references come from the scope itself (createRef), so no helper is cached.
        val layoutScope = measurer
        val headerRef = layoutScope.b()
        val badgeRef = layoutScope.b()
        // HeaderConstrainBlock.INSTANCE is handed to k0 only when N() returns the empty marker.
        // Later passes read the same instance back and do not store it again.
        var headerBlock: Any? = composer.N()
        val empty = g3.n_2.a
        if (headerBlock === empty) {
            headerBlock = HeaderConstrainBlock.INSTANCE
            composer.k0(headerBlock)
        }
        TitleHeader.titleHeader(
            measurer.a(modifier, headerRef, headerBlock as xv.k_2),
            0.0f, topLabel, bottomLabel, composer, 0, 2
        )
        if (showActive) {
            composer.Z(1401700478)
            val shape: androidx.compose.foundation.shape.RoundedCornerShape = m2.h_2.a(6f)
            val badgeModifier = f2.c_2.C(
                z1.n_2.g(y3.h_2.c(v3.o_2.b, shape), Colors.badgeBackground, b4.i0_2.b), 8f, 2f
            )
            // Unlike the header block, this block captures headerRef. It is rebuilt when
            // g(headerRef) is true as well as on first use; otherwise a block holding an older
            // headerRef would be reused.
            val refChanged = composer.g(headerRef)
            var badgeBlock: Any? = composer.N()
            if (refChanged || badgeBlock === empty) {
                badgeBlock = RefConstrainBlock(headerRef, 1)
                composer.k0(badgeBlock)
            }
            val constrained = measurer.a(badgeModifier, badgeRef, badgeBlock as xv.k_2)
            val boxPolicy = f2.p_2.d(v3.c_2.a, false)
            val keyHash = composer.T.hashCode()
            val locals: CompositionLocalMap = composer.m()
            val materialized = v3.a_2.c(composer, constrained)
            val constructor = androidx.compose.ui.node.g_2.b
            composer.d0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.n0()
            }
            g3.u_2.E(composer, boxPolicy, androidx.compose.ui.node.g_2.g)
            g3.u_2.E(composer, locals, androidx.compose.ui.node.g_2.f)
            g3.u_2.v(composer, keyHash, androidx.compose.ui.node.g_2.j)
            g3.u_2.A(composer, androidx.compose.ui.node.g_2.k)
            g3.u_2.E(composer, materialized, androidx.compose.ui.node.g_2.d)
            // The label text comes from R.string.mibenix_active. It is drawn in
            // Colors.badgeContent, with the h style read through f7_2.b and a fixed font weight.
            val label = b5_2.v(composer, R.string.mibenix_active)
            val style = (composer.k(f7_2.b) as e7_2).h
            val fontWeight = e5.s_2.i
            d7.b(
                label, null, Colors.badgeContent, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 196992, 0, 65498
            )
            composer.q(true)
        } else {
            // With showActive false, only Z is called, with its own key. No badge modifier,
            // RefConstrainBlock or label is built or stored on this pass.
            composer.Z(1398319835)
        }
        // Both branches reach these two q(false) calls; the badge branch first ends with its own
        // q(true).
        composer.q(false)
        composer.q(false)
        return unit
    }
}
