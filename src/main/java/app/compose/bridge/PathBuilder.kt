package app.compose.bridge

/** compose ui's Path under the name ui.vector.PathNode (the app's copy of Compose's vector PathComponent) gives it. */
typealias PathBuilder = androidx.compose.ui.graphics.Path
