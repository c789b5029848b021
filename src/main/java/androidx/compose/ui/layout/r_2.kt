// R8 name androidx.compose.ui.layout.r_2: compose-ui's IntrinsicMeasureScope (material o0_2 kind 1 reads the
// measure scope's layoutDirection through it).
package androidx.compose.ui.layout

typealias r_2 = IntrinsicMeasureScope
