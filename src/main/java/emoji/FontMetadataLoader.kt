// Written from its caller (androidx.camera.core.f0_2 kind 13: emoji2's background loading of the default emoji font, as EmojiCompatInitializer does it); no library class stands under these names.
// The config's own metadata loader is reached by reflection: EmojiCompat.Config.getMetadataRepoLoader() is protected and no
// public API hands it out.
package emoji

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

typealias MetadataLoader = EmojiCompat.MetadataRepoLoader

/** The font-request config's metadata loader, loading on executor (set under lock before load). */
class FontMetadataLoader(private val config: FontRequestEmojiCompatConfig) : EmojiCompat.MetadataRepoLoader {
    @JvmField val lock: Any = Any()
    @JvmField var executor: Executor? = null

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        val loadingExecutor = synchronized(lock) { executor }
        if (loadingExecutor != null) config.setLoadingExecutor(loadingExecutor)
        (configLoader.invoke(config) as EmojiCompat.MetadataRepoLoader).load(loaderCallback)
    }

    private companion object {
        val configLoader = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader").apply { isAccessible = true }
    }
}

/** Passes the result on to callback, then shuts the loading executor down (success or failure). */
class LoadCallbackAdapter(
    private val callback: EmojiCompat.MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor,
) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
