/*
 * Lays out the screen body under a scaffold. A box sized from innerPadding holds a column with the
 * list background and rounded corners, and the column holds a list whose items come from
 * MibenixTabContent. invoke takes innerPadding, the composer and the change flags in that order,
 * and it draws only when Q accepts the flags; otherwise it calls T. The layer block is built once.
 * The list content is rebuilt whenever any of its eight inputs compares as changed, and the tab
 * also decides whether the list scrolls.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.mibenix

import ui.modifiers.f2_2
import ui.modifiers.t1_2
import ui.modifiers.v1_2
import ui.modifiers.d
import ui.modifiers.j
import androidx.compose.material3.e

import androidx.compose.runtime.CompositionLocalMap

import graphics.LayerBlock

import java.util.UUID

import nu.veldezo.event_core.feature.mibenix.MibenixTab

import theme.Colors
import g3.*

class MibenixScreenContent2(
    val scaffoldState: androidx.compose.material3.j0_2,
    val tab: MibenixTab,
    val showCheers: Boolean,
    val events: List<*>,
    val onEventClick: xv.k_2,
    val mapState: ra.b_2,
    val userId: UUID,
    val onFollowClick: xv.k_2,
    val onMessageClick: xv.k_2
) : xv.o_2 {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        val innerPadding = o1 as t1_2
        val composerInterface = o2 as g3.o_2
        var changed = o3 as Int
        // If bits 6 of the flags are still clear, innerPadding is compared here, giving 4 when g
        // reports a change and 2 otherwise. With flags 0 and a changed padding, changed becomes 4,
        // and 4 and 0x13 = 0, which is not 18, so the body is drawn.
        if ((changed and 6) == 0) {
            changed = changed or if ((composerInterface as g3.t_2).g(innerPadding)) 4 else 2
        }
        val composer = composerInterface as g3.t_2
        if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
            val spacing = 16f
            val fillMax = v3.a_2.d(v3.o_2.b, 1.0f)
            val fillMaxSize: f2.f0_2 = f2_2.c
            // Of the four values given here, only the second is taken from innerPadding.d(); the
            // others are 0.
            val boxModifier = f2.c_2.F(fillMax.j(fillMaxSize), 0.0f, innerPadding.d(), 0.0f, 0.0f, 13)
            val boxPolicy = f2.p_2.d(v3.c_2.a, false)
            val keyHash = composer.T.hashCode()
            val locals: CompositionLocalMap = composer.m()
            val materializedBox = v3.a_2.c(composer, boxModifier)
            val constructor = androidx.compose.ui.node.g_2.b
            composer.d0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.g
            g3.u_2.E(composer, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.f
            g3.u_2.E(composer, locals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.j
            g3.u_2.v(composer, keyHash, setKeyHash)
            val applyKeyHash = androidx.compose.ui.node.g_2.k
            g3.u_2.A(composer, applyKeyHash)
            val setModifier = androidx.compose.ui.node.g_2.d
            g3.u_2.E(composer, materializedBox, setModifier)
            // LayerBlock(16f, 1) is created only when N() returns the empty marker. Every later
            // pass reuses the stored block, so a change to spacing would not reach it after the
            // first pass.
            var layerBlock: Any? = composer.N()
            val empty = g3.n_2.a
            if (layerBlock === empty) {
                layerBlock = LayerBlock(spacing, 1)
                composer.k0(layerBlock)
            }
            // Only the top corners of the content sheet are rounded
            val columnModifier = z1.n_2.g(
                y3.h_2.e(fillMaxSize, layerBlock as xv.k_2), Colors.listBackground,
                m2.h_2.b(spacing, spacing, 0.0f, 12)
            )
            val columnPolicy: f2.y_2 = f2.w_2.a(f2.i_2.c, v3.c_2.m, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals: CompositionLocalMap = composer.m()
            val materializedColumn = v3.a_2.c(composer, columnModifier)
            composer.d0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.n0()
            }
            g3.u_2.E(composer, columnPolicy, setMeasurePolicy)
            g3.u_2.E(composer, columnLocals, setLocals)
            a2.n_2.w(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
            g3.u_2.E(composer, materializedColumn, setModifier)
            // The list modifier is built from scaffoldState.e. scaffoldState is not part of the
            // invalid check below, because it does not feed the list content.
            val listModifier = n4.f_2.a(fillMaxSize, scaffoldState.e, null)
            val itemSpacing = 24f
            val arrangement: f2.g_2 = f2.i_2.g(itemSpacing)
            // The content padding uses 16 for the first and third values and 24 for the second and
            // fourth, matching the 24 item spacing.
            val contentPadding = v1_2(spacing, itemSpacing, spacing, itemSpacing)
            val currentTab = tab
            // The about tab does not scroll
            val scrollEnabled = currentTab != MibenixTab.ABOUT
            // Every input is checked with a non-short-circuit or, so each one is compared on every
            // pass; the tab is compared by ordinal. Any parameter added to MibenixListContent must
            // also be added here, or stale list content is reused.
            val invalid = composer.e(currentTab.ordinal) or composer.h(showCheers) or composer.i(events) or
                composer.g(onEventClick) or composer.i(mapState) or composer.i(userId) or
                composer.g(onFollowClick) or composer.g(onMessageClick)
            var listContent: Any? = composer.N()
            if (invalid || listContent === empty) {
                // MibenixTabContent takes mapState before showCheers, an order different from the
                // check above. Arguments must be matched by position, not by the check's order.
                val content = MibenixTabContent(
                    currentTab, mapState, showCheers, events, onEventClick, userId, onFollowClick, onMessageClick
                )
                composer.k0(content)
                listContent = content
            }
            androidx.camera.core.c_2.d(
                listModifier, null, contentPadding, arrangement, null, null, scrollEnabled, null,
                listContent as xv.k_2, composer, 24576, 362
            )
            // The two q(true) calls are in reverse order of the column and box set up above.
            composer.q(true)
            composer.q(true)
        } else {
            composer.T()
        }
        return Unit
    }
}
