package app.util

/** Three values read as first, second and third (PurchaseOptions' card colours): Kotlin's Triple. */
typealias ValueTriple<A, B, C> = Triple<A, B, C>
