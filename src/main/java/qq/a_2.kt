// R8 name `qq.a_2`: Tink's SharedPrefKeysetReader (package com.google.crypto.tink.integration.android is `qq`), as
// TypedHolder.readKeyset reads the stored encrypted keyset through it. R8's c() is the private readPref() (the stored
// bytes); the public readEncrypted() parses those same bytes, so c() gives them back re-serialized.
@file:JvmName("KeysetReaderNames")

package qq

import com.google.crypto.tink.integration.android.SharedPrefKeysetReader

typealias a_2 = SharedPrefKeysetReader

/** readPref(): the encrypted keyset's bytes as stored. */
fun SharedPrefKeysetReader.c(): ByteArray = readEncrypted().toByteArray()
