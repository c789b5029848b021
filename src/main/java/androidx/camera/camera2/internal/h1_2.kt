// Written from its caller (camera2.internal.h_2 kind 7: the camera presence source refreshing its camera list); no library class
// was found for it. R8 merged other classes under this name (app/motion/DispatchLambda's scroller, TypedHolder,
// dispatch3/DispatchTask, featuregroup/FeatureGroupBase): this is the ONE class for them; add their members here (at the end).
package androidx.camera.camera2.internal

/**
 * f: the camera manager the list is read from; n(cameras, error): the refreshed list (or the error) is stored and handed to
 * the observer.
 */
open class h1_2(@JvmField val f: Any?) {
    @JvmField var cameras: List<*>? = null
    @JvmField var error: Throwable? = null
    @JvmField var observer: ((List<*>?, Throwable?) -> Unit)? = null

    fun n(cameras: List<*>?, error: Throwable?) {
        this.cameras = cameras
        this.error = error
        observer?.invoke(cameras, error)
    }

    /** c: the profile installer's result callback (androidx.profileinstaller.b_2) dispatch3/DispatchTask kind 4 hands a result to. */
    @JvmField var c: Any? = null

    /** d(scope, delta): app/motion/DispatchLambda mode 0's scroller scrolls the scope by delta and answers what it took. */
    fun d(scope: androidx.compose.foundation.gestures.ScrollScope, delta: Float): Float = scope.scrollBy(delta)
}
