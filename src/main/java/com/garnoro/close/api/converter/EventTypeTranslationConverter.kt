/*
 * Expands one EventTypeTranslationDto into a list of EventTypeTranslation, one per entry in its
 * translations. Each item carries the DTO's shared type plus that entry's label and translation.
 */
package com.garnoro.close.api.converter

import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.EventTypeTranslationDto
import com.garnoro.close.model.EventTypeTranslation

object EventTypeTranslationConverter : DtoToModelConverter<List<EventTypeTranslation>, EventTypeTranslationDto>() {
    override fun convertDtoToModel(dto: EventTypeTranslationDto): List<EventTypeTranslation> {
        val list = ArrayList<EventTypeTranslation>()
        // Output keeps the order of dto.translations, and an empty translations list yields an
        // empty list. For example, a type with two entries gives two models that both carry that
        // type.
        dto.translations.forEach {
            list.add(
                    EventTypeTranslation(
                            dto.type,
                            it.label,
                            it.translation
                    )
            )
        }
        return list
    }
}
