// R8 name androidx.compose.material3.b4_2: the library's TopAppBarState (height offset limit, height offset, content
// offset), as its Saver restores it from three floats (app.coroutines.LambdaDispatcher kind 12); a() is its
// collapsedFraction by R8's name (callers import androidx.compose.material3.a). Java callers name TopAppBarState.
@file:JvmName("TopAppBarState_b4_2")

package androidx.compose.material3

typealias b4_2 = TopAppBarState

/** collapsedFraction */
fun TopAppBarState.a(): Float = collapsedFraction
