// R8 name `rm.d_2`: Tink's Aead (package com.google.crypto.tink is `rm`), the primitive class TypedHolder's copy of
// KeysetHandle.getPrimitive builds its primitive set for.
package rm

typealias d_2 = com.google.crypto.tink.Aead
