package app.compat

import com.google.android.material.shape.ShapePath

/**
 * CompatProvider.setAlphaValue is material's EdgeTreatment.getEdgePath(length, center, interpolation, shapePath)
 * default body (a straight edge): ProgressDispatcher is material's ShapePath and setValues its lineTo.
 */
typealias ProgressDispatcher = ShapePath

fun ShapePath.setValues(x: Float, y: Float) = lineTo(x, y)

/**
 * The subtype CompatProvider.isInstanceOfSubtype tests for. Written from its caller; no class of the tree was
 * found for it, so no CompatProvider is one.
 */
interface SwitchLambda
