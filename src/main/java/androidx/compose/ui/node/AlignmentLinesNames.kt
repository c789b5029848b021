@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package androidx.compose.ui.node

import androidx.compose.ui.layout.AlignmentLine

// R8 names of compose-ui's alignment-line bookkeeping (LayoutNodeAlignmentLines.kt), as app.base.MultiLambda kind 3
// (a copy of AlignmentLines.recalculate's per-child lambda) names them. Internal members are reached through the
// file-level suppression; the private/protected ones by reflection (no public API does the same).
// Return types name the public typealiases (h0_2, k1_2): a call from another file of this module to a function
// declared with the internal class itself is left untyped by the compiler and stops its back end.

/** R8 name androidx.compose.ui.node.a_2: AlignmentLinesOwner. */
typealias a_2 = AlignmentLinesOwner

/** R8 name androidx.compose.ui.node.h0_2: AlignmentLines. */
typealias h0_2 = AlignmentLines

/** placeOrder (Int.MAX_VALUE: not placed). */
fun AlignmentLinesOwner.u(): Int = placeOrder

/** alignmentLines. */
fun AlignmentLinesOwner.c(): h0_2 = alignmentLines

/** layoutChildren(). */
fun AlignmentLinesOwner.N() = layoutChildren()

/** innerCoordinator. */
fun AlignmentLinesOwner.e(): k1_2 = innerCoordinator

/** wrappedBy. */
val NodeCoordinator.q: k1_2? get() = wrappedBy

/** dirty. */
val AlignmentLines.b: Boolean get() = dirty

/** The lines calculated last (the private alignmentLineMap; getLastCalculation() gives it). */
val AlignmentLines.i: Map<AlignmentLine, Int> get() = getLastCalculation()

/** alignmentLinesOwner. */
val AlignmentLines.a: AlignmentLinesOwner get() = alignmentLinesOwner

/** The protected getAlignmentLinesMap(coordinator). */
fun AlignmentLines.b(coordinator: NodeCoordinator): Map<AlignmentLine, Int> {
    val method = AlignmentLines::class.java.getDeclaredMethod("getAlignmentLinesMap", NodeCoordinator::class.java)
    method.isAccessible = true
    @Suppress("UNCHECKED_CAST")
    return method.invoke(this, coordinator) as Map<AlignmentLine, Int>
}

/** The protected getPositionFor(coordinator, line). */
fun AlignmentLines.c(coordinator: NodeCoordinator, line: AlignmentLine): Int {
    val method = AlignmentLines::class.java.getDeclaredMethod(
        "getPositionFor", NodeCoordinator::class.java, AlignmentLine::class.java
    )
    method.isAccessible = true
    return method.invoke(this, coordinator, line) as Int
}

/** The private addAlignmentLine(line, position, coordinator) of [lines] (R8's static h0_2.a). */
fun addAlignmentLine(lines: AlignmentLines, line: AlignmentLine, position: Int, coordinator: NodeCoordinator) {
    val method = AlignmentLines::class.java.getDeclaredMethod(
        "addAlignmentLine", AlignmentLine::class.java, Int::class.javaPrimitiveType, NodeCoordinator::class.java
    )
    method.isAccessible = true
    method.invoke(lines, line, position, coordinator)
}
