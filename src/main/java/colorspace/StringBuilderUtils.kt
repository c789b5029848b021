package colorspace

/**
 * Declared nowhere in the sources (an R8 name): the statics of Compose's ColorModel that the copy of ColorSpace
 * calls on its packed model. A model packs its component count (high 32 bits) and an id (low 32 bits):
 * Rgb (3, 0), Xyz (3, 1), Lab (3, 2), Cmyk (4, 3).
 */
object StringBuilderUtils {
    private fun pack(count: Int, id: Int): Long = (count.toLong() shl 32) or (id.toLong() and 0xFFFFFFFFL)

    /** ColorModel equality: the packed values are equal. */
    fun isSameModel(a: Long, b: Long): Boolean = a == b

    /** ColorModel.toString: the model's name, "Unknown" for any other packed value. */
    fun modelName(model: Long): String = when (model) {
        pack(3, 0) -> "Rgb"
        pack(3, 1) -> "Xyz"
        pack(3, 2) -> "Lab"
        pack(4, 3) -> "Cmyk"
        else -> "Unknown"
    }
}
