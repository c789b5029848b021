// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it.
package analytics

/** The event o_2 kind 7 sends to the track holder's analytics collector; kind says which event it is. */
class EventAction(@JvmField val kind: Int)
