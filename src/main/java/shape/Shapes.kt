package shape

/** The compose shape factories under the second package some sources import them from (see shapes.Shapes). */
typealias Shapes = shapes.Shapes
