package async

import androidx.camera.core.impl.utils.futures.AsyncFunction

/** The decompiler's name (in this package) for CameraX's AsyncFunction, as androidx.camera.core.impl.utils.futures.AsyncFunction<Any?, Any?> (app.ui.listener.MultiActionListener's apply). */
typealias AsyncTransform = androidx.camera.core.impl.utils.futures.AsyncFunction<Any?, Any?>
