package geometry

/** Material's ShapePath under the name app.util4.ConverterBase's place(shape, x, y) takes. */
typealias ShapePath = com.google.android.material.shape.ShapePath
