package helper

import android.content.Context
import androidx.fragment.app.Fragment
import coil3.SingletonImageLoader

/**
 * Written new (declared nowhere in the sources): the settings helper the settings and selfie sheets take lazily
 * (`by lazySettingsHelper()`); the settings list's clear-cache row calls clearImageCache, which empties the image
 * loader's (Coil's singleton) memory and disk caches.
 */
class SettingsHelper(private val context: Context) {

    fun clearImageCache() {
        val loader = SingletonImageLoader.get(context)
        loader.memoryCache?.clear()
        loader.diskCache?.clear()
    }
}

/** The fragment's settings helper, made on first use from its context. */
fun Fragment.lazySettingsHelper(): Lazy<SettingsHelper> = lazy { SettingsHelper(requireContext().applicationContext) }
