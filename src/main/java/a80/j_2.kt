@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// R8 name a80.j_2: okio's internal ZipEntry, as the ResourceFileSystem zip predicates in app.coroutines.LambdaDispatcher
// kinds 1/2 read it; a = its canonical path.
package a80

internal typealias j_2 = okio.internal.ZipEntry

internal val okio.internal.ZipEntry.a: okio.Path get() = canonicalPath
