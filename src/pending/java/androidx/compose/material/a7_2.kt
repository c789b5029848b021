/*
 * Holds two values `c` and `d` and an int `b`, and when invoked with a composer it runs the
 * composable that kind `a` selects. Most kinds forward straight to one composable, passing
 * `updateChangedFlags(b or 1)` as its changed bits. Kinds 6, 9 and 14 instead read the changed int
 * from `o2` and call `skipToGroupEnd` when `shouldExecute` refuses. Kind 9 emits a row inline: an
 * icon, a spacer, then a column with two texts. Kind 14 emits one selectable entry per list item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.material

import com.mylaps.eventapp.maratoncdmxtelcel.R
import androidx.compose.ui.text.a
import nu.veldezo.event_core.data.model.WeatherAlertSeverity
import kotlin.NoWhenBranchMatchedException

// The field a selects which composable call invoke performs.
class a7_2 : Function2<Any?, Any?, Any?> {
    /**
     * Kinds 2, 5, 6, 7, 8, 9 and 14 pass `b` as a plain argument (an index or value) instead of as
     * changed bits.
     */
    @JvmField val a: Int
    /**
     * Held untyped and cast to whatever the selected kind expects; a wrong pairing fails with
     * `ClassCastException` at invoke time.
     */
    @JvmField val d: Any?
    @JvmField val c: Any?
    @JvmField val b: Int

    /**
     * Kind 11: `c` is the argument passed to the `ComposableLambda` held in `d`.
     */
    constructor(changed: Int, first: Any?, second: androidx.compose.runtime.internal.ComposableLambda) {
        this.a = 11
        this.d = second
        this.c = first
        this.b = changed
    }

    /**
     * Kind 9: `c` is the title and `d` is the subtitle.
     */
    constructor(changed: Int, first: String, second: String) {
        this.a = 9
        this.b = changed
        this.c = first
        this.d = second
    }

    constructor(first: Any?, changed: Int, second: Any?, kind: Int) {
        this.a = kind
        this.c = first
        this.b = changed
        this.d = second
    }

    /**
     * Here `a` comes from `extra`, and `kind` is not stored at all.
     */
    constructor(first: Any?, changed: Int, second: Any?, kind: Int, extra: Int) {
        this.a = extra
        this.c = first
        this.b = changed
        this.d = second
    }

    /**
     * Same fields as the four-argument constructor above; only the parameter order differs.
     */
    constructor(first: Any?, second: Any?, changed: Int, kind: Int) {
        this.a = kind
        this.c = first
        this.d = second
        this.b = changed
    }

    /**
     * `o1` is always the composer, and `o2` is read only in kinds 6, 9 and 14.
     */
    override operator fun invoke(o1: Any?, o2: Any?): Any? = when (this.a) {
        0 -> {
            // `b or 1` sets bit 0 of the stored flags before they pass through
            // `updateChangedFlags`.
            d7.a(this.c as androidx.compose.ui.text.TextStyle, this.d as Function2<androidx.compose.runtime.Composer, Int, Unit>, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(this.b or 1))
            kotlin.Unit
        }
        1 -> {
            app.ui.compose.SharedComposableEntries.DropdownItem(this.c as androidx.compose.foundation.layout.RowScope, this.d as app.event.model.DropdownItemWithIcon, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(this.b or 1))
            kotlin.Unit
        }
        2 -> {
            // Passes the fixed 7, since `b` already serves as the second argument.
            app.timeline.EventComposables.EntryRow(this.c as zr.Entry, this.b, this.d as Function0<*>, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(7))
            kotlin.Unit
        }
        3 -> {
            app.generated.ComposeUtilsKt.provideLocal(this.c as androidx.compose.runtime.ProvidedValue<*>, this.d as Function2<*, *, *>, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(this.b or 1))
            kotlin.Unit
        }
        4 -> {
            app.generated.ComposeUtilsKt.provideLocals(this.c as Array<androidx.compose.runtime.ProvidedValue<*>>, this.d as Function2<*, *, *>, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(this.b or 1))
            kotlin.Unit
        }
        5 -> {
            (this.c as h2.EventBusHolder).Item(this.b, this.d, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(1))
            kotlin.Unit
        }
        6 -> {
            // Unlike kinds 5 and 7, this branch checks the changed bits itself and calls `Item`
            // with 0 as its changed value.
            val provider = this.c as app.paging.ItemContentProvider
            val intValue = o2 as Int
            val composer = o1 as androidx.compose.runtime.ComposerImpl
            // `o2` = 2 gives `(0, false)`, which lets the composer skip; `o2` = 3 gives `(1,
            // true)` and runs the body.
            if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                provider.Item(this.b, this.d, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            kotlin.Unit
        }
        7 -> {
            (this.c as j2.ItemProvider).Item(this.b, this.d, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(1))
            kotlin.Unit
        }
        8 -> {
            com.bumptech.glide.e_2.h(this.c as modifier.Modifier, this.b, this.d as WeatherAlertSeverity, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(1))
            kotlin.Unit
        }
        9 -> {
            val title = this.c as String
            val subtitle = this.d as String
            val intValue = o2 as Int
            val composer = o1 as androidx.compose.runtime.ComposerImpl
            if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                val emptyModifier = ui.EmptyModifier.instance
                // The row gets an 18 padding applied to the empty modifier.
                val rowModifier = ui.modifiers.Modifier2.padding(emptyModifier, 18)
                val verticalAlignment = modifier.Alignments.verticalAlignment
                // A horizontal layout that uses start arrangement and the shared vertical
                // alignment.
                val rowPolicy = ui.modifiers.RowLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.start, verticalAlignment, composer, 48)
                val rowKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val rowLocals = composer.currentLocals()
                val rowMaterialized = modifier.ModifierMaterializer.materialize(composer, rowModifier)
                val nodeFactory = androidx.compose.ui.node.g_2.b
                // Opens the row node: when inserting it creates a node from the factory, otherwise
                // it reuses the existing one. The setters below then write the policy, locals, key
                // and modifier onto that node. The closing `endNode` is the second one at the end.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val policySetter = androidx.compose.ui.node.g_2.g
                app.generated.ComposeUtilsKt.updateNode(composer, rowPolicy, policySetter)
                val localsSetter = androidx.compose.ui.node.g_2.f
                app.generated.ComposeUtilsKt.updateNode(composer, rowLocals, localsSetter)
                val keySetter = androidx.compose.ui.node.g_2.j
                app.generated.ComposeUtilsKt.updateNodeKey(composer, rowKeyHash, keySetter)
                val insertApplier = androidx.compose.ui.node.g_2.k
                app.generated.ComposeUtilsKt.applyNodeUpdate(composer, insertApplier)
                val modifierSetter = androidx.compose.ui.node.g_2.d
                app.generated.ComposeUtilsKt.updateNode(composer, rowMaterialized, modifierSetter)
                // The row's first child receives `f4_2.s(b, 0, composer)` and the theme's primary
                // compose color.
                n2_2.a(com.google.android.gms.internal.measurement.f4_2.s(this.b, 0, composer), null, null, app.event.EventTheme.getComposePrimaryColor(composer),
                    composer, g4.ImageVector.`$stable` or 0x30, 4)
                ui.modifiers.Modifier2.Spacer(composer, ui.modifiers.Modifier2.padding(emptyModifier, 8))
                val columnPolicy = ui.modifiers.ColumnLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.top, modifier.Alignments.horizontalAlignment, composer, 0)
                val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val columnLocals = composer.currentLocals()
                val columnMaterialized = modifier.ModifierMaterializer.materialize(composer, emptyModifier)
                // A column node nested inside the open row, filled through the same setters; its
                // `endNode` comes first at the end.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                app.generated.ComposeUtilsKt.updateNode(composer, columnPolicy, policySetter)
                app.generated.ComposeUtilsKt.updateNode(composer, columnLocals, localsSetter)
                // Combines the key update and the apply step that the row performs as two separate
                // calls.
                app.lambda.NodeUpdates.updateKeyAndApply(columnKeyHash, composer, keySetter, composer, insertApplier)
                app.generated.ComposeUtilsKt.updateNode(composer, columnMaterialized, modifierSetter)
                val typography = f7_2.b
                // The title uses the `h` style from the typography consumed through `f7_2.b`.
                d7.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as e7_2).h, composer,
                    0, 0, 65534)
                // The subtitle uses the `d` style copied with a bold font weight.
                d7.b(subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.TextStyle.a((composer.consume(typography) as e7_2).d, 0L, 0L, font.FontWeight.bold, null, null, 0L,
                        0L, null, null, 16777211), composer, 0, 0, 65534)
                // Closes the column and then the row, in the reverse of the order they were
                // opened.
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            kotlin.Unit
        }
        10 -> {
            app.dispatch6.TextComposables.StyledText(this.c as androidx.compose.ui.text.h_2, this.d as List<*>, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(this.b or 1))
            kotlin.Unit
        }
        11 -> {
            (this.d as androidx.compose.runtime.internal.ComposableLambda).invoke(this.c, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(this.b) or 1)
            kotlin.Unit
        }
        12 -> {
            u40.ButtonComposables.ButtonPair(this.c as Function0<*>, this.d as Function0<*>, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(this.b or 1))
            kotlin.Unit
        }
        13 -> {
            (this.c as animation.ItemContent).Content(this.d, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(this.b or 1))
            kotlin.Unit
        }
        14 -> {
            val items = this.c as List<*>
            val onSelect = this.d as Function1<*, *>
            val intValue = o2 as Int
            val composer = o1 as androidx.compose.runtime.ComposerImpl
            if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                // `i2` is the position of the current item and is compared with `b` to decide
                // selection.
                var i2 = 0
                for (searchItem in items) {
                    val c = i2 + 1
                    val category = searchItem as app.compare2.SearchItem
                    // Each branch opens and closes its own replace group under a distinct key, so
                    // the groups line up between compositions. `DefaultSearchItem` shows the
                    // favorites string, `RankingHeader` its name, and any other item throws.
                    val label: String = when (category) {
                        app.compare2.DefaultSearchItem.INSTANCE -> {
                            composer.startReplaceGroup(-2137785482)
                            val string = com.google.android.gms.internal.measurement.b5_2.v(composer, R.string.favorites)
                            composer.endReplaceGroup()
                            string
                        }
                        is app.compare2.RankingHeader -> {
                            composer.startReplaceGroup(-2137782504)
                            composer.endReplaceGroup()
                            category.name
                        }
                        else -> {
                            composer.startReplaceGroup(-2137787481)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }

                    val selectedIndex = this.b
                    // With `b` = 2, only the third item is selected.
                    val selected = selectedIndex == i2
                    // The click lambda is rebuilt only when `onSelect` or the item changes, or
                    // when nothing is stored yet; otherwise the remembered instance is reused.
                    val invalid = composer.changed(onSelect) or composer.changed(category)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === app.generated.ComposerDefaults.EMPTY) {
                        onClick = la.SelectAction(24, onSelect, category)
                        composer.updateRememberedValue(onClick)
                    }
                    q5_2.a(selected, onClick as Function0<*>, null, false, 0L, 0L,
                        compose.runtime.support.ComposeRuntimeUtils.rememberLambdaInstance(213129569, app.dispatch6.TitleContent(label, selectedIndex, i2, 1), composer), composer, 12582912)
                    // `c` was computed at the top of the loop, so the index advances once per
                    // item.
                    i2 = c
                }
            } else {
                composer.skipToGroupEnd()
            }
            kotlin.Unit
        }
        else -> {
            // Every `a` not matched above lands here, including 15 and above.
            z1.LayoutComposables.Container(this.c as modifier.Modifier, this.d as Function1<*, *>, o1 as androidx.compose.runtime.Composer, app.generated.ComposeUtilsKt.updateChangedFlags(this.b or 1))
            kotlin.Unit
        }
    }
}
