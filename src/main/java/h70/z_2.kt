// R8 name h70.z_2: OkHttp's MultipartBody (package okhttp3 is h70 in the decompiled callers); its third field,
// the part list, is R8's `c` (material k_2 kind 17 uploads `body.c` as the selfie parts).
package h70

import okhttp3.MultipartBody

typealias z_2 = MultipartBody

/** parts */
val MultipartBody.c: List<MultipartBody.Part> get() = parts
