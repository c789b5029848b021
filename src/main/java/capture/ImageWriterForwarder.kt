package capture

/**
 * The capture output surface that forwards images from its intermediate reader to the caller's surface through an
 * ImageWriter (camera.surface.IntermediateSurface: app.ui.listener.MultiActionListener kind 4 is its image listener).
 */
typealias ImageWriterForwarder = camera.surface.IntermediateSurface
