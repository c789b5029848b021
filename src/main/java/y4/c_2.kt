// R8 name `y4.c_2`: compose-ui's ComposeScrollCaptureCallback, as app.flow2.CoroutineTaskLambda kind 6 (the block of its
// onScrollCaptureEnd) holds it. A type only; the members it reads are in app/flow2/ScrollCaptureNames.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y4

typealias c_2 = androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
