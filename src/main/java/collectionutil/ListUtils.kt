package collectionutil

import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt

/** kotlin-reflect's collection utilities, under the name the decompiled reflection code (profile.setup.LazyProvider) uses. */
object ListUtils {
    /** ArrayList.compact(): an empty or one-element list as the shared immutable list, else the list trimmed to size. */
    fun <T> compact(list: ArrayList<T>): List<T> = CollectionsKt.compact(list)
}
