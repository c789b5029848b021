// R8 name m2.g_2: the library's RoundedCornerShape (compose foundation shapes), used as a type; m2.h_2 builds it.
package m2

typealias g_2 = androidx.compose.foundation.shape.RoundedCornerShape
