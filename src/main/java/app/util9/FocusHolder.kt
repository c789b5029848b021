// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it.
package app.util9

/** Holds the audio-focus listener o_2 kinds 10/else pass the focus change to (a framework listener or an AudioFocusManager). */
class FocusHolder(@JvmField val listener: Any)
