package futures

/** The arch-core Function of CameraX's Futures.transform (its apply is map in app.imageload.TypeDispatcher). */
typealias Mapper = androidx.arch.core.util.Function<Any?, Any?>
