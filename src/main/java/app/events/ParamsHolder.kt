package app.events

/** Something that carries a parameter map (app.analytics.ValueMap's map-backed kind). */
interface ParamsHolder {
    val params: Map<String, Any?>
}
