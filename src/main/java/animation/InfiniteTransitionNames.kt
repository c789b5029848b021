// animation-core's InfiniteTransition under the names app.motion.DispatchLambda's animation branch (a copy of
// InfiniteTransition.run()'s frame callback and onFrame) uses. The fields it reads are private in InfiniteTransition and
// its TransitionAnimationState (the start time, the running/refresh states, the entries' value state, start flag and
// offset, and the entry's outer transition), so they are read and written by reflection; isFinished is
// internal and reached through the file-level suppression.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
@file:JvmName("InfiniteTransitionNames")

package animation

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector

typealias AnimationGroup = InfiniteTransition

typealias AnimationEntry = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>

private fun Any.privateField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
private fun Any.delegateState(owner: Class<*>, name: String): MutableState<Any?> =
    privateField(owner, name).get(this) as MutableState<Any?>

/** The transition's animations (its private _animations vector). */
@Suppress("UNCHECKED_CAST")
val AnimationGroup.entries: MutableVector<Any?>
    get() = privateField(InfiniteTransition::class.java, "_animations").get(this) as MutableVector<Any?>

/** The transition's start time in nanos (private startTimeNanos; Long.MIN_VALUE until the first frame). */
var AnimationGroup.startTime: Long
    get() = privateField(InfiniteTransition::class.java, "startTimeNanos").getLong(this)
    set(value) = privateField(InfiniteTransition::class.java, "startTimeNanos").setLong(this, value)

/** The state behind the transition's isRunning. */
val AnimationGroup.runningState: MutableState<Any?>
    get() = delegateState(InfiniteTransition::class.java, "isRunning\$delegate")

/** The state behind the transition's refreshChildNeeded. */
val AnimationGroup.activeState: MutableState<Any?>
    get() = delegateState(InfiniteTransition::class.java, "refreshChildNeeded\$delegate")

private val entryClass = InfiniteTransition.TransitionAnimationState::class.java

/** The entry's animation (the target-based animation between its initial and target values). */
val AnimationEntry.spec: Animation<Any?, AnimationVector>
    get() = animation

/** The state behind the entry's value. */
val AnimationEntry.valueState: MutableState<Any?>
    get() = delegateState(entryClass, "value\$delegate")

/** Whether the entry takes the next frame's play time as its start (private startOnTheNextFrame). */
var AnimationEntry.resetStart: Boolean
    get() = privateField(entryClass, "startOnTheNextFrame").getBoolean(this)
    set(value) = privateField(entryClass, "startOnTheNextFrame").setBoolean(this, value)

/** The play time the entry started at (private playTimeNanosOffset). */
var AnimationEntry.startOffset: Long
    get() = privateField(entryClass, "playTimeNanosOffset").getLong(this)
    set(value) = privateField(entryClass, "playTimeNanosOffset").setLong(this, value)

/** Whether the entry's animation has finished (internal isFinished). */
var AnimationEntry.finished: Boolean
    get() = isFinished
    set(value) {
        isFinished = value
    }

/** The transition the entry belongs to (its outer instance). */
val AnimationEntry.owner: AnimationGroup
    get() = privateField(entryClass, "this\$0").get(this) as InfiniteTransition

/** getValueFromNanos(playTimeNanos) */
fun Animation<Any?, AnimationVector>.valueAt(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)

/** isFinishedFromNanos(playTimeNanos) */
fun Animation<Any?, AnimationVector>.isFinishedAt(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)
