package w00

/**
 * R8 name w00.b_2 as app.keystore.TypedHolder.checkSubscription calls it (`Instant.ofEpochMilli(w00.b_2.a())`,
 * the moment a subscription's validity is compared with): written from its caller; no library class was found
 * for it. a() is the current wall-clock time in epoch milliseconds.
 */
object b_2 {
    @JvmStatic
    fun a(): Long = System.currentTimeMillis()
}
