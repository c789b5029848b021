/*
 * Turns a ChatMessageDto into the ChatMessage model. Constructor arguments come straight from the
 * DTO, except origin, which is mapped onto ChatUserType. The sort order, app condition and images
 * are then set on the built object. A separate public function maps the DTO's message-type enum
 * onto ChatMessageType; convertDtoToModel does not call it and passes dto.type through unchanged.
 */
package com.garnoro.close.api.converter

import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.ChatMessageDto
import com.garnoro.close.api.dto.ChatMessageDto.ChatMessageOriginEnumDto.*
import com.garnoro.close.api.dto.ChatMessageDto.ChatMessageTypeEnumDto.*
import com.garnoro.close.model.ChatMessage
import enums.ChatMessageType
import enums.ChatUserType

object ChatMessageConverter : DtoToModelConverter<ChatMessage, ChatMessageDto>() {
    fun convertChatMessageTypeEnumDtoToModel(enumDto: ChatMessageDto.ChatMessageTypeEnumDto): ChatMessageType {
        // The when is an expression with no else, so a new constant in the DTO enum stops
        // compilation until it is mapped here.
        return when (enumDto) {
            TEXT -> ChatMessageType.TEXT
            IMAGE -> ChatMessageType.IMAGE
            VIDEO -> ChatMessageType.VIDEO
            WEB_PAGE -> ChatMessageType.WEB_PAGE
            WEB_WIDGET -> ChatMessageType.WEB_WIDGET
            PURCHASED_ITEM_COLLECTION -> ChatMessageType.PURCHASED_ITEM_COLLECTION
            SHOP_PRODUCT -> ChatMessageType.SHOP_PRODUCT
            SURVEY -> ChatMessageType.SURVEY
            COUNTDOWN_CLOCK -> ChatMessageType.COUNTDOWN_CLOCK
            SCREEN_TAKEOVER -> ChatMessageType.SCREEN_TAKEOVER
            LINK -> ChatMessageType.LINK
            SOCIAL_MEDIA_BUTTONS -> ChatMessageType.SOCIAL_MEDIA_BUTTONS
            MOVEMENT_DEMONSTRATOR -> ChatMessageType.MOVEMENT_DEMONSTRATOR
            LINKEDIN -> ChatMessageType.LINKEDIN
            HEADING_1 -> ChatMessageType.HEADING_1
            ACTION_TRIGGER -> ChatMessageType.ACTION_TRIGGER
        }
    }

    override fun convertDtoToModel(dto: ChatMessageDto): ChatMessage {
        val chatMessage = ChatMessage(
                dto.uuid,
                dto.chatId,
                dto.sticky,
                dto.fromUserId,
                dto.toUserId,
                dto.messageTime,
                dto.type,
                dto.body,
                dto.buttonText,
                dto.url,
                dto.openUrlInApp,
                dto.width,
                dto.height,
                when(dto.origin) {
                    // Same exhaustive mapping: each origin constant goes to the ChatUserType
                    // constant of the same name.
                    APP_USER -> ChatUserType.APP_USER
                    SHOW -> ChatUserType.SHOW
                    CHAT -> ChatUserType.CHAT
                    OTHER_USER -> ChatUserType.OTHER_USER
                },
                dto.backgroundColor,
                dto.textColor,
                dto.carousel,
                dto.carouselSortOrder,
                dto.title,
                dto.description
        )
        // Only sticky messages get a sort order, and a missing value falls back to 0L; for
        // example, sticky with infoSpaceSortOrder null gives 0. Non-sticky messages keep whatever
        // ChatMessage starts with.
        if (dto.sticky) {
            chatMessage.infoSpaceSortOrder = dto.infoSpaceSortOrder?:0L
        }
        chatMessage.appCondition = dto.appCondition
        // The message uuid is passed to PublicImageConverter together with the image DTOs.
        chatMessage.images = PublicImageConverter.convertDtoToModel(
                dto.images,
                dto.uuid
        )
        return chatMessage
    }
}
