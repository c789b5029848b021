package com.garnoro.close.model.transfer

/**
 * An SDK image as the Close API hands it over: its bytes, size and format. Declared nowhere in the
 * sources; written from its callers.
 */
class ImageData(
    val imageData: ByteArray,
    val width: Long,
    val height: Long,
    val format: String,
)
