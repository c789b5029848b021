package input

/**
 * The haptic feedback a long click gives (d0_2 kind 11 passes it to the long-click lambda s1_2 kind 6).
 * Written from its caller: compose-ui's HapticFeedback.
 */
typealias ClickFeedback = androidx.compose.ui.hapticfeedback.HapticFeedback
