package com.garnoro.close.api.dto

/** The labels of one event type in each language, as the Close API sends them. */
data class EventTypeTranslationDto(
    val type: String,
    val translations: List<Translation>,
) {
    /** One language's label of the event type. */
    data class Translation(
        val label: String,
        val translation: String,
    )
}
