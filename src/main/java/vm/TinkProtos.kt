// R8 names of Tink's protos (package com.google.crypto.tink.proto is `vm`), as TypedHolder's copies of Tink's keyset
// code use them: i0_2 Keyset, h0_2 Keyset.Key, y_2 KeyData, b0_2 KeyTemplate, m_2 EncryptedKeyset, f0_2 Keyset.Builder (the keyset manager's builder). Their R8 getter
// names are in app/keystore/TinkNames.kt.
package vm

import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.Keyset

typealias i0_2 = Keyset
typealias h0_2 = Keyset.Key
typealias y_2 = KeyData
typealias b0_2 = KeyTemplate
typealias m_2 = EncryptedKeyset
typealias f0_2 = Keyset.Builder
