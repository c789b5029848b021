package app.common

/** Google Play services' argument check under the name app.analytics.ValueMap calls it by. */
object Checks {
    /** Throws NullPointerException for a null reference; returns it otherwise (Preconditions.checkNotNull). */
    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?): T = com.google.android.gms.common.internal.Preconditions.checkNotNull(reference)
}
