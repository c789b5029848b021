package app.util4

/**
 * The float tensor of the on-device model operators in ConverterBase (the app's copy of the Facebook SDK's
 * MTensor): a shape, its element count (size) and the row-major data of that many floats. Operators reshape it
 * by setting shape, data and size together.
 */
class Tensor(var shape: IntArray) {
    var size: Int = shape.fold(1) { product, dim -> product * dim }
    var data: FloatArray = FloatArray(size)
}
