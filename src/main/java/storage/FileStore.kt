package storage

/** okio's FileSystem (where coil reads and writes image files), under the name the decompiled code gives it. */
typealias FileStore = okio.FileSystem
