package collect;

import androidx.collection.LruCache;

/**
 * The font cache's map (the shared cache's {@code c} of kind 16, FontCacheHolder.fontCache): requests to
 * loaded font states, at most {@code maxSize} of them, least recently used dropped first. It is an LruCache so
 * the typeface-result store (app.ui.handlers.MultiLambda kind 18, which casts it to app.collection.LruMap) can
 * use the same map. Written from its callers (font.FontResolver); no library class was found for it.
 */
public class FontMap extends LruCache<Object, Object> {
    public FontMap(int maxSize) {
        super(maxSize);
    }
}
