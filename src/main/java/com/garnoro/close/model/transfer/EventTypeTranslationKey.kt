package com.garnoro.close.model.transfer

/**
 * What identifies one event type translation when the stored and the received ones are matched:
 * the language entry and the event type (EventTypeTranslationRepository keys both lists by it).
 */
data class EventTypeTranslationKey(
    val eventTypeTranslationLanguagePublicId: String,
    val eventTypePublicId: String,
)
