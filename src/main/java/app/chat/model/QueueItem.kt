package app.chat.model

/**
 * The chat's queued item under the name (and with the type argument) the image-viewer click reads it by
 * (app.ui.handlers.ClickListener kind 13, `data as QueueItem<*>` handed to ChatFragment.goToImageViewer(queueItem)).
 * The argument is not used: it is com.garnoro.close.model.QueueItem.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias QueueItem<T> = com.garnoro.close.model.QueueItem
