/*
 * Drives a transition between states held in a TransitionStateHolder, over its own deferred
 * animations and a tree of child transitions. updateContent records a new target as a Segment from
 * the previous target, but only while not seeking. seekTo moves unfinished animations to a play
 * time and calls finish once all animations and children have settled. finish writes the reached
 * target back to the holder and recurses into children. animateTo sets an explicit holder state
 * and target, and play time always comes from the root transition.
 */
package animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import effects.DisposableEffectBlock

class Transition(
    @JvmField val parentState: TransitionStateHolder,
    @JvmField val parentTransition: Transition?,
    @JvmField val label: String,
) {

    /**
     * Starts at the holder's state; updateTargetState and animateTo store the new target here
     * while the holder keeps the state being left.
     */
    @JvmField
    val currentState: MutableState<Any?> = mutableStateOf(getCurrentState())
    @JvmField
    val segment: MutableState<Segment> = mutableStateOf(Segment(getCurrentState(), getCurrentState()))
    @JvmField
    val playTimeNanos: MutableLongState = mutableLongStateOf(0L)
    /**
     * Long.MIN_VALUE means no run has started: the first seekTo records its time here, and finish
     * and animateTo reset it.
     */
    @JvmField
    val startTimeNanos: MutableLongState = mutableLongStateOf(Long.MIN_VALUE)
    /**
     * Set by updateTargetState only when no run has started, and cleared by every seekTo.
     */
    @JvmField
    val targetState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val animations: SnapshotStateList<DeferredAnimation> = mutableStateListOf()
    @JvmField
    val children: SnapshotStateList<Transition> = mutableStateListOf()
    @JvmField
    val isSeeking: MutableState<Boolean> = mutableStateOf(false)

    init {
        derivedStateOf(
            DisposableEffectHandler(this, 1)
        )
    }

    /**
     * Does nothing while seeking. The derived state is remembered per transition, and the
     * disposable effect keyed on the coroutine scope and this transition is installed only while
     * that state reads true.
     */
    @Composable
    fun updateContent(target: Any?) {
        if (!isSeeking()) {
            updateTargetState(target)
            val effectScope = remember(this) {
                derivedStateOf(
                    DisposableEffectHandler(this, 0)
                )
            }
            if (effectScope.value as Boolean) {
                val coroutineScope = rememberCoroutineScope()
                DisposableEffect(
                    coroutineScope,
                    this,
                    remember(coroutineScope, this) { DisposableEffectBlock(13, coroutineScope, this) }
                )
            }
        }
    }

    /**
     * Maximum over own animations and, recursively, all children; 0 when both lists are empty.
     * Animations of 300 and 500 ms with a child at 700 ms give 700 ms.
     */
    fun getDurationNanos(): Long {
        var maxDuration = 0L
        for (animation in animations) {
            maxDuration = maxOf(maxDuration, animation.durationNanos.longValue)
        }
        for (child in children) {
            maxDuration = maxOf(maxDuration, child.getDurationNanos())
        }
        return maxDuration
    }

    fun getCurrentState(): Any? {
        return parentState.currentState.value
    }

    /**
     * Only children are asked, so a transition without children reports false whatever its own
     * animations do.
     */
    fun isRunning(): Boolean {
        for (item in children) {
            val isRunning = item.isRunning()
            if (!isRunning) continue
            return true
        }
        return false
    }

    /**
     * Walks up to the root, so nested transitions all read the root's playTimeNanos.
     */
    fun getPlayTimeNanos(): Long {
        return parentTransition?.getPlayTimeNanos() ?: playTimeNanos.longValue
    }

    fun getSegment(): Segment {
        return segment.value
    }

    fun isSeeking(): Boolean {
        return isSeeking.value
    }

    fun seekTo(playTime: Boolean, l: Long) {
        if (startTimeNanos.longValue == Long.MIN_VALUE) {
            startTimeNanos.longValue = l
            parentState.isRunning.value = true
        } else if (!parentState.isRunning.value) {
            parentState.isRunning.value = true
        }

        targetState.value = false

        var allFinished = true
        for (animation in animations) {
            if (!animation.isFinished.value) {
                val targetPlayTime =
                    if (playTime) animation.animation.durationNanos else l
                animation.valueState.value = animation.animation.getValueFromNanos(targetPlayTime)
                animation.velocityVector = animation.animation.getVelocityVectorFromNanos(targetPlayTime)
                // Once flagged, later seeks skip this animation but still count it as finished.
                if (animation.animation.isFinishedFromNanos(targetPlayTime)) {
                    animation.isFinished.value = true
                }
            }
            if (!animation.isFinished.value) {
                allFinished = false
            }
        }

        // A child seeks only while its stored target differs from its holder's state, and a child
        // still differing afterwards keeps this transition from finishing.
        for (child in children) {
            if (child.currentState.value != child.getCurrentState()) {
                child.seekTo(playTime, l)
            }
            if (child.currentState.value != child.getCurrentState()) {
                allFinished = false
            }
        }

        if (allFinished) {
            finish()
        }
    }

    fun finish() {
        startTimeNanos.longValue = Long.MIN_VALUE
        if (parentState is TransitionStateHolder) {
            parentState.currentState.value = currentState.value
        }
        // Only the root zeroes play time, because children read theirs from the root.
        if (parentTransition == null) {
            playTimeNanos.longValue = 0L
        }
        parentState.isRunning.value = false
        for (child in children) {
            child.finish()
        }
    }

    fun animateTo(animationSpec: Any?, spring: Any?) {
        startTimeNanos.longValue = Long.MIN_VALUE
        parentState.isRunning.value = false

        val targetState = isSeeking()

        // When not seeking, the pair is always applied; while seeking, it is applied only if
        // either value differs from what is stored.
        if (!(targetState) || getCurrentState() != animationSpec || currentState.value != spring) {
            if (getCurrentState() != animationSpec && parentState is TransitionStateHolder) {
                parentState.currentState.value = animationSpec
            }
            currentState.value = spring

            isSeeking.value = true
            val element = Segment(animationSpec, spring)
            segment.value = element
        }
        for (child in children) {
            if (child.isSeeking()) {
                child.animateTo(child.getCurrentState(), child.currentState.value)
            }
        }
        for (animation in animations) {
            animation.updateAnimation()
        }
    }

    fun updateTargetState(targetState: Any?) {
        if (currentState.value != targetState) {
            val element = Segment(currentState.value, targetState)
            segment.value = element
            // The holder is moved to the old target, so the next run starts from where the
            // previous one was headed.
            if (getCurrentState() != currentState.value) {
                parentState.currentState.value = currentState.value
            }
            currentState.value = targetState

            if (startTimeNanos.longValue == Long.MIN_VALUE) {
                this.targetState.value = true
            }
            for (animation in animations) {
                animation.fractionState.floatValue = -2.0f
            }
        }
    }

    override fun toString(): String {
        var str = "Transition animation values: "
        for (animation in animations) {
            str = str + animation + ", "
        }
        return str
    }
}
