// R8 name sc.b_2: Coil 3's MemoryCache.Value; R8's a = image, b = extras. Members: app/keystore/CoilNames.kt.
package sc

import coil3.Image
import coil3.memory.MemoryCache

typealias b_2 = MemoryCache.Value
