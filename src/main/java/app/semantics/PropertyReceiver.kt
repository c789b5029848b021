// The name ActionDispatcher (kind 16, a selection handle's semantics) gives Compose's SemanticsPropertyReceiver.
package app.semantics

typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
