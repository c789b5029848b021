package fragments

/** The dual-input surface processor (CameraX's DualSurfaceProcessor copy; tasks.BackgroundTask kind 1). */
typealias ChatFragmentBinding = app.dualprocessing.DualFrameProcessor
