// R8 name androidx.compose.material.o4_2: material's RippleNodeFactory (file-private in the library), named here
// by the public interface it implements, IndicationNodeFactory (an Indication), as material's ripple() returns it.
package androidx.compose.material

typealias o4_2 = androidx.compose.foundation.IndicationNodeFactory
