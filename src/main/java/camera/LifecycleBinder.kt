package camera

/** A camera bound to lifecycles: its id, and the registry of its observers. */
interface LifecycleBinder {
    /** Where observers of the camera register. */
    fun interface Registry {
        fun register(observer: Any?)
    }

    fun cameraId(): String

    fun registry(): Registry
}
