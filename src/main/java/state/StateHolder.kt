// Written from its caller (androidx.camera.core.f0_2, an R8-merged runnable); no library class was found for it.
package state

/** f0_2 kind 7: runs the first task while active, else the second. */
class StateHolder(@JvmField @Volatile var active: Boolean)
