// Coil 3 members under the names R8 gave them, as TypedHolder's copies of the memory-cache service and keyers read
// them (ImageRequest j/r/e, MemoryCache.Key b, MemoryCache.Value a/b, Image b()/c(), BitmapImage a, Uri a/c/e, the
// image loader's d/d(), ComponentRegistry c, Options a/b/f). In TypedHolder's package, so that it needs no imports.
@file:JvmName("CoilNames")

package app.keystore

import android.content.Context
import android.graphics.Bitmap
import coil3.BitmapImage
import coil3.ComponentRegistry
import coil3.EventListener
import coil3.Image
import coil3.ImageLoader
import coil3.Uri
import coil3.memory.MemoryCache
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.size.Precision
import coil3.size.Size
import okio.FileSystem
import okio.Path.Companion.toPath

/** memoryCachePolicy */
val ImageRequest.j: CachePolicy get() = memoryCachePolicy

/** precision */
val ImageRequest.r: Precision get() = precision

/** memoryCacheKeyExtras */
val ImageRequest.e: Map<String, String> get() = memoryCacheKeyExtras

/** extras */
val MemoryCache.Key.b: Map<String, String> get() = extras

/** image */
val MemoryCache.Value.a: Image get() = image

/** extras */
val MemoryCache.Value.b: Map<String, Any> get() = extras

/** width */
fun Image.b(): Int = width

/** shareable */
fun Image.c(): Boolean = shareable

/** bitmap */
val BitmapImage.a: Bitmap get() = bitmap

/** the URI string */
val Uri.a: String get() = toString()

/** scheme */
val Uri.c: String? get() = scheme

/** path */
val Uri.e: String? get() = path

/** components */
val ImageLoader.d: ComponentRegistry get() = components

/** memoryCache */
fun ImageLoader.d(): MemoryCache? = memoryCache

/** keyers */
val ComponentRegistry.c: List<Pair<coil3.key.Keyer<out Any>, kotlin.reflect.KClass<out Any>>> get() = keyers

/** context */
val Options.a: Context get() = context

/** size */
val Options.b: Size get() = size

/** fileSystem */
val Options.f: FileSystem get() = fileSystem

/** okio FileSystem.metadata(path), as the file-URI keyer reads the last-modified time */
fun FileSystem.D(path: okio.Path): okio.FileMetadata = metadata(path)

/** okio FileMetadata.lastModifiedAtMillis */
val okio.FileMetadata.g: Long? get() = lastModifiedAtMillis

/** okio's Path.get(string) under R8's `a`, for xt.j_2.a(path) */
fun okio.Path.Companion.a(path: String): okio.Path = path.toPath()
