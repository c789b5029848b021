// R8 name `androidx.camera.core.p0_2`: a value app.dispatch.TaskRunnable kind 8 hands to an app.config.EventScope
// (EventScope.handle(value)); no member of it is called. Written from its caller; no library class was found for it.
package androidx.camera.core

interface p0_2
