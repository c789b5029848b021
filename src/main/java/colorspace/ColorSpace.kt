/*
 * Base for color spaces: construction rejects an empty name or an id outside -1..63, and
 * subclasses supply component ranges, packing, luminance and conversion. Two spaces are equal only
 * when their runtime classes match, their ids and names match, and StringBuilderUtils.isSameModel
 * accepts their models. The hash mixes name, model and id as
 * 31*(31*name.hashCode()+model.hashCode())+id.
 */
package colorspace

abstract class ColorSpace(val name: String, val id: Int, val model: Long) {
    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        require(id in -1..63) { "The id must be between -1 and 63" }
    }

    open fun isLinear(): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ColorSpace

        if (id != that.id) return false
        if (name != that.name) return false
        return StringBuilderUtils.isSameModel(model, that.model)
    }

    override fun hashCode(): Int {
        var result: Int = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    final override fun toString(): String = "$name (id=$id, model=${StringBuilderUtils.modelName(model)})"

    abstract fun getComponentRange(component: Int): Float

    abstract fun getComponentMax(component: Int): Float

    abstract fun packColor(r: Float, g: Float, b: Float): Long

    abstract fun getLuminance(r: Float, g: Float, b: Float): Float

    abstract fun convertTo(r: Float, g: Float, b: Float, a: Float, destination: ColorSpace): Long
}
