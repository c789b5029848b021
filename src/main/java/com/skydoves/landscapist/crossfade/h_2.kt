// R8 name com.skydoves.landscapist.crossfade.h_2 as app.forgotpassword.SwitchProvider kind 16 reads it (a value read
// lazily from [o]). landscapist-crossfade is not served (README); written from its caller.
package com.skydoves.landscapist.crossfade

class h_2 {
    @JvmField
    var o: Any? = null
}
