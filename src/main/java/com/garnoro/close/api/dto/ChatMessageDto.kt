package com.garnoro.close.api.dto

import java.util.Date

/**
 * A chat message as the Close API sends it (ChatMessageConverter maps it to the chat_message row).
 * [type] is the message kind's name (one of [ChatMessageTypeEnumDto]).
 */
data class ChatMessageDto(
    val uuid: String,
    val chatId: Long,
    val sticky: Boolean,
    val fromUserId: Long,
    val toUserId: Long,
    val messageTime: Date,
    val type: String,
    val body: String?,
    val buttonText: String?,
    val url: String?,
    val openUrlInApp: Boolean,
    val width: Long,
    val height: Long,
    val origin: ChatMessageOriginEnumDto,
    val backgroundColor: String?,
    val textColor: String?,
    val carousel: String?,
    val carouselSortOrder: Long?,
    val title: String?,
    val description: String?,
    val infoSpaceSortOrder: Long? = null,
    val appCondition: String? = null,
    val images: List<PublicImageDto> = emptyList(),
) {
    /** The kinds of message the API sends. */
    enum class ChatMessageTypeEnumDto {
        TEXT,
        IMAGE,
        VIDEO,
        WEB_PAGE,
        WEB_WIDGET,
        PURCHASED_ITEM_COLLECTION,
        SHOP_PRODUCT,
        SURVEY,
        COUNTDOWN_CLOCK,
        SCREEN_TAKEOVER,
        LINK,
        SOCIAL_MEDIA_BUTTONS,
        MOVEMENT_DEMONSTRATOR,
        LINKEDIN,
        HEADING_1,
        ACTION_TRIGGER,
    }

    /** Who a message comes from. */
    enum class ChatMessageOriginEnumDto {
        APP_USER,
        SHOW,
        CHAT,
        OTHER_USER,
    }
}
