// R8 name xt.j_2: okio's Path.Companion (package okio is `xt`); R8's a(string) is Path.get / toPath(). The file keyer's
// FileSystem.D(path) (metadata) and FileMetadata.g (lastModifiedAtMillis) are in app/keystore/CoilNames.kt.
package xt

import okio.Path
import okio.Path.Companion.toPath

typealias j_2 = Path.Companion

/** Path.get(string) */
fun Path.Companion.a(path: String): Path = path.toPath()
