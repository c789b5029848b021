package app.event.model

import billing.PurchaseType

/**
 * Two options are equal only when all five fields match, so options that differ just in price or
 * text count as distinct.
 */
class PurchaseOption(@JvmField val productId: String, val type: PurchaseType, val name: String, val description: String, val price: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PurchaseOption) {
            return false
        }

        if (!productId.equals(other.productId)) {
            return false
        }

        if (!type.equals(other.type)) {
            return false
        }

        if (!name.equals(other.name)) {
            return false
        }

        if (!description.equals(other.description)) {
            return false
        }

        if (!price.equals(other.price)) {
            return false
        }

        return true
    }

    /**
     * Mixes the same five fields that equals compares, so equal options always hash alike; each
     * step multiplies the running value by 31 before adding the next field.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String = "TracxPlusPurchaseOption(" +
            "productId=$productId, " +
            "type=$type, " +
            "name=$name, " +
            "description=$description, " +
            "price=$price)"
}
