package billing

/**
 * How a purchase option is bought in the store: once (product type "inapp") or as a subscription
 * (product type "subs"), the two product types the billing manager queries.
 */
enum class PurchaseType(val productType: String) {
    ONE_TIME("inapp"),
    SUBSCRIPTION("subs"),
}
