package futures

/** A surface's release future as the TextureView preview keeps it (tasks.BackgroundTask's release kind). */
typealias CompletionFuture = com.google.common.util.concurrent.ListenableFuture<*>
