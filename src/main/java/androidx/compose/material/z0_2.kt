// R8 name androidx.compose.material.z0_2: compose-material's ButtonColors (androidx.compose.material.g0_2.a builds it).
package androidx.compose.material

typealias z0_2 = ButtonColors
