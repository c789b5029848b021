package imageloading

import androidx.compose.runtime.ProvidableCompositionLocal
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.fetch.Fetcher
import coil3.network.ktor3.KtorNetworkFetcherFactory
import com.skydoves.landscapist.coil3.LocalCoilImageLoader

/**
 * Names the inlined copy of landscapist-coil3's LocalCoilProvider.getCoilImageLoader (app.maps.ComposeLambdaDispatcher
 * kind 21) uses for that library's pieces.
 */
object FetcherDefaults {
    /** The network fetcher the provider registers for coil3.Uri: coil-network-ktor3's factory. */
    @JvmStatic
    val networkFetcher: Fetcher.Factory<*>
        get() = KtorNetworkFetcherFactory()
}

/** landscapist's LocalCoilImageLoader (null unless a screen provides a loader). */
object LocalLoader {
    @JvmStatic
    val local: ProvidableCompositionLocal<ImageLoader?>
        get() = LocalCoilImageLoader
}

/** The remembered singleton factory the provider installs: it hands out the loader it was built with ([kind] is R8's lambda id). */
class LoaderProvider(@JvmField val kind: Int, @JvmField val loader: ImageLoader) : SingletonImageLoader.Factory {
    override fun newImageLoader(context: coil3.PlatformContext): ImageLoader = loader
}
