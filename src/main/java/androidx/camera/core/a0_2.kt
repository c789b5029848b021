// R8 name androidx.camera.core.a0_2: CameraX's DynamicRange (the range a surface processor's GL renderer is set up
// for; tasks.BackgroundTask kinds 0/1).
package androidx.camera.core

typealias a0_2 = DynamicRange
