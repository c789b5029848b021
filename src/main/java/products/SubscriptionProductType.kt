package products

import catalog.ProductType

/** A store product bought as a subscription (billing product type "subs"). */
object SubscriptionProductType : ProductType
