package model

// The two kinds of selfie overlay that FragmentObserver (kind 12) tells apart when it shows the
// profile button: the app's default overlay, or a custom one that the event brings. Declared nowhere
// in the sources; written from that `when`, which covers both.

sealed interface OverlayKind

object DefaultOverlay : OverlayKind

object CustomOverlay : OverlayKind
