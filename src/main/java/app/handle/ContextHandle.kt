package app.handle

/**
 * Declared nowhere in the sources: the image viewer's BigImageViewer image loader, `ContextHandle(context, 1)`:
 * SharedHelper's (context, mode) constructor, whose other modes (not 5, not 20) build the Glide loader with the
 * download-progress interceptor.
 */
typealias ContextHandle = app.shared.SharedHelper
