/*
 * Turns a family, weight, style and flags into a font state, backed by a cache shared across
 * resolvers. resolve applies the interceptor's weight adjustment, wraps the result in a
 * FontRequest and hands it to loadFont. loadFont answers from the cache when a loaded entry
 * exists. Otherwise it loads with the cache lock released, then stores the result only if it is
 * loaded and no entry appeared meanwhile.
 */
package font;

import collect.FontMap;
import app.ui.handlers.ActionFunction;
import app.ui.handlers.MultiLambda;
import loader.LoaderConfig;
import lock.SyncLock;
import androidx.core.math.MathUtils;
import app.dispatch5.DispatchingWrapper;
import androidx.compose.ui.text.font.FontWeight;

public final class FontResolver implements FontLookup {
    public final LoaderConfig loaderConfig;
    public final FontWeightInterceptor interceptor;
    public final com.google.zxing.pdf417.decoder.f_2 cache;
    public final ScopeHolder scopeHolder;
    public final DispatchingWrapper lock;
    public final ActionFunction loaderCallback;

    /**
     * The cache is the static one from FontCacheHolder, so all resolvers see each other's entries.
     * The ScopeHolder, DispatchingWrapper and loader callback are new per resolver.
     */
    public FontResolver(LoaderConfig loaderConfig, FontWeightInterceptor interceptor) {
        this.loaderConfig = loaderConfig;
        this.interceptor = interceptor;
        com.google.zxing.pdf417.decoder.f_2 fontCache = FontCacheHolder.fontCache;
        ScopeHolder scopeHolder = new ScopeHolder(FontCacheHolder.sharedLock);
        DispatchingWrapper dispatchingWrapper = new DispatchingWrapper(22);
        this.cache = fontCache;
        this.scopeHolder = scopeHolder;
        this.lock = dispatchingWrapper;
        this.loaderCallback = new ActionFunction(23, this);
    }

    public final FontState loadFont(FontRequest fontRequest) {
        FontState fontState;

        com.google.zxing.pdf417.decoder.f_2 fontCache = this.cache;
        MultiLambda multiLambdaLoader = new MultiLambda(17, this, fontRequest);
        SyncLock syncLock = (SyncLock) fontCache.b;
        // Lookup and eviction hold the lock cast from the cache, so concurrent resolvers never see
        // a half-updated map.
        synchronized (syncLock) {
            FontMap fontMap = (FontMap) fontCache.c;
            fontState = (FontState) fontMap.get(fontRequest);
            if (fontState != null) {
                // A loaded hit returns at once; an unloaded entry is removed so that it gets
                // loaded again.
                if (fontState.isLoaded()) return fontState;

                FontMap map = (FontMap) fontCache.c;
                fontState = (FontState) map.remove(fontRequest);
                
            } else {
                fontState = null;
            }
        }

        FontState loadedFontState;
        // The load runs outside the lock, so slow loading blocks no lookups, but two threads may
        // load the same request.
        try {
            MultiLambda loaderMultiLambda = new MultiLambda(18, fontCache, fontRequest);
            loadedFontState = (FontState) multiLambdaLoader.invoke(loaderMultiLambda);
        } catch (Exception exception) {
            // Any Exception from the loader is rethrown unchecked with this message; Errors pass
            // through unwrapped.
            throw new IllegalStateException("Could not load font", exception);
        }

        syncLock = (SyncLock) fontCache.b;
        synchronized (syncLock) {
            FontMap fontMap = (FontMap) fontCache.c;
            // Stores only when no entry appeared during the load and the new state is loaded.
            // Otherwise the existing entry stays, and this thread still returns its own result.
            if (fontMap.get(fontRequest) == null && loadedFontState.isLoaded()) {
                FontMap map = (FontMap) fontCache.c;
                map.put(fontRequest, loadedFontState);
            }
        }
        return loadedFontState;
    }

    public final FontState resolve(FontFamily fontFamily, FontWeight fontWeight, int style, int flags) {
        FontWeightInterceptor interceptor = this.interceptor;
        int adjustment = interceptor.fontWeightAdjustment;

        FontWeight fontWeight2;
        // Zero and Integer.MAX_VALUE both mean no adjustment, and the request keeps the caller's
        // FontWeight object.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            fontWeight2 = fontWeight;
        } else {
            // The sum is clamped to 1..1000. For example, weight 400 with adjustment 300 gives
            // 700, while 900 with 300 gives 1200 and clamps to 1000.
            int rawWeight = fontWeight.getWeight() + adjustment;
            int adjustedWeight = MathUtils.clamp(rawWeight, 1, 1000);
            fontWeight2 = new FontWeight(adjustedWeight);
        }

        FontRequest fontRequest = new FontRequest(fontFamily, fontWeight2, style, flags, null);
        return this.loadFont(fontRequest);
    }
    /**
     * The same for a compose FontFamily, as the paragraph font-span copy (app.lambda.DispatchLambda kind 6) passes a
     * span style's family: compose's sans-serif family maps to this package's shared sans-serif one, anything else
     * (null included) to the default family.
     */
    public final FontState resolve(androidx.compose.ui.text.font.FontFamily fontFamily, FontWeight fontWeight, int style, int flags) {
        FontFamily family = fontFamily == androidx.compose.ui.text.font.FontFamily.Companion.getSansSerif()
                ? FontFamily.sansSerifFamily : FontFamily.defaultFamily;
        return resolve(family, fontWeight, style, flags);
    }
}
