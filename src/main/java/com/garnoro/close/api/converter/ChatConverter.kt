/*
 * Maps Chat to ChatDto and back field by field. The one change is that invited phone numbers are
 * plain strings in the model and PhoneContactDto wrappers in the DTO.
 */
package com.garnoro.close.api.converter

import com.garnoro.close.api.converter.base.GenericConverter
import com.garnoro.close.api.dto.ChatDto
import com.garnoro.close.api.dto.PhoneContactDto
import com.garnoro.close.model.Chat

object ChatConverter : GenericConverter<Chat, ChatDto>() {
    /**
     * Arguments are passed by position, so reordering constructor parameters on either side would
     * silently swap values of the same type.
     */
    override fun convertDtoToModel(dto: ChatDto) =
        Chat(
            dto.id,
            dto.showId,
            dto.adminUserId,
            dto.unreadMessages,
            dto.userIds,
            dto.invitedUserIds,
            dto.invitedPhoneNumbers.map(PhoneContactDto::phoneNumber),
            dto.publicId
        )


    override fun convertModelToDto(model: Chat) = ChatDto(
        model.id,
        model.showId,
        model.adminUserId,
        model.unreadMessages,
        model.userIds,
        model.invitedUserIds,
        model.invitedPhoneNumbers.map { PhoneContactDto(it) },
        model.publicId
    )
}
