// platform.LayoutOwner and platform.DragTouchState (profile.setup.FragmentViewModelLambda kind 11, a copy of compose-ui's
// AndroidComposeViewAccessibilityDelegateCompat.scheduleScrollEventIfNeeded observation block): the accessibility
// delegate and the ScrollObservationScope it observes, both internal to compose-ui. The members the copy reads are
// in profile/setup/ScrollObservationNames.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package platform

typealias LayoutOwner = androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

typealias DragTouchState = androidx.compose.ui.platform.ScrollObservationScope
