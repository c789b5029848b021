package app.paging

/** A source of multi-valued string entries that hands each name and its values to [body] (what ValueMap.addAllTo copies from). */
interface ReleaseCallback {
    fun forEach(body: (String, List<String>) -> Any?)
}
