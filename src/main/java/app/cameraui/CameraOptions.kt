package app.cameraui

/**
 * Declared nowhere in the sources; written from its caller (the recap's ComposeBranchLambda kinds 9 and 10, which
 * pass it with a CameraX CameraState to the camera views, androidx.camera.core.c_2.a/b): the options of a camera
 * view. No caller reads a member of it.
 */
class CameraOptions
