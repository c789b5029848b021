package chat.cache

import com.garnoro.close.model.ImageMeta

/**
 * A chat's messages and their contents before their images are joined in (MultiLambda kind 24 maps the loaded
 * images onto it, giving an [ImageCache]).
 */
class ChatMessageHolder(@JvmField val messages: List<*>, @JvmField val contents: List<*>)

/** The messages and contents of a [ChatMessageHolder] with the images they show, by image id. */
class ImageCache(@JvmField val messages: List<*>, @JvmField val contents: List<*>, @JvmField val images: Map<*, ImageMeta>)
