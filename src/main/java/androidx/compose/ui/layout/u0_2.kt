// R8 names of compose-ui's measure API: u0_2 is MeasureScope (f0() isLookingAhead, x0(width, height, alignment lines,
// placement) layout(...)), t0_2 the MeasureResult that a measure answers. Callers import the extensions
// (androidx.compose.ui.layout.f0 / x0).
@file:JvmName("MeasureScope_u0_2")

package androidx.compose.ui.layout

typealias u0_2 = MeasureScope

typealias t0_2 = MeasureResult

/** isLookingAhead */
fun MeasureScope.f0(): Boolean = isLookingAhead

/** layout(width, height, alignmentLines, placementBlock) */
@Suppress("UNCHECKED_CAST")
fun MeasureScope.x0(
    width: Int,
    height: Int,
    alignmentLines: Map<*, *>,
    placementBlock: (Placeable.PlacementScope) -> Unit,
): MeasureResult = layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock)

/** placeChildren() (app.ui.handlers.ActionFunction kind 28 runs it for each result of a vector) */
fun MeasureResult.d() = placeChildren()
