package maps

/** The map camera moves (app.camera.CameraUpdates). */
typealias CameraUpdates = app.camera.CameraUpdates
