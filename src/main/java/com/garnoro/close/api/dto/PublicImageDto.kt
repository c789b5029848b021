package com.garnoro.close.api.dto

/** An image of a chat message as the Close API sends it: its URL, size and format. */
data class PublicImageDto(
    val url: String,
    val width: Long,
    val height: Long,
    val format: String,
)
