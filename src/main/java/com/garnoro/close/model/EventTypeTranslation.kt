package com.garnoro.close.model

/**
 * A row of the `event_type_translation` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: id).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class EventTypeTranslation(
    @JvmField var eventType: String,
    @JvmField var label: String,
    @JvmField var translation: String,
    @JvmField var id: Long = 0L,
) {
    /** The event type this row translates (its eventType), as the translation sync keys rows by it. */
    val eventTypePublicId: String get() = eventType

    /** The language entry of this row (its label), as the translation sync keys rows by it. */
    val eventTypeTranslationLanguagePublicId: String get() = label

    /** The translated name (its translation). */
    val name: String get() = translation
}
