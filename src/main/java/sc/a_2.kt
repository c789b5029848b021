// R8 name sc.a_2: Coil 3's MemoryCache.Key (package coil3.memory is `sc`); R8's b = extras. Members: app/keystore/CoilNames.kt.
package sc

import coil3.memory.MemoryCache

typealias a_2 = MemoryCache.Key
