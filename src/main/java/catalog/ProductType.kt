package catalog

/** The kind of a store product: a subscription or a one-time (in-app) purchase. */
interface ProductType
