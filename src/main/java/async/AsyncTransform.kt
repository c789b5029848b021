package async

/** The decompiler's name (in this package) for CameraX's AsyncFunction, as futures.AsyncTransform (app.ui.listener.MultiActionListener's apply). */
typealias AsyncTransform = futures.AsyncTransform
