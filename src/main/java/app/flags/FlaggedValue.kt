package app.flags

/**
 * A value carrying flags; written from its caller (app.selfie2.DispatchingFunction kind 4); no
 * library class was found for it.
 */
interface FlaggedValue {
    fun setFlags(flags: Int)
}
