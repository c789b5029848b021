// R8 name xc.g_2: Coil 3's ImageRequest (package coil3.request is `xc`). R8's field names, as TypedHolder's copy of the Members: app/keystore/CoilNames.kt.
// memory-cache service reads them: j = memoryCachePolicy, r = precision, e = memoryCacheKeyExtras.
package xc

import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.size.Precision

typealias g_2 = ImageRequest
