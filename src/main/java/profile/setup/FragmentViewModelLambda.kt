/*
 * A zero-argument function object whose integer kind picks one body to run, casting the untyped
 * owner and target to whatever that body needs. Most kinds resolve a default ViewModel factory:
 * they force the Lazy in target and use that owner's factory if it has one, otherwise the fragment
 * in owner. Other kinds do one of these: advance a paged question state, pass key or motion events
 * to a dispatcher, push drag animation changes into layout bounds, detach a listener or observer,
 * or produce a Rect. Callers must pair each kind with owner and target of the types its branch
 * casts to; a mismatch throws ClassCastException only when invoke runs. Any kind outside 0 to 28
 * runs the settings-units factory body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profile.setup

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.flow.PagedQuestionState
import app.semantics.LayoutNodeBounds
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import ui.widgets.OnAttachStateChangeListenerHandler
import nu.veldezo.event_core.feature.explore.ExploreFragment
import nu.veldezo.event_core.feature.mibenix.MibenixFragment
import nu.veldezo.event_core.feature.mibenix.message.ComposeMessageFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.plus.compare.CompareFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.race_finish.RaceFinishDialogFragment
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import androidx.lifecycle.LifecycleObserver
import android.view.View
import platform.DragTouchState
import platform.KeyAndMotionEventDispatcher
import platform.LayoutOwner

/**
 * Shared no-argument lambda; [kind] selects which body runs on [owner] and [target].
 */
class FragmentViewModelLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The return type depends on the branch: a factory, Unit, the dispatcher's result, or a
     * nullable Rect. Each call reads target again. For a Kotlin Lazy, the first read runs its
     * initializer, so the first invoke may be the one that creates the store owner.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                    // The safe cast yields null when the forced store owner does not implement
                    // HasDefaultViewModelProviderFactory. The elvis then falls back to the
                    // fragment's own factory.
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as ProfileSetupImageFragment).defaultViewModelProviderFactory
                    }
                // Kinds 1 to 5, 7, 8, 14 to 23, 25 to 28 and the else branch repeat kind 0,
                // changing only the fragment class used for the fallback. The right side of the
                // elvis runs only on null, so passing the wrong fragment type goes unnoticed until
                // the fallback is actually needed.
                1 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as ProfileSetupNotificationsFragment).defaultViewModelProviderFactory
                    }
                2 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as ProfileSetupPrivacyFragment).defaultViewModelProviderFactory
                    }
                3 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as ProfileSetupRoleFragment).defaultViewModelProviderFactory
                    }
                4 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as ProfileSetupShareProfileFragment).defaultViewModelProviderFactory
                    }
                5 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as ProfileSetupStartNumberFragment).defaultViewModelProviderFactory
                    }
                6 -> {
                    // Advance to the next page; run the callback when that page has no entry.
                    val state = owner as PagedQuestionState
                    // pageIndex is a shared mutable holder, not a copy. The increment below
                    // changes what every other reader of this state sees.
                    val pageIndex = state.pageIndex
                    // The increment comes before the lookup, so the check applies to the new page.
                    // Example: index 2 becomes 3, and the callback fires only if paces[3] is null.
                    pageIndex.index += 1
                    if (state.paces[pageIndex.index] == null) (target as Function0<*>).invoke()
                    // Returns Unit whether or not the callback ran.
                    return Unit
                    }
                7 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as ExploreFragment).defaultViewModelProviderFactory
                    }
                8 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as ProfileStartNumberBottomSheetFragment).defaultViewModelProviderFactory
                    }
                9 -> {
                    // Passes the dispatcher first and the key event second, and returns the static
                    // call's result unchanged.
                    return KeyAndMotionEventDispatcher.dispatchKeyEvent(owner as KeyAndMotionEventDispatcher, target as KeyEvent)
                    }
                10 -> {
                    val dispatcher = owner as KeyAndMotionEventDispatcher
                    // The argument order here is the reverse of kind 9: the motion event comes
                    // first and the dispatcher second.
                    return KeyAndMotionEventDispatcher.dispatchMotionEvent(target as MotionEvent, dispatcher)
                    }
                11 -> {
                    val layoutOwner = target as LayoutOwner
                    val touchState = owner as DragTouchState
                    // Both animation sources and both last readings may be null. A null on either
                    // side of an axis makes that axis's delta zero instead of failing.
                    val animX = touchState.animX
                    val animY = touchState.animY
                    val lastX = touchState.lastX
                    val lastY = touchState.lastY
                    // The delta is the animation's current value minus the value recorded on the
                    // previous call. Example: if animX now yields 120 and lastX is 100, deltaX is
                    // 20.
                    val deltaX = if (animX != null && lastX != null) (animX.value.invoke() as Number).toFloat() - lastX else 0.0f
                    val deltaY = if (animY != null && lastY != null) (animY.value.invoke() as Number).toFloat() - lastY else 0.0f
                    // All layout work is skipped when neither axis moved. The last readings are
                    // still refreshed below.
                    if (deltaX != 0f || deltaY != 0f) {
                        // Maps the touch state's pointer id to the layout's virtual id, which
                        // later selects the bounds entry and the animation map slots.
                        val virtualId = layoutOwner.indexOfPointer(touchState.pointerId)
                        val leftBounds = layoutOwner.boundsMap()[layoutOwner.leftKey] as LayoutNodeBounds?
                        if (leftBounds != null) try {
                            val leftHolder = layoutOwner.leftHolder
                            // Updates the left holder's screen bounds from its layout bounds. An
                            // IllegalStateException from this update is swallowed so the right
                            // side and the rest of the step still run.
                            if (leftHolder != null) leftHolder.info.setBoundsInScreen(layoutOwner.boundsRect(leftBounds))
                        } catch (e: IllegalStateException) {
                        }
                        val rightBounds = layoutOwner.boundsMap()[layoutOwner.rightKey] as LayoutNodeBounds?
                        if (rightBounds != null) try {
                            val rightHolder = layoutOwner.rightHolder
                            // The right holder gets the same treatment as the left, and the two
                            // catches are independent of each other.
                            if (rightHolder != null) rightHolder.info.setBoundsInScreen(layoutOwner.boundsRect(rightBounds))
                        } catch (e: IllegalStateException) {
                        }
                        // Invalidates the view after both holders' bounds change so it redraws
                        // with them.
                        layoutOwner.view.invalidate()
                        // Continues only if bounds exist for the virtual id and carry both a
                        // coordinates holder and a coordinator. If any of these is missing, the
                        // animation maps stay unchanged.
                        val bounds = layoutOwner.boundsMap()[virtualId] as LayoutNodeBounds?
                        if (bounds != null) {
                            val holder = bounds.coordinatesHolder
                            if (holder != null) {
                                val coordinator = holder.coordinator
                                if (coordinator != null) {
                                    // The X animation goes into leftAnim and the Y animation into
                                    // rightAnim, each keyed by the virtual id, before
                                    // updateCoordinates runs with the coordinator.
                                    if (animX != null) layoutOwner.leftAnim[virtualId] = animX
                                    if (animY != null) layoutOwner.rightAnim[virtualId] = animY
                                    layoutOwner.updateCoordinates(coordinator)
                                }
                            }
                        }
                    }
                    // The animation source is read again here, not reused from the delta step. The
                    // next call's delta is measured from this reading, and any change between the
                    // two reads is never counted.
                    if (animX != null) touchState.lastX = animX.value.invoke()
                    if (animY != null) touchState.lastY = animY.value.invoke()
                    // Returns Unit, the same as the other side-effect kinds.
                    return Unit
                    }
                12 -> {
                    (owner as View).removeOnAttachStateChangeListener(target as OnAttachStateChangeListenerHandler)
                    // Removes the given handler from the view's attach-state listeners and returns
                    // Unit.
                    return Unit
                    }
                13 -> {
                    (owner as androidx.lifecycle.z_2).b(target as LifecycleObserver)
                    return Unit
                    }
                14 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as SettingsEditProfileStartNumberFragment).defaultViewModelProviderFactory
                    }
                15 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as MibenixFragment).defaultViewModelProviderFactory
                    }
                16 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as ProgramBottomSheetFragment).defaultViewModelProviderFactory
                    }
                17 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as MibenixSettingsFragment).defaultViewModelProviderFactory
                    }
                18 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as FindParticipantsFragment).defaultViewModelProviderFactory
                    }
                19 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as SearchParticipantsFragment).defaultViewModelProviderFactory
                    }
                20 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as FollowPinCodeFragment).defaultViewModelProviderFactory
                    }
                21 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as ScanQrFragment).defaultViewModelProviderFactory
                    }
                22 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as SettingsFeaturesFragment).defaultViewModelProviderFactory
                    }
                23 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as RaceFinishDialogFragment).defaultViewModelProviderFactory
                    }
                // owner is cast as nullable, so a missing producer and a producer that returns
                // null both fall through to the node-based path.
                24 -> {
                    // Prefer the supplied producer's result; otherwise derive one from the attached node.
                    return ((owner as Function0<*>?)?.invoke() as Rect?)
                        ?: ((target as androidx.compose.ui.node.k1_2).takeIf { it.b1().n }
                            ?.let { com.bumptech.glide.c_2.b(0L, androidx.camera.core.impl.utils.executor.h_2.u(it.c)) })
                    }
                25 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as SettingsPinCodeFragment).defaultViewModelProviderFactory
                    }
                26 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as ComposeMessageFragment).defaultViewModelProviderFactory
                    }
                27 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as CompareFragment).defaultViewModelProviderFactory
                    }
                28 -> {
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as RaceListBottomSheetFragment).defaultViewModelProviderFactory
                    }
                else -> {
                    // Catches every kind not listed above, including negative or too-large values.
                    // If target is not a Lazy, the cast fails immediately; a wrong owner type
                    // fails only if the fallback runs.
                    return ((target as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (owner as SettingsUnitsFragment).defaultViewModelProviderFactory
                    }
                }
    }
}
