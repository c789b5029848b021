package com.garnoro.close.api.converter

import cache.CacheKey
import com.garnoro.close.api.dto.PublicImageDto
import com.garnoro.close.model.PublicImage
import images.ImageType

object PublicImageConverter {
    /**
     * The images of the chat message [chatMessageUuid]; each is stored under the message's image key
     * (ImageType.CHAT_MESSAGE and the message uuid, as the message sync deletes it).
     */
    fun convertDtoToModel(images: List<PublicImageDto>, chatMessageUuid: String): List<PublicImage> =
        images.map {
            PublicImage(CacheKey(ImageType.CHAT_MESSAGE.name, chatMessageUuid), it.url, it.width, it.height, it.format)
        }
}
