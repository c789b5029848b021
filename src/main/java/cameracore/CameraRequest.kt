// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it.
package cameracore

/** A request o_2 kind 0 hands an int to (posted so that it runs on the handler's thread). */
fun interface CameraRequest {
    fun handle(value: Int)
}
