package time

/** Firebase's Timestamp under the package app.support2.CompatBridge imports it from. */
typealias Timestamp = com.google.firebase.Timestamp

/** Written new from app.support2.CompatBridge: a source of the current time as a Firebase Timestamp. */
interface TimeSource {
    fun now(): Timestamp
}

/** Written new from app.support2.CompatBridge: a Timestamp from an instant's nanoseconds and epoch seconds. */
object TimestampFactory {
    @JvmStatic
    fun fromEpoch(nanoseconds: Int, epochSecond: Long): Timestamp = Timestamp(epochSecond, nanoseconds)
}
