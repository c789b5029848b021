// R8 name `j4.a_2`: compose-ui's HapticFeedback, as app.di.ReactionBarContent holds it (the fan message card's
// long-press feedback, app.lambda.ClickAction kind 15). A type only.
package j4

typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
