/*
 * Composable content that lays out a clickable message card inside a constraint layout scope and,
 * when the message has reactions, a reaction row. It returns early only when the low change bits
 * are 2 and C() is true. Otherwise it writes contentTracker, resets the scope and creates two
 * references. constrain, click, secondary and below follow one pattern: the value from N() is used
 * unless it is the g3.n_2.a marker, or, for click and below, an input check reports true. In that
 * case a new value is built and passed to k0.
 */
package app.di

import androidx.compose.material.v0_2
import androidx.compose.material3.j2_2
import app.mibenix.MessageModel
import app.lambda.ClickAction
import app.billing.ConstraintBlock
import app.theme.AppColors
import theme.ThemeLocals.LocalAppColors
import app.compose.bridge.i0_2
import ff.s_2
import app.generated.o_2
import app.generated.t_2
import app.generated.x0_2
import app.generated.setValue
import kotlin.jvm.internal.Lambda
import modifier.r_2
import g3.*
import androidx.constraintlayout.compose.a
import androidx.constraintlayout.compose.b

class ReactionBarContent(
    val contentTracker: x0_2,
    val scope: androidx.constraintlayout.compose.h_2,
    ignoredAction: () -> Any?,
    val modifier: r_2,
    val target: j4.a_2,
    val onAction: () -> Any?,
    val message: MessageModel,
    val callbacks: ReactionBarCallbacks
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as o_2
        // Only the low two bits of the second argument are tested.
        val changed = (o2 as Number).toInt() and 3
        if (changed == 2) {
            val skipping = composer as t_2
            if (skipping.C()) {
                skipping.T()
                return Unit
            }
        }
        contentTracker.setValue(Unit)
        scope.reset()
        val composerImpl = composer as t_2
        composerImpl.Z(-840152300)
        // The references come from the scope itself (createRef), so no holder is cached.
        val refScope = scope
        val cardRef = refScope.b()
        val reactionsRef = refScope.b()
        var constrain = composerImpl.N()
        val empty = g3.n_2.a
        if (constrain === empty) {
            constrain = ConstrainToParent
            composerImpl.k0(constrain)
        }
        @Suppress("UNCHECKED_CAST")
        val cardModifier = scope.a(modifier, cardRef, constrain as (androidx.constraintlayout.compose.ConstrainScope) -> Unit)
        val target = this.target
        val targetChanged = composerImpl.i(target)
        val onAction = this.onAction
        // Both checks are evaluated, and a true result from either makes the code build a new
        // ClickAction from the current target and onAction.
        val invalid = targetChanged or composerImpl.g(onAction)
        var click = composerImpl.N()
        if (invalid || click === empty) {
            click = ClickAction(15, target, onAction)
            composerImpl.k0(click)
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = click as () -> Any?
        var secondary = composerImpl.N()
        if (secondary === empty) {
            secondary = DefaultAction
            composerImpl.k0(secondary)
        }
        @Suppress("UNCHECKED_CAST")
        val clickableModifier = z1.n_2.o(cardModifier, clickAction, secondary as () -> Any?)
        val shape = m2.h_2.a(4)
        val border = z1.n_2.a(1f, (composerImpl.k(LocalAppColors) as AppColors).borderColor)
        val containerColor = i0_2.e(4280171103L)
        val callbacks = this.callbacks
        val message = this.message
        v0_2.b(
            clickableModifier, shape, containerColor, 0L, border, 0.0f,
            o3.d_2.d(667177465, j2_2(4, message, callbacks), composerImpl), composerImpl, 1573248, 40
        )
        // The reaction row is emitted only for a non-empty reactions list, and Z receives a
        // different constant in each branch. The row always shows the same two ReactionEmoji
        // entries, whatever the message's reactions are.
        if (!message.reactions.isEmpty()) {
            composerImpl.Z(-836563927)
            val refChanged = composerImpl.g(cardRef)
            var below = composerImpl.N()
            if (refChanged || below === empty) {
                // The reaction reference's block is built from cardRef, so a new block is made
                // when the cardRef check reports true.
                below = ConstraintBlock(cardRef, 2)
                composerImpl.k0(below)
            }
            @Suppress("UNCHECKED_CAST")
            val belowBlock = below as (Any?) -> Any?
            s_2.h(
                scope.a(v3.o_2.b, reactionsRef, belowBlock as (androidx.constraintlayout.compose.ConstrainScope) -> Unit),
                s_2.D(arrayOf(ReactionEmoji("\ud83d\ude21"), ReactionEmoji("\ud83d\udc4d"))), composerImpl, 0
            )
        } else {
            composerImpl.Z(-842857268)
        }
        // These two q(false) calls follow whichever branch ran, pairing with the Z calls at the
        // start and in the branch.
        composerImpl.q(false)
        composerImpl.q(false)
        return Unit
    }
}
