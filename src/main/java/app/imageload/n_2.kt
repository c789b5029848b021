// R8 name app.imageload.n_2: Coil 3's request Options. R8's field names as the memory-cache keyers read them: Members: app/keystore/CoilNames.kt.
// a = context, b = size, f = fileSystem.
package app.imageload

import android.content.Context
import coil3.request.Options
import coil3.size.Size
import okio.FileSystem

typealias n_2 = Options
