package futures

/**
 * CameraX's ListFuture (package-private there, so named here by its public interface ListenableFuture): the future
 * of all results whose completer app.imageload.TypeDispatcher attaches.
 */
typealias ListFuture = com.google.common.util.concurrent.ListenableFuture<*>
