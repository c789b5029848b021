@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package filters

import okio.internal.ZipEntry

/**
 * The zip entry filters of okio's resource file system, picked by kind. Kind 1: keeps every entry that is not a
 * class file (ResourceFileSystem's keepPath on the entry's canonical path), as the class path jars are opened.
 */
internal class EntryFilter(val kind: Int) : (ZipEntry) -> Boolean {
    override fun invoke(entry: ZipEntry): Boolean = !entry.canonicalPath.name.endsWith(".class", ignoreCase = true)
}
