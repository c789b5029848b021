// Written from its caller (androidx.camera.core.f0_2, an R8-merged runnable); no library class was found for it.
package tasks

/** f0_2 kind 5: runs the first task while active, else the second. */
class ExecutionState(@JvmField @Volatile var active: Boolean)

/** f0_2 kind 6: the target an EntryProcessor applies a map entry to. */
open class EntryTarget
