// R8 names of compose foundation's Indication.kt: z1.w0_2 is the file class (its `a` = LocalIndication), z1.z0_2
// the Indication interface.
package z1

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.ProvidableCompositionLocal

object w0_2 {
    /** LocalIndication */
    @JvmField val a: ProvidableCompositionLocal<Indication> = LocalIndication
}

typealias z0_2 = Indication
