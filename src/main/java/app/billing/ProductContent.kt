/*
 * Composes one selectable product card in a constraint layout scope and, when asked, a badge
 * attached to it. Each pass that is not skipped writes Unit to checkedState, resets the scope,
 * takes two references from it, makes the modifier toggleable with onClick and a button role, and
 * draws a rounded, stroked card whose content is a remembered RaceDetailsContent. Only when
 * enabled and showBestValue are both true does it emit a Box node with the best_value text, placed
 * by ConstraintBlock case 0 against the card's reference.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.billing

import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.v0_2
import androidx.compose.material3.j3_2
import androidx.compose.ui.node.g_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.a
import androidx.constraintlayout.compose.b
import composition.empty
import androidx.compose.material.currentLocalMap
import app.lambda.end
import app.generated.ComposeUtilsKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import app.generated.MutableValueHolder
import compose.runtime.support.ComposeRuntimeUtils
import app.semantics.SemanticsRole
import theme.Colors as AppColors
import camera.surface.BoxLayout
import camera.surface.Paddings
import com.google.android.gms.internal.measurement.b5_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import modifier.Alignments
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.materialize
import shape.Shapes
import ui.modifiers.Decorations
import app.billing.SelectableModifiers as ToggleableModifiers
import androidx.compose.material.l

class ProductContent(
    private val checkedState: MutableValueHolder<Any?>,
    private val constraintSetState: h_2,
    unusedAction: Function0<Unit>,
    private val modifier: ComposeModifier,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val strokeWidth: Long,
    private val contentColor: Long,
    private val showBestValue: Boolean,
    private val title: String,
    private val subtitle: String,
    private val price: String,
    private val priceColor: Long,
    private val label: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // With p2 = 6, p2 and 3 is 2, so the body is skipped if the composer is skipping; p2 = 7
        // gives 3, and the body runs.
        val condition1 = (p2 and 3) == 2
        if (condition1) {
            val composer2 = composer as Composer2
            val condition2 = composer2.isSkipping()
            if (condition2) {
                composer2.skipToGroupEnd()
                return
            }
        }
        val value = Unit
        checkedState.value = value
        val composeModifier = constraintSetState
        composeModifier.reset()
        val composer2 = composer as Composer2
        composer2.startReplaceGroup(-658360358)
        // The references come from the scope itself (createRef), so no holder is cached.
        val cached2 = composeModifier
        // Two separate b() calls give two handles: createdRef anchors the card and is captured by
        // ConstraintBlock, and createdLayout anchors the badge.
        val createdRef = cached2.b()
        val createdLayout = cached2.b()

        val buttonRole = SemanticsRole(3)

        val toggleable = ToggleableModifiers.toggleableWithoutState(
            modifier,
            enabled,
            buttonRole,
            onClick
        )

        var rememberedConstraintLink = composer2.rememberedValue()
        val emptyMarker = ComposerDefaults.empty
        // On the first composition the slot holds the empty marker, so CenterConstraintAction is
        // stored; later passes read it back, which only works while the remembered slots are read
        // in the same order on every pass.
        if (rememberedConstraintLink === emptyMarker) {
            rememberedConstraintLink = CenterConstraintAction
            composer2.updateRememberedValue(rememberedConstraintLink)
        }
        val cardModifier = composeModifier.a(
            toggleable,
            createdRef,
            rememberedConstraintLink as Function1<Any?, Unit>
        )

        // 12f serves both as the card's corner radius and as the badge text padding, so changing
        // it changes both.
        val spacing = 12f
        val shape = Shapes.roundedCorners(spacing)
        val stroke = Decorations.stroke(1f, strokeWidth)
        val content = ComposeRuntimeUtils.rememberLambdaInstance(
            1330881473,
            RaceDetailsContent(enabled, title, subtitle, price, priceColor, label),
            composer2
        )
        v0_2.b(cardModifier, shape, contentColor, 0L, stroke, 0f, content, composer2, 1769472, 8)

        if (enabled && showBestValue) {
            composer2.startReplaceGroup(-656523888)
            // ConstraintBlock captures createdRef, so it is rebuilt when the composer reports that
            // the reference changed, as well as on the first composition.
            val refChanged = composer2.changed(createdRef)
            var rememberedBlock = composer2.rememberedValue()
            if (refChanged || rememberedBlock === emptyMarker) {
                rememberedBlock = ConstraintBlock(createdRef, 0)
                composer2.updateRememberedValue(rememberedBlock)
            }
            val baseModifier = ComposeModifier
            val badgeModifier = Decorations.background(
                composeModifier.a(baseModifier, createdLayout, rememberedBlock as Function1<Any?, Unit>),
                AppColors.badgeBackground,
                Shapes.roundedCorners(24f)
            )
            val measurePolicy = BoxLayout.measurePolicy(Alignments.defaultAlignment, false)
            val keyHash = composer2.compoundKeyHash.hashCode()
            val localMap = composer2.currentLocalMap()
            val materialized = composer2.materialize(badgeModifier)
            val nodeFactory = g_2.b
            // The badge Box is emitted as a reusable node: a new node is created only while
            // inserting, and otherwise the existing one is reused. Its measure policy, locals, key
            // hash and modifier are then written to it.
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            ComposeUtilsKt.setNodeValue(composer2, measurePolicy, g_2.g)
            ComposeUtilsKt.setNodeValue(composer2, localMap, g_2.f)
            ComposeUtilsKt.setNodeHash(composer2, keyHash, g_2.j)
            ComposeUtilsKt.applyToNode(composer2, g_2.k)
            ComposeUtilsKt.setNodeValue(composer2, materialized, g_2.d)
            val textModifier = Paddings.padding(baseModifier, spacing, 4)
            val text = b5_2.v(composer2, R.string.best_value)
            val textStyle = (composer2.consume(f7_2.b) as e7_2).l
            j3_2.a(text, textModifier, AppColors.badgeText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 432, 131064)
            // end(true) closes the Box node opened by startReusableNode before the groups are
            // closed below.
            composer2.end(true)
        } else {
            composer2.startReplaceGroup(-665501116)
        }
        // The first end closes whichever replace group the if or else branch opened, and the
        // second closes the group started before the references; dropping either leaves the groups
        // unbalanced.
        composer2.end(false)
        composer2.end(false)
    }
}
