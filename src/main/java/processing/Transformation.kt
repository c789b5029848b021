package processing

/** Coil's bitmap transformation, under the name RequestTransformations imports it by. */
typealias Transformation = coil3.transform.Transformation
