package media

/** An image with its [contentDescription], which ProfileSetupCallback kind 6 puts into the image's semantics. Written from its caller. */
open class ImageContent(val contentDescription: String)
