// dialog.ComposeDialogResult (profile.setup.FragmentViewModelLambda kind 24, foundation's bring-into-view default: the
// given rectangle, else the attached coordinator's own bounds `Rect(Offset.Zero, size.toSize())`): compose's Rect.
package dialog

typealias ComposeDialogResult = androidx.compose.ui.geometry.Rect
