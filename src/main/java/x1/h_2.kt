// R8 name `x1.h_2`: compose animation's AnimationScope (the receiver of an animateTo/animateDecay block), as the
// no-op default block (SettingsDispatcher kind 14) casts it. A type only.
package x1

typealias h_2 = androidx.compose.animation.core.AnimationScope<*, *>
