package app.processing

/** A snapshot requested from a surface processor, taken from the next frame it renders. */
class PendingSnapshot(@JvmField val jpegQuality: Int, @JvmField val rotationDegrees: Int)
