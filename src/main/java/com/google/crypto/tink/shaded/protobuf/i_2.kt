// R8 name `com.google.crypto.tink.shaded.protobuf.i_2`: Tink's shaded protobuf ByteString, as TypedHolder.newKeyData
// takes the serialized key format.
package com.google.crypto.tink.shaded.protobuf

typealias i_2 = ByteString
