package loader

import android.content.Context
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import kotlin.reflect.KClass

/** Coil 3 classes under the names the inlined landscapist provider (app.maps.ComposeLambdaDispatcher kind 21) uses. */
typealias ImageUri = coil3.Uri
typealias Loader = ImageLoader
typealias LoaderFactory = SingletonImageLoader.Factory

/** Coil's SingletonImageLoader: setFactory = setSafe (installs the factory only if no loader exists yet), get = the shared loader. */
object LoaderSingleton {
    @JvmStatic
    fun setFactory(factory: LoaderFactory) = SingletonImageLoader.setSafe(factory)

    @JvmStatic
    fun get(context: Context): ImageLoader = SingletonImageLoader.get(context)
}

/**
 * Coil's ComponentRegistry from its five lists (interceptors, (mapper, type) pairs, (keyer, type) pairs, lazy fetcher
 * factory lists, lazy decoder factory lists), built through the public ComponentRegistry.Builder.
 */
@Suppress("UNCHECKED_CAST")
fun LoaderComponents(
    interceptors: List<Any?>,
    mappers: List<Any?>,
    keyers: List<Any?>,
    fetchers: List<Any?>,
    decoders: List<Any?>,
): ComponentRegistry {
    val builder = ComponentRegistry.Builder()
    interceptors.forEach { builder.add(it as Interceptor) }
    mappers.forEach { val (m, type) = it as Pair<*, *>; builder.add(m as Mapper<Any, *>, type as KClass<Any>) }
    keyers.forEach { val (k, type) = it as Pair<*, *>; builder.add(k as Keyer<Any>, type as KClass<Any>) }
    fetchers.forEach { builder.addFetcherFactories(it as () -> List<Pair<Fetcher.Factory<out Any>, KClass<out Any>>>) }
    decoders.forEach { builder.addDecoderFactories(it as () -> List<Decoder.Factory>) }
    return builder.build()
}
