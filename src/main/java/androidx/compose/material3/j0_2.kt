// R8 name androidx.compose.material3.j0_2: TopAppBarScrollBehavior (the last argument of TopAppBar, the
// scrollBehavior of the profile and Mibenix screens); its renamed e is the behaviour's nestedScrollConnection.
// Java users name TopAppBarScrollBehavior instead.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

typealias j0_2 = TopAppBarScrollBehavior

val TopAppBarScrollBehavior.e: NestedScrollConnection
    get() = nestedScrollConnection
