package app.generated

/**
 * The pager's current page holder; written from its caller (app.selfie2.DispatchingFunction
 * kind 21); no library class was found for it.
 */
interface PageIndexState {
    fun currentValue(): Int
}
