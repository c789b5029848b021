@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
)
@file:JvmName("R0ReflectNames")

package androidx.compose.foundation.text.selection

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleNode
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingDataPresenter
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Private and protected library members that r0_2 reads (case 4: RippleNode's interaction collector and the
// state layer's tween; case 7: PageFetcherSnapshot's hint collector; case 8: the presenter's main context; case 9:
// insertSeparators' SeparatorState, a private class of Separators.kt, package-private on the JVM): the backend
// cannot make accessors into another module, so they are read and called by reflection.

private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

/** material-ripple's DefaultTweenSpec (private top-level val of Ripple.kt, a static field of RippleKt) */
val rippleDefaultTweenSpec: TweenSpec<Float> by lazy {
    field(Class.forName("androidx.compose.material.ripple.RippleKt"), "DefaultTweenSpec").get(null) as TweenSpec<Float>
}

/** RippleNode.hasValidSize (private field) */
val RippleNode.hasValidSizeReflect: Boolean
    get() = field(RippleNode::class.java, "hasValidSize").getBoolean(this)

/** RippleNode.handlePressInteraction(pressInteraction) (private method) */
fun RippleNode.handlePressInteractionReflect(pressInteraction: PressInteraction) {
    try {
        RippleNode::class.java.getDeclaredMethod("handlePressInteraction", PressInteraction::class.java)
            .apply { isAccessible = true }.invoke(this, pressInteraction)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}

/** RippleNode.pendingInteractions (private field) */
val RippleNode.pendingInteractionsReflect: MutableObjectList<PressInteraction>
    get() = field(RippleNode::class.java, "pendingInteractions").get(this) as MutableObjectList<PressInteraction>

/** RippleNode.bounded (protected) */
val RippleNode.boundedReflect: Boolean
    get() = field(RippleNode::class.java, "bounded").getBoolean(this)

/** RippleNode.rippleAlpha (protected) */
val RippleNode.rippleAlphaReflect: () -> RippleAlpha
    get() = field(RippleNode::class.java, "rippleAlpha").get(this) as () -> RippleAlpha

/** PageFetcherSnapshot.doLoad(loadType, generationalHint) (private suspend method) */
suspend fun PageFetcherSnapshot<Any, Any>.doLoadReflect(loadType: LoadType, generationalHint: GenerationalViewportHint) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        try {
            PageFetcherSnapshot::class.java.getDeclaredMethod(
                "doLoad", LoadType::class.java, GenerationalViewportHint::class.java, Continuation::class.java,
            ).apply { isAccessible = true }.invoke(this, loadType, generationalHint, continuation)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}

/** PagingDataPresenter.mainContext (private field) */
val PagingDataPresenter<*>.mainContextReflect: CoroutineContext
    get() = field(PagingDataPresenter::class.java, "mainContext").get(this) as CoroutineContext

/** paging's PageEvent: the type is internal to the library; a typealias makes calls from other files typed */
typealias PageEventAlias<T> = PageEvent<T>

/** SeparatorState.onEvent(event) (a suspend method of the private class androidx.paging.SeparatorState) on [this] */
suspend fun Any.separatorStateOnEvent(event: PageEvent<Any>): PageEventAlias<Any> =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        try {
            Class.forName("androidx.paging.SeparatorState")
                .getDeclaredMethod("onEvent", PageEvent::class.java, Continuation::class.java)
                .apply { isAccessible = true }.invoke(this, event, continuation)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
