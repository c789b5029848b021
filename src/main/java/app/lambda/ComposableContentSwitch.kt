/*
 * Implements a three-argument function whose behavior is picked by the constructor's index, so one
 * class can stand in for many small callbacks. Most branches are composable content: they read
 * Compose change flags from the third argument, check them with shouldExecute, then either emit
 * rows, columns, images and text through the SlotComposer or skip to the end of the group. A few
 * branches are not composable: one pads a View for window insets, two ask a Flow to lay out again,
 * and index 22 returns a Modifier instead of Unit. Indices 0 through 28 each have a branch, and
 * every other Int falls through to a list-item renderer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.lambda

import alignment.TextAlignment
import android.view.View
import android.view.WindowInsets
import androidx.compose.material.c
import androidx.compose.material.d
import androidx.compose.material.d7
import androidx.compose.material.e
import androidx.compose.material.g
import androidx.compose.material.i
import androidx.compose.material.j
import androidx.compose.material.k
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.n2_2
import androidx.compose.material.r0_2
import androidx.compose.material.t0_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.m0_2
import androidx.compose.ui.text.a
import androidx.compose.ui.text.j0_2
import androidx.compose.ui.text.s0_2
import androidx.constraintlayout.helper.widget.Flow
import app.generated.ColorDrawLambda
import app.generated.NodeUpdater
import app.generated.SlotComposer
import app.generated.SlotMarkers
import app.layout.sizing.InsetValues
import app.theme.AppColors
import app.theme.TypographyLocals
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.f4_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import draw.DrawModifiers
import fonts.FontStyleValue
import fonts.FontWeights
import rawtypes.Function1 as ContentLambda1
import kotlin.jvm.functions.Function3 as ContentLambda3
import graphics.BasicShapes
import graphics.Palette
import graphics.SolidBrush
import graphics.TintFilter
import icons.AppIcons
import images.Drawing
import items.ListItemContent
import labels.SpacedLabels
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnPolicies
import layout.LayoutHelpers
import androidx.compose.foundation.layout.RowScope
import layout.RowPolicies
import layout.Sizes
import painter.ImagePainter
import androidx.compose.ui.graphics.vector.PathBuilder
import modifier.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import vector.PathDefaults
import vector.VectorBuilder

/**
 * Composable content lambdas and view callbacks, chosen by [index].
 */
class ComposableContentSwitch(
		private val index: Int
) : ContentLambda3<Any?, Any?, Any?, Any?> {

	/**
	 * The meaning of p1, p2 and p3 depends on index, and each branch casts them itself, so a wrong
	 * argument type for the chosen index throws ClassCastException at the cast. Composable
	 * branches expect the SlotComposer in p2 and the change flags in p3.
	 */
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		// Every branch builds its layout from this empty Modifier chain, so size, padding and
		// weight are added per branch instead of inherited from the caller.
		val modifier = Modifier
		when (index) {
			0 -> {
				// Index 0 is the only branch besides 18 that reads a real parameter from p1, so it
				// tracks whether that parameter changed.
				val line = p1 as PlaceholderLine
				val composer = p2 as SlotComposer
				var changed = p3 as Int
				// When bits 0x6 are clear the caller did not say whether the line changed, so the
				// composer is asked: 4 marks it as changed and 2 as unchanged. For example,
				// changed = 0 with an unchanged line becomes 2.
				if ((changed and 6) == 0) {
					changed = changed or if (composer.changed(line)) 4 else 2
				}
				// The second flag is false only when the masked bits equal 18, meaning the
				// parameter is marked unchanged (2), bit 0x10 is set and bit 0 is clear. With
				// changed = 2 the result is 2, so the body still runs; with 18 it may be skipped.
				if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
					// Emits one full-width box of fixed height, with vertical padding, painted
					// with the line's brush in a rectangle shape.
					BoxLayout.box(
						Drawing.background(
							Sizes.height(
								Sizes.fillWidth(
									LayoutHelpers.paddingSymmetric(modifier, 0.0f, PlaceholderDimens.verticalPadding, 1),
									1.0f
								),
								PlaceholderDimens.height
							),
							line.brush,
							BasicShapes.rectangle
						),
						composer,
						0
					)
				} else {
					// Runs only when shouldExecute returns false, so the content from the previous
					// composition is kept.
					composer.skipToGroupEnd()
				}
			}

			1 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				// For branches without a tracked parameter, the second flag is false only when bit
				// 0x10 is set and bit 0 is clear. For example, changed = 16 gives 16 (may skip)
				// and changed = 17 gives 17 (must run).
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					// The row measure policy is computed before the node starts, because it is one
					// of the values set on the node below.
					val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
					val keyHash = composer.compositeKeyHash.hashCode()
					val localMap = composer.currentCompositionLocalMap()
					val materialized = composer.materialize(modifier)
					val constructor = androidx.compose.ui.node.g_2.b
					// A node is started here and must be matched by the end(true) below. On first
					// composition (inserting) a new node comes from the constructor; on
					// recomposition the existing node is reused.
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					// These setters target the node just created or reused, so they must come
					// after createNode or useNode. In order they set the measure policy, the
					// composition locals, the key hash, a further update and then the materialized
					// modifier.
					NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.g_2.g)
					NodeUpdater.set(composer, localMap, androidx.compose.ui.node.g_2.f)
					NodeUpdater.setKeyHash(composer, keyHash, androidx.compose.ui.node.g_2.j)
					NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.g_2.k)
					NodeUpdater.set(composer, materialized, androidx.compose.ui.node.g_2.d)
					// The icon and the label below are emitted after the node setup and before
					// end(true), so they become children of this row.
					val icon = com.google.common.reflect.d_2.v(composer, R.drawable.ic_email)
					val contentColor = Palette.light
					Drawing.vectorImage(icon, TintFilter(contentColor, 5), composer)
					// The label is a spaced string built for the newsletter sign-up text and
					// shares contentColor with the icon, so both are tinted the same.
					j3_2.a(
						SpacedLabels.spacedString(modifier, 4f, composer, R.string.newsletter_sign_up, composer),
						null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
						(composer.consume(f7_2.b) as e7_2).j, composer, 384, 131066
					)
					// Closes the row node started above; if it were missing, later content would
					// be nested inside this row.
					composer.end(true)
				} else {
					composer.skipToGroupEnd()
				}
			}

			2 -> {
				val view: View = p1 as View
				val insets: WindowInsets = p2 as WindowInsets
				val padding: InsetValues = p3 as InsetValues
				// Only the inset types in the mask passed to getInsets are read, and of those only
				// the top value is used below.
				val systemInsets: androidx.core.graphics.Insets = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets, null).getInsets(519)
				// Left, right and bottom keep the stored padding, and only the top grows by the
				// system inset. For example, a stored top of 8 with a top inset of 24 gives 32.
				// The stored values are used instead of the view's current padding, so repeated
				// calls do not add up.
				view.setPadding(
					padding.left,
					padding.top + systemInsets.top,
					padding.right,
					padding.bottom
				)
			}

			3 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					// Shows the understood string with a style copied from a consumed typography
					// value and given the button-label font weight.
					j3_2.a(
						b5_2.v(composer, R.string.understood), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
						s0_2.a((composer.consume(f7_2.b) as e7_2).j, 0L, 0L, FontWeights.buttonLabel, null, null, 0L, 0L, null, null, 16777211),
						composer, 0, 131070
					)
				} else {
					composer.skipToGroupEnd()
				}
			}

			4 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					// Builds a column node with the same create-or-reuse and setter order as the
					// row branches, then emits a title and a description inside it.
					val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
					val keyHash = composer.compositeKeyHash.hashCode()
					val localMap = composer.currentCompositionLocalMap()
					val materialized = composer.materialize(modifier)
					val constructor = androidx.compose.ui.node.g_2.b
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.g_2.g)
					NodeUpdater.set(composer, localMap, androidx.compose.ui.node.g_2.f)
					NodeUpdater.setKeyHash(composer, keyHash, androidx.compose.ui.node.g_2.j)
					NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.g_2.k)
					NodeUpdater.set(composer, materialized, androidx.compose.ui.node.g_2.d)
					val title = b5_2.v(composer, R.string.switch_event_feature_discovery_title)
					val typographyLocal = TypographyLocals.tracx
					val titleStyle = composer.consume(typographyLocal).title
					val colorsLocal = t0_2.a
					// Title and description both take their color from the same consumed colors
					// value, and differ only in string and in the title or body typography style.
					d7.b(
						title, null, (composer.consume(colorsLocal) as r0_2).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
						composer, 0, 0, 65530
					)
					val description = b5_2.v(composer, R.string.switch_event_feature_discovery_description)
					val descriptionStyle = composer.consume(typographyLocal).body
					d7.b(
						description, null, (composer.consume(colorsLocal) as r0_2).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
						composer, 0, 0, 65530
					)
					// Closes the column, so the title and description are its only children.
					composer.end(true)
				} else {
					composer.skipToGroupEnd()
				}
			}

			5 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
					val keyHash = composer.compositeKeyHash.hashCode()
					val localMap = composer.currentCompositionLocalMap()
					val materialized = composer.materialize(modifier)
					val constructor = androidx.compose.ui.node.g_2.b
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.g_2.g)
					NodeUpdater.set(composer, localMap, androidx.compose.ui.node.g_2.f)
					NodeUpdater.setKeyHash(composer, keyHash, androidx.compose.ui.node.g_2.j)
					NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.g_2.k)
					NodeUpdater.set(composer, materialized, androidx.compose.ui.node.g_2.d)
					// Indices 5 and 6 emit the same row of image plus spaced label. They differ
					// only in the font-weight argument (button label here, none in 6) and the flag
					// values passed to the text call.
					Drawing.painterImage(
						f4_2.s(R.drawable.tracx_plus, 0, composer), null, null, null, null, 0.0f, null, composer,
						ImagePainter.`$stable` or 0x30, 124
					)
					val label = SpacedLabels.spacedString(modifier, 4f, composer, R.string.upgrade_to_plus, composer)
					val style = s0_2.a(
						(composer.consume(f7_2.b) as e7_2).g, 0L, 0L, FontWeights.emphasized, null, null, 0L, 0L, null, null,
						16777211
					)
					// The style already carries the emphasized weight from the copy above, and
					// this branch also passes FontWeights.buttonLabel as a separate argument.
					d7.b(
						label, null, Palette.light, 0L, FontWeights.buttonLabel, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196992, 0,
						65498
					)
					composer.end(true)
				} else {
					composer.skipToGroupEnd()
				}
			}

			6 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
					val keyHash = composer.compositeKeyHash.hashCode()
					val localMap = composer.currentCompositionLocalMap()
					val materialized = composer.materialize(modifier)
					val constructor = androidx.compose.ui.node.g_2.b
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.g_2.g)
					NodeUpdater.set(composer, localMap, androidx.compose.ui.node.g_2.f)
					NodeUpdater.setKeyHash(composer, keyHash, androidx.compose.ui.node.g_2.j)
					NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.g_2.k)
					NodeUpdater.set(composer, materialized, androidx.compose.ui.node.g_2.d)
					Drawing.painterImage(
						f4_2.s(R.drawable.tracx_plus, 0, composer), null, null, null, null, 0.0f, null, composer,
						ImagePainter.`$stable` or 0x30, 124
					)
					val label = SpacedLabels.spacedString(modifier, 4f, composer, R.string.upgrade_to_plus, composer)
					val style = s0_2.a(
						(composer.consume(f7_2.b) as e7_2).g, 0L, 0L, FontWeights.emphasized, null, null, 0L, 0L, null, null,
						16777211
					)
					// Unlike index 5, no separate font weight is passed here, so only the
					// emphasized weight inside the style applies.
					d7.b(
						label, null, Palette.light, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0,
						65530
					)
					composer.end(true)
				} else {
					composer.skipToGroupEnd()
				}
			}

			7 -> {
				// The casts on p2 and p3 discard the values but still throw if they are not Ints.
				// Only the Flow is used.
				val flow: Flow = p1 as Flow
				p2 as Int
				p3 as Int
				// Requests a new layout pass for the Flow; nothing is returned except Unit.
				flow.requestLayout()
			}

			8 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
					val keyHash = composer.compositeKeyHash.hashCode()
					val localMap = composer.currentCompositionLocalMap()
					val materialized = composer.materialize(modifier)
					val constructor = androidx.compose.ui.node.g_2.b
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.g_2.g)
					NodeUpdater.set(composer, localMap, androidx.compose.ui.node.g_2.f)
					NodeUpdater.setKeyHash(composer, keyHash, androidx.compose.ui.node.g_2.j)
					NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.g_2.k)
					NodeUpdater.set(composer, materialized, androidx.compose.ui.node.g_2.d)
					// Same row structure as index 1, with the chat icon and the race-info label in
					// place of the email icon and the sign-up label.
					val icon = com.google.common.reflect.d_2.v(composer, R.drawable.ic_chat)
					val contentColor = Palette.light
					Drawing.vectorImage(icon, TintFilter(contentColor, 5), composer)
					j3_2.a(
						SpacedLabels.spacedString(modifier, 4f, composer, R.string.check_your_race_info, composer),
						null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
						(composer.consume(f7_2.b) as e7_2).j, composer, 384, 131066
					)
					composer.end(true)
				} else {
					composer.skipToGroupEnd()
				}
			}

			9 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					val label = b5_2.v(composer, R.string.cancel)
					val style = s0_2.a(
						(composer.consume(f7_2.b) as e7_2).d, 0L, 0L, FontWeights.emphasized, null, null, 0L, 0L, null, null,
						16777211
					)
					// The cancel label uses an emphasized copy of a consumed typography style,
					// drawn in the light palette color.
					j3_2.a(label, null, Palette.light, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 131066)
				} else {
					composer.skipToGroupEnd()
				}
			}

			10 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					// Only this branch's row fills the full width, so the centered spacing below
					// spreads the children across the whole width.
					val fillModifier = Sizes.fillWidth(modifier, 1.0f)
					val startArrangement = Arrangements.start
					// Children are placed 8 apart and centered horizontally as a group, then
					// centered vertically. The startArrangement value above is not passed to this
					// policy.
					val rowPolicy = RowPolicies.measurePolicy(
						Arrangements.spacedByAligned(8f, Alignments.centerHorizontally), Alignments.centerVertically, composer, 54
					)
					val keyHash = composer.compositeKeyHash.hashCode()
					val localMap = composer.currentCompositionLocalMap()
					val materialized = composer.materialize(fillModifier)
					val constructor = androidx.compose.ui.node.g_2.b
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.g_2.g)
					NodeUpdater.set(composer, localMap, androidx.compose.ui.node.g_2.f)
					NodeUpdater.setKeyHash(composer, keyHash, androidx.compose.ui.node.g_2.j)
					NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.g_2.k)
					NodeUpdater.set(composer, materialized, androidx.compose.ui.node.g_2.d)
					Drawing.painterImage(
						f4_2.s(R.drawable.tracx_plus, 0, composer), null, null, null, null, 0.0f, null, composer,
						ImagePainter.`$stable` or 0x30, 124
					)
					val label = b5_2.v(composer, R.string.upgrade)
					val style = (composer.consume(f7_2.b) as e7_2).j
					// The upgrade label passes the button-label weight and a text alignment of 3
					// alongside the consumed style.
					j3_2.a(label, null, 0L, 0L, FontWeights.buttonLabel, 0L, TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 1572864, 129982)
					composer.end(true)
				} else {
					composer.skipToGroupEnd()
				}
			}

			11 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					// Draws only the image, at a fixed 32 by 32 size, and adds no node of its own.
					val sized = Sizes.size(modifier, 32f)
					Drawing.painterImage(
						f4_2.s(R.drawable.tracx_plus, 0, composer), null, sized, null, null, 0.0f, null, composer,
						ImagePainter.`$stable` or 0x1b0, 120
					)
				} else {
					composer.skipToGroupEnd()
				}
			}

			12 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					// The replace group wraps building the styled string and is closed by
					// end(false) before the text is emitted.
					composer.startReplaceGroup(1918695752)
					val builder = androidx.compose.ui.text.e_2()
					builder.b(b5_2.v(composer, R.string.get))
					builder.b(" ")
					// The label is built from the localized get string, a space and a suffix
					// appended under an extra style with the highlight weight. That style's index
					// is kept so it can be passed back once the suffix is in.
					val styleIndex = builder.e(
						j0_2(
							0L, 0L, FontWeights.highlight, FontStyleValue(1), null, null, null, 0L, null, null, null, 0L,
							null, null, 65523
						)
					)
					// The finally block makes sure the style index is passed back even if
					// appending the suffix throws, so the styled range always ends.
					try {
						builder.b("PLUS")
					} finally {
						builder.d(styleIndex)
					}
					val text = builder.f()
					// Closes the replace group opened above, before the text call, so the group
					// holds only the string building.
					composer.end(false)
					val style = composer.consume(TypographyLocals.tracx).body
					// The built string is shown in the light color, with the body style consumed
					// from the typography local.
					j3_2.b(text, null, Palette.light, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer, 384, 262138)
				} else {
					composer.skipToGroupEnd()
				}
			}

			13 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				// Emits nothing when it runs; the only work is skipping the group when
				// shouldExecute returns false.
				if (!composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					composer.skipToGroupEnd()
				}
			}

			14 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					// The celebration icon and the label share the light color.
					val painter = f4_2.s(R.drawable.ic_celebration, 0, composer)
					val contentColor = Palette.light
					n2_2.a(painter, null, null, contentColor, composer, ImagePainter.`$stable` or 0xc30, 4)
					val label = b5_2.v(composer, R.string.go_to_mibenix)
					val style = (composer.consume(f7_2.b) as e7_2).j
					// The label gets padding of 8 on one edge through paddingEdges, with the other
					// three set to 0, which keeps it apart from the icon before it.
					d7.b(
						label, LayoutHelpers.paddingEdges(Modifier, 8f, 0.0f, 0.0f, 0.0f, 14), contentColor, 0L, FontWeights.buttonLabel, 0L, null, null, 0L, 0,
						false, 0, 0, null, style, composer, 197040, 0, 65496
					)
				} else {
					composer.skipToGroupEnd()
				}
			}

			15 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				// Like index 13, this empty content only handles the skip case.
				if (!composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					composer.skipToGroupEnd()
				}
			}

			16 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				// A third empty content branch with the same skip-only behavior as 13 and 15.
				if (!composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					composer.skipToGroupEnd()
				}
			}

			17 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					// The Skip label is a fixed English string, not a string resource, so it is
					// not localized.
					d7.b(
						"Skip", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						(composer.consume(f7_2.b) as e7_2).i, composer, 6, 0, 65534
					)
				} else {
					composer.skipToGroupEnd()
				}
			}

			18 -> {
				// The RowScope in p1 is the tracked parameter here, handled with the same 0x6 and
				// 0x13 flag logic as index 0.
				val scope = p1 as RowScope
				val composer = p2 as SlotComposer
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					changed = changed or if (composer.changed(scope)) 4 else 2
				}
				if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
					val label = b5_2.v(composer, R.string.settings_log_out)
					val style = (composer.consume(f7_2.b) as e7_2).c
					// Weight 1 in the row scope gives the label all the width left after the icon
					// is measured, so the log-out icon ends up at the far end of the row.
					d7.b(
						label, scope.weight(modifier, 1.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
						65532
					)
					// The icon is drawn in the muted palette color and is not weighted, so it
					// keeps its natural size.
					m0_2.b(AppIcons.logOutIcon(), null, null, Palette.muted, composer, 3120, 4)
				} else {
					composer.skipToGroupEnd()
				}
			}

			19 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					// The row spaces the label and the icon 8 apart and centers them vertically.
					val rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(8f), Alignments.centerVertically, composer, 54)
					val keyHash = composer.compositeKeyHash.hashCode()
					val localMap = composer.currentCompositionLocalMap()
					val materialized = composer.materialize(modifier)
					val constructor = androidx.compose.ui.node.g_2.b
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.g_2.g)
					NodeUpdater.set(composer, localMap, androidx.compose.ui.node.g_2.f)
					NodeUpdater.setKeyHash(composer, keyHash, androidx.compose.ui.node.g_2.j)
					NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.g_2.k)
					NodeUpdater.set(composer, materialized, androidx.compose.ui.node.g_2.d)
					val style = (composer.consume(f7_2.b) as e7_2).g
					val contentColor = Palette.light
					d7.b(
						"Connect your Startnumber", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						style, composer, 390, 0, 65530
					)
					val iconModifier = Sizes.size(modifier, 20f)
					// AppIcons.addCircleOutlined serves as a process-wide cache, so only the first
					// composition that finds it null pays the cost of building the path.
					var icon = AppIcons.addCircleOutlined
					// Build the outlined add-circle vector once and cache it
					if (icon == null) {
						// The vector uses a 24 by 24 size and viewport, so path coordinates below
						// are in 0 to 24 units.
						val builder = VectorBuilder("Outlined.AddCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
						val fillType = PathDefaults.fillType
						val fill = SolidBrush(Palette.dark)
						val path = PathBuilder()
						// The first subpath traces a circle centered at 12,12 with radius 10,
						// starting at the top point 12,2 and curving round through 2,12, 12,22 and
						// 22,12.
						path.moveTo(12.0f, 2.0f)
						path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
						path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
						path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
						path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
						path.close()
						// The second subpath is a plus sign 2 units thick: a horizontal bar from x
						// 7 to 17 at y 11 to 13, and a vertical bar from y 7 to 17 at x 11 to 13,
						// both centered on 12,12.
						path.moveTo(17.0f, 13.0f)
						path.horizontalLineToRelative(-4.0f)
						path.verticalLineToRelative(4.0f)
						path.horizontalLineToRelative(-2.0f)
						path.verticalLineToRelative(-4.0f)
						path.lineTo(7.0f, 13.0f)
						path.verticalLineToRelative(-2.0f)
						path.horizontalLineToRelative(4.0f)
						path.lineTo(11.0f, 7.0f)
						path.horizontalLineToRelative(2.0f)
						path.verticalLineToRelative(4.0f)
						path.horizontalLineToRelative(4.0f)
						path.verticalLineToRelative(2.0f)
						path.close()
						// Both subpaths share one path node list and one solid fill in the dark
						// palette color. The icon is tinted with contentColor when drawn.
						VectorBuilder.addPath(builder, path.nodes, fill)
						icon = builder.build()
						// The icon is stored only after build() succeeds, so later compositions
						// skip the builder block.
						AppIcons.addCircleOutlined = icon
					}
					m0_2.b(icon, null, iconModifier, contentColor, composer, 3504, 0)
					composer.end(true)
				} else {
					composer.skipToGroupEnd()
				}
			}

			20 -> {
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
					// The outer column has 16 of padding on every side, passed in through the
					// materialized modifier.
					val paddedModifier = LayoutHelpers.paddingAll(modifier, 16f)
					val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
					val keyHash = composer.compositeKeyHash.hashCode()
					val localMap = composer.currentCompositionLocalMap()
					val materialized = composer.materialize(paddedModifier)
					val constructor = androidx.compose.ui.node.g_2.b
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					val setMeasurePolicy = androidx.compose.ui.node.g_2.g
					NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
					val setLocals = androidx.compose.ui.node.g_2.f
					NodeUpdater.set(composer, localMap, setLocals)
					val setKeyHash = androidx.compose.ui.node.g_2.j
					NodeUpdater.setKeyHash(composer, keyHash, setKeyHash)
					val nodeUpdate = androidx.compose.ui.node.g_2.k
					NodeUpdater.applyUpdate(composer, nodeUpdate)
					val setModifier = androidx.compose.ui.node.g_2.d
					NodeUpdater.set(composer, materialized, setModifier)
					// A row is nested inside the column. It reuses the constructor and setter
					// values read above, so it must be started after the column's setters have
					// run.
					val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
					val rowKeyHash = composer.compositeKeyHash.hashCode()
					val rowLocalMap = composer.currentCompositionLocalMap()
					val rowMaterialized = composer.materialize(modifier)
					// Starts the inner row node, which must be closed by the first end(true) below
					// before any later column children are emitted.
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
					NodeUpdater.set(composer, rowLocalMap, setLocals)
					// For the row, the key hash and the following update are applied through one
					// helper call, in place of the two separate calls used for the column.
					NodeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeUpdate)
					NodeUpdater.set(composer, rowMaterialized, setModifier)
					val iconModifier = Sizes.size(modifier, 24f)
					Drawing.painterImage(
						f4_2.s(R.drawable.tracx_plus, 0, composer), null, iconModifier, null, null, 0.0f, null, composer,
						ImagePainter.`$stable` or 0x1b0, 120
					)
					val gap = 8f
					LayoutHelpers.spacer(composer, Sizes.width(modifier, gap))
					val title = b5_2.v(composer, R.string.event_profile_mibenix_card_title)
					val typographyLocal = f7_2.b
					val titleStyle = (composer.consume(typographyLocal) as e7_2).c
					val titleWeight = FontWeights.cardTitle
					d7.b(
						title, null, AppColors.mibenixTitle, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196992, 0,
						65498
					)
					LayoutHelpers.spacer(composer, Sizes.width(modifier, 4f))
					// Closes the inner row (icon, spacer, title, spacer); everything after this
					// line belongs to the column.
					composer.end(true)
					// Adds the same 8-unit gap vertically that was used horizontally between the
					// icon and the title.
					LayoutHelpers.spacer(composer, Sizes.height(modifier, gap))
					val description = b5_2.v(composer, R.string.event_profile_mibenix_card_description)
					val descriptionStyle = (composer.consume(typographyLocal) as e7_2).g
					d7.b(
						description, null, Palette.muted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 384, 0,
						65530
					)
					LayoutHelpers.spacer(composer, Sizes.height(modifier, gap))
					// The replace group is opened and closed at once, so it holds no content.
					composer.startReplaceGroup(-255397037)
					composer.end(false)
					// Closes the outer column opened at the start of this branch.
					composer.end(true)
				} else {
					composer.skipToGroupEnd()
				}
			}

			21 -> return moreDetailsButton(p1, p2, p3)

			22 -> {
				val chain = p1 as Modifier
				val composer = p2 as SlotComposer
				p3 as Int
				// The group opened here is closed by end(false) before the result is returned, so
				// every path through this branch leaves the composer balanced.
				composer.startReplaceGroup(-2126899193)
				val handleColor = composer.consume(androidx.compose.foundation.text.selection.y1_2.a).a
				val colorChanged = composer.changed(handleColor)
				// The draw lambda is remembered across compositions and rebuilt only when the
				// consumed color changes or the slot is still empty.
				var drawLambda = composer.rememberedValue()
				// On first composition the remembered slot holds SlotMarkers.EMPTY, so a lambda is
				// created even when the color is reported as unchanged.
				if (colorChanged || drawLambda === SlotMarkers.EMPTY) {
					drawLambda = ColorDrawLambda(handleColor, 9)
					composer.updateRememberedValue(drawLambda)
				}
				// Adds the drawing modifier after the caller's chain, so it runs after modifiers
				// already in the chain.
				val result = chain.then(DrawModifiers.withDrawing(modifier, drawLambda as ContentLambda1))
				// Must be called before returning, or the replace group opened above would stay
				// open.
				composer.end(false)
				return result
			}

			23 -> return sendCheerButton(p1, p2, p3)
			24 -> return viewMibenixButton(p1, p2, p3)
			25 -> return gotItButton(p1, p2, p3)

			26 -> {
				// Same behavior as index 7: the Int arguments are only type-checked and the Flow
				// is asked to lay out again.
				val flow: Flow = p1 as Flow
				p2 as Int
				p3 as Int
				flow.requestLayout()
			}

			27 -> return thisIsMeButton(p1, p2, p3)
			28 -> return followButton(p1, p2, p3)

			else -> {
				// Handles every index not listed above, including negatives and values over 28, by
				// rendering list-item content.
				val composer = p2 as SlotComposer
				val changed = p3 as Int
				if (composer.shouldExecute(1 and changed, (changed and 0x11) != 16)) {
					ListItemContent.render(composer, 0)
				} else {
					composer.skipToGroupEnd()
				}
			}
		}
		// Branches that do not return early yield Unit, so only index 22 gives the caller a
		// non-Unit value.
		return Unit
	}

	/**
	 * Shows a fixed More Details label in the accent color at 0.7 alpha, skipping when the flags
	 * allow it. p1 is not used.
	 */
	private fun moreDetailsButton(p1: Any?, p2: Any?, p3: Any?): Any? {
		val composer = p2 as SlotComposer
		val changed = p3 as Int
		if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
			val style = (composer.consume(f7_2.b) as e7_2).d
			d7.b(
				"More Details", null, Palette.withAlpha(Palette.accent, 0.7f, 14), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
				composer, 390, 0, 65530
			)
		} else {
			composer.skipToGroupEnd()
		}
		return Unit
	}

	/**
	 * Emits a Send a Cheer label followed by an 8-wide spacer and a 20 by 20 send icon, with label
	 * and icon sharing the light color.
	 */
	private fun sendCheerButton(p1: Any?, p2: Any?, p3: Any?): Any? {
		val composer = p2 as SlotComposer
		val changed = p3 as Int
		if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
			val baseStyle = (composer.consume(f7_2.b) as e7_2).k
			val fontSize = com.bumptech.glide.c_2.r(16)
			val weight = FontWeights.buttonLabel
			val contentColor = Palette.light
			d7.b(
				"Send a Cheer", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				s0_2.a(baseStyle, contentColor, fontSize, weight, null, null, 0L, 0L, null, null, 16777208), composer, 6, 0, 65534
			)
			// The spacer is built from a fresh Modifier, like the icon size below, so it does not
			// depend on the shared modifier in invoke.
			LayoutHelpers.spacer(composer, Sizes.width(Modifier, 8f))
			n2_2.a(
				f4_2.s(R.drawable.ic_send, 0, composer), null, Sizes.size(Modifier, 20f), contentColor, composer,
				ImagePainter.`$stable` or 0xdb0, 0
			)
		} else {
			composer.skipToGroupEnd()
		}
		return Unit
	}

	/**
	 * Shows the localized view label, colored from the same consumed colors value used in index 4.
	 */
	private fun viewMibenixButton(p1: Any?, p2: Any?, p3: Any?): Any? {
		val composer = p2 as SlotComposer
		val changed = p3 as Int
		if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
			val label = b5_2.v(composer, R.string.view_mibenix)
			val style = (composer.consume(f7_2.b) as e7_2).k
			d7.b(
				label, null, (composer.consume(t0_2.a) as r0_2).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
				65530
			)
		} else {
			composer.skipToGroupEnd()
		}
		return Unit
	}

	/**
	 * Uses the same style derivation as sendCheerButton (base style, light color, size derived
	 * from 16, button weight), but emits only the fixed Got it text.
	 */
	private fun gotItButton(p1: Any?, p2: Any?, p3: Any?): Any? {
		val composer = p2 as SlotComposer
		val changed = p3 as Int
		if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
			val baseStyle = (composer.consume(f7_2.b) as e7_2).k
			val fontSize = com.bumptech.glide.c_2.r(16)
			val weight = FontWeights.buttonLabel
			d7.b(
				"Got it", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				s0_2.a(baseStyle, Palette.light, fontSize, weight, null, null, 0L, 0L, null, null, 16777208), composer, 6, 0, 65534
			)
		} else {
			composer.skipToGroupEnd()
		}
		return Unit
	}

	/**
	 * Shows the this-is-me label in the dark palette color with the button-label weight.
	 */
	private fun thisIsMeButton(p1: Any?, p2: Any?, p3: Any?): Any? {
		val composer = p2 as SlotComposer
		val changed = p3 as Int
		if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
			val label = b5_2.v(composer, R.string.participant_detail_this_is_me)
			val style = (composer.consume(f7_2.b) as e7_2).j
			d7.b(label, null, Palette.dark, 0L, FontWeights.buttonLabel, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196992, 0, 65498)
		} else {
			composer.skipToGroupEnd()
		}
		return Unit
	}

	/**
	 * Shows the localized follow label in the light color, using a consumed typography style with
	 * no added weight.
	 */
	private fun followButton(p1: Any?, p2: Any?, p3: Any?): Any? {
		val composer = p2 as SlotComposer
		val changed = p3 as Int
		if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
			val label = b5_2.v(composer, R.string.general_follow)
			val style = (composer.consume(f7_2.b) as e7_2).i
			d7.b(label, null, Palette.light, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530)
		} else {
			composer.skipToGroupEnd()
		}
		return Unit
	}
}
