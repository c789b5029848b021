package com.garnoro.close.ui.chat

import ms.ChatContentPath

/** The chat fragment reads its stored navigation path this way; no path has no segments. */
fun ChatContentPath?.segment(index: Int): String? = this?.segment(index)

/** The cover image's file, as the chat header loads it. */
val com.garnoro.close.model.ImageMeta.filePath: String get() = imagePath

/** Glide's cache signature of the cover image: changes when the image is stored again. */
val com.garnoro.close.model.ImageMeta.signatureKey: String get() = updatedAt.time.toString()
