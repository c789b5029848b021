// R8 name androidx.compose.ui.layout.d1_2: compose-ui's PinnableContainerKt; its static a = LocalPinnableContainer
// (read by app.ui.ViewModelFactoryLambda kind 26, compose-ui's fetchPinnableContainer).
package androidx.compose.ui.layout

object d1_2 {
    @JvmField
    val a = LocalPinnableContainer
}
