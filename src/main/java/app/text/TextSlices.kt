package app.text

/** Written from its caller (AppHelpers.mapAndJoin, supabase-kt's default settings key): string slicing helpers. */
object TextSlices {
    /** [text] without the trailing [suffix], when it ends with it (supabase-kt removes a trailing "/" of the url). */
    @JvmStatic
    fun sliceAt(text: String, suffix: String): String = text.removeSuffix(suffix)
}
