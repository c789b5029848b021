@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package resourcefs

import okio.FileSystem
import okio.Path
import okio.internal.ZipEntry

/** okio's openZip (okio.internal: a file system over a zip file's entries) under the name SwitchProvider calls. */
internal object ZipFiles {
    fun openZip(zipPath: Path, fileSystem: FileSystem, predicate: (ZipEntry) -> Boolean): FileSystem =
        okio.internal.openZip(zipPath, fileSystem, predicate)
}
