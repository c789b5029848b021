package app.event.model

/**
 * item is untyped, so callers must cast it back to what they stored.
 */
data class SelectableItem(
    @JvmField
    val item: Any,
    val isSelected: Boolean,
) {
    /** isSelected, as the Java search-state loader (app.compare2.SearchStateLoader) reads it as a field. */
    @JvmField
    val selected: Boolean = isSelected
}
