// R8 name f2.t1_2: foundation-layout's PaddingValues, as the material text field decoration lambdas (material i0_2
// kinds 0/2: the content padding) cast to it.
package f2

typealias t1_2 = androidx.compose.foundation.layout.PaddingValues
