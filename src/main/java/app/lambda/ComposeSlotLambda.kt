/*
 * Holds four captured values and a mode, and acts as a three-argument composable slot. It renders
 * a labelled item with an icon, a list of selectable options, a sheet's content, a cursor-drawing
 * modifier or a column of personal-best inputs. The three invoke arguments are the slot's scope or
 * modifier, the Composer and an int of change bits. Each mode casts the captured values to the
 * types it needs. Modes 0, 1, 2 and the fallback emit content or skip to the group end and return
 * Unit; mode 3 returns a Modifier, and remembered composer slots keep callbacks and cursor state
 * stable across recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.lambda

import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material3.s3_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import animation.EffectBlock
import dagger.hilt.internal.Preconditions
import com.google.android.gms.internal.measurement.b5_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import cursor.CursorBlinkState
import draw.DrawModifiers
import dropdown.OptionClickAction
import dropdown.OptionGroup
import dropdown.OptionMenu
import backhandler.SolidBrush
import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.foundation.layout.ColumnScope
import layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import layout.FillModifiers
import layout.LayoutModifiers
import model.Selection
import platform.PlatformLocals
import platform.WindowFocusInfo
import platform.WindowFocusInfoImpl
import platform.windowFocused
import textfield.hasFocus
import records.LabeledInput
import app.generated.ComposeUtils
import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import composition.empty
import rawtypes.MutableValueHolder
import androidx.compose.runtime.Composer
import sheet.SheetContent
import textfield.EditorState
import textinput.CursorDrawBlock
import modifier.Alignments
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope as ItemScope
import androidx.compose.material.g

/**
 * mode picks the branch in invoke. The four values are untyped so that one class can hold the
 * captures of every branch, and a mode that doesn't match the captured values fails at its first
 * cast.
 */
class ComposeSlotLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Shortcut constructor that fixes mode 0, for a labelled item with an icon and a click action.
     */
    constructor(
        labelProvider: Function2<*, *, *>,
        host: ItemHost,
        icon: Function3<*, *, *, *>,
        onClick: Function0<*>
    ) : this(labelProvider, host, icon, onClick, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.mode) {
            0 -> {
                val labelProvider = first as Function2<Any?, Any?, Any?>
                second as ItemHost
                // The icon is accepted either as a ComposableLambda or as any three-argument
                // function, so a caller may pass either form.
                val icon = third as? androidx.compose.runtime.internal.ComposableLambda ?: third as Function3<*, *, *, *>
                val onClick = fourth as Function0<*>
                val scope = p1 as ItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // If changed and 6 is zero, there is no recorded verdict for scope yet. The
                // composer is asked, and 4 is merged in when it reports a change, otherwise 2, so
                // the skip test below always sees a settled value.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // For example, changed = 2 gives (2 and 0x13) = 2, which is not 18, so
                // shouldExecute gets true as its second argument.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val label = labelProvider(composer, 0) as String
                    // A blank label, such as one made only of spaces, fails with
                    // IllegalArgumentException before anything is emitted.
                    if (label.isBlank()) {
                        throw IllegalArgumentException("Label must not be blank")
                    }
                    // The change bits are shifted and masked before being passed on. For example,
                    // changed = 4 becomes 4 shl 9 = 2048, which lies inside 0x1c00 and survives
                    // the mask.
                    ItemDefaults.instance.item(label, true, scope, icon, onClick, composer, changed shl 9 and 0x1c00)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Each option in the group is rendered in order, and only the one at selectedIndex
                // is marked selected. A null selectedIndex marks none.
                val group = first as OptionGroup
                val selectedIndex = second as Int?
                val onSelect = third as Function1<*, *>
                val expanded = fourth as MutableValueHolder
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    group.options.forEachIndexed { index, item ->
                        val option = item
                        val selected = selectedIndex != null && index == selectedIndex
                        // The click action is rebuilt when onSelect or the index has changed, or
                        // when the slot is still empty. Otherwise the instance remembered in this
                        // item's slot is reused, because slots are read in the same order on every
                        // pass.
                        val invalid = composer.changed(onSelect) or composer.changedInt(index)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === ComposerDefaults.empty) {
                            onClick = OptionClickAction(onSelect, index, expanded, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        OptionMenu.item(option, group, selected, onClick as Function0<*>, null, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Mode 2 passes its captured list, selection and callbacks straight to
                // SheetContent. The column scope is only cast, never used.
                val items = first as List<*>
                val selection = second as Selection
                val onSelect = third as Function1<*, *>
                val onDismiss = fourth as Function0<*>
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    SheetContent.content(items, selection, onSelect, onDismiss, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val brush = first as SolidBrush
                val editorState = second as EditorState
                val value = third as TextFieldValue
                val selection = value.selection
                val offsetMapping = fourth as OffsetMapping
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                p3 as Int
                // Mode 3 has no skip check and only casts p3. All of its work happens inside a
                // replace group, and it returns the resulting Modifier.
                composer.startReplaceGroup(-84507373)
                // The blink state is remembered against cursorBlinkEnabled, so changing that
                // setting creates a new CursorBlinkState, while recompositions with the same
                // setting keep the old one.
                val blinkEnabled = composer.consume(PlatformLocals.cursorBlinkEnabled)
                val blinkChanged = composer.changedBoolean(blinkEnabled)
                var remembered = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (blinkChanged || remembered === empty) {
                    remembered = CursorBlinkState(blinkEnabled)
                    composer.updateRememberedValue(remembered)
                }
                val blinkState = remembered as CursorBlinkState
                // brushSpecified is false only when the brush color equals 16L, and in that case
                // the drawing branch below is never taken.
                val brushSpecified = brush.color != 16L
                val result: Modifier
                // The cursor is drawn only while the window and the field have focus and nothing is selected.
                if (((composer.consume(PlatformLocals.windowFocus) as WindowFocusInfo) as WindowFocusInfoImpl).windowFocused.value &&
                    editorState.hasFocus() && selection.collapsed && brushSpecified
                ) {
                    // The effect block is recreated only when blinkState changes. The current text
                    // and selection are passed to launchedEffect along with it.
                    composer.startReplaceGroup(-707487962)
                    val text = value.annotatedString
                    val blinkStateChanged = composer.changedInstance(blinkState)
                    var effect = composer.rememberedValue()
                    if (blinkStateChanged || effect === empty) {
                        effect = EffectBlock(blinkState, null, 4)
                        composer.updateRememberedValue(effect)
                    }
                    ComposeUtils.launchedEffect(text, selection, effect as Function2<*, *, *>, composer)
                    // The draw block is rebuilt whenever any input it captures changes, so each
                    // draw uses the current value, mapping, editor state and brush.
                    val drawChanged = composer.changedInstance(blinkState) or composer.changedInstance(offsetMapping) or
                        composer.changed(value) or composer.changedInstance(editorState) or composer.changed(brush)
                    var drawBlock = composer.rememberedValue()
                    if (drawChanged || drawBlock === empty) {
                        drawBlock = CursorDrawBlock(blinkState, offsetMapping, value, editorState, brush, 2)
                        composer.updateRememberedValue(drawBlock)
                    }
                    result = DrawModifiers.drawWithContent(modifier, drawBlock as Function1<*, *>)
                    composer.end(false)
                } else {
                    // This empty group keeps the group structure of both branches matched. The
                    // result falls back to the bare Modifier, so nothing is drawn.
                    composer.startReplaceGroup(-705473241)
                    composer.end(false)
                    result = Modifier
                }
                // Closes the replace group opened at the start of mode 3, which both branches
                // reach exactly once.
                composer.end(false)
                return result
            }
            else -> {
                // Renders a settings column with a description and four text inputs. Each input
                // reads and writes its own holder, for the 5K, 10K, 21.1K and 42.1K bests.
                val best5k = first as MutableValueHolder
                val best10k = second as MutableValueHolder
                val bestHalf = third as MutableValueHolder
                val bestFull = fourth as MutableValueHolder
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same settling as in mode 0, applied to padding: 4 is merged in when the composer
                // reports a change, otherwise 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The column fills the maximum size, is inset by the caller's padding, and is
                    // then given spacing of 16.
                    val padded = LayoutModifiers.padding(FillModifiers.maxSize, padding)
                    val largeSpacing = 16f
                    val columnModifier = LayoutModifiers.spacing(padded, largeSpacing)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = composer.materialize(columnModifier)
                    val factory = g_2.b
                    // Emits the layout node by hand: a new node when inserting, otherwise the
                    // existing one is reused. The calls after it apply measurePolicy, localMap,
                    // keyHash and the materialized modifier in that order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, measurePolicy, g_2.g)
                    ComposeUtils.set(composer, localMap, g_2.f)
                    ComposeUtils.setCompositeKeyHash(composer, keyHash, g_2.j)
                    ComposeUtils.applyUpdate(composer, g_2.k)
                    ComposeUtils.set(composer, materialized, g_2.d)
                    d7.b(
                        b5_2.v(composer, R.string.settings_personal_records_description), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, (composer.consume(f7_2.b) as e7_2).g, composer, 0, 0, 65534
                    )
                    val companion = Modifier
                    LayoutModifiers.spacer(composer, LayoutModifiers.spacing(companion, largeSpacing))
                    val value5k = best5k.value as String
                    // Each change handler is created only when its slot is still empty and is
                    // never rebuilt afterwards, so it keeps the holder it captured first.
                    var onChange5k = composer.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (onChange5k === empty) {
                        onChange5k = s3_2(best5k, 11)
                        composer.updateRememberedValue(onChange5k)
                    }
                    // The field shows the holder's current value, which must be a String or the
                    // cast above throws, and passes edits to the remembered handler.
                    LabeledInput.input(null, "Personal best on the 5K", value5k, onChange5k as Function1<*, *>, composer, 3120)
                    val smallSpacing = 8f
                    LayoutModifiers.spacer(composer, LayoutModifiers.spacing(companion, smallSpacing))
                    val value10k = best10k.value as String
                    var onChange10k = composer.rememberedValue()
                    if (onChange10k === empty) {
                        onChange10k = s3_2(best10k, 12)
                        composer.updateRememberedValue(onChange10k)
                    }
                    LabeledInput.input(null, "Personal best on the 10K", value10k, onChange10k as Function1<*, *>, composer, 3120)
                    LayoutModifiers.spacer(composer, LayoutModifiers.spacing(companion, smallSpacing))
                    val valueHalf = bestHalf.value as String
                    var onChangeHalf = composer.rememberedValue()
                    if (onChangeHalf === empty) {
                        onChangeHalf = s3_2(bestHalf, 13)
                        composer.updateRememberedValue(onChangeHalf)
                    }
                    LabeledInput.input(null, "Personal best on the 21.1K", valueHalf, onChangeHalf as Function1<*, *>, composer, 3120)
                    LayoutModifiers.spacer(composer, LayoutModifiers.spacing(companion, smallSpacing))
                    val valueFull = bestFull.value as String
                    var onChangeFull = composer.rememberedValue()
                    if (onChangeFull === empty) {
                        onChangeFull = s3_2(bestFull, 14)
                        composer.updateRememberedValue(onChangeFull)
                    }
                    LabeledInput.input(null, "Personal best on the 42.1K", valueFull, onChangeFull as Function1<*, *>, composer, 3120)
                    // Ends the node group that was started before the content, balancing the
                    // earlier startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
