package products

import catalog.ProductType

/** A store product bought once (billing product type "inapp"). */
object InAppProductType : ProductType
