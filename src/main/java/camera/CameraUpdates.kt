package camera

/** The map camera moves (app.camera.CameraUpdates) under the package DispatchLambda imports them from. */
typealias CameraUpdates = app.camera.CameraUpdates
