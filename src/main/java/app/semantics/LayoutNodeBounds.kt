// app.semantics.LayoutNodeBounds (profile.setup.FragmentViewModelLambda kind 11): compose-ui's (internal)
// SemanticsNodeWithAdjustedBounds, the value of the accessibility delegate's current semantics nodes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.semantics

typealias LayoutNodeBounds = androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
