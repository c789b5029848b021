package lc

import coil3.disk.DiskCache
import okio.FileSystem
import z70.w_2

/**
 * R8 name lc.g_2: Coil's disk cache (RealDiskCache, with R8's argument order: maximum size, file system, directory),
 * built through DiskCache.Builder on the given directory of the given file system.
 */
class g_2(maxSize: Long, fileSystem: FileSystem, directory: w_2) : DiskCache by DiskCache.Builder()
    .directory(directory.path)
    .fileSystem(fileSystem)
    .maxSizeBytes(maxSize)
    .build()
