package app.event.model

import billing.PurchaseType
import period.PurchasePeriod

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
    // Written new: the purchase sheet's names (app.billing.PurchaseOptions builds options by plan and reads these).
    constructor(id: String, icon: PurchasePlan, title: String, description: String, priceAmount: String) :
        this(id, icon.type, title, description, priceAmount)

    /** The plan: a subscription is the unlimited plan, a one-time purchase the single event. */
    val icon: PurchasePlan
        get() = if (type == PurchaseType.SUBSCRIPTION) PurchasePlan.UNLIMITED_EVENTS else PurchasePlan.ONE_TIME_EVENT

    val title: String get() = name

    val priceAmount: String get() = price

    /** The badge label of the option's plan. */
    val labelRes: Int get() = icon.labelRes

    /** The billing period (the purchase rows' label): a subscription is yearly, a one-time purchase per event. */
    @JvmField
    val period: PurchasePeriod =
        if (type == PurchaseType.SUBSCRIPTION) PurchaseOptionTypeYear else PurchaseOptionTypeNone

    /** The row texts as the purchase rows read them (ListItemContent): name, price and description. */
    @JvmField
    val label: String = name

    @JvmField
    val priceText: String = price

    @JvmField
    val detailText: String = description
}
