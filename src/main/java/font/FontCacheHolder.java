/*
 * Statics built once at class load and shared by every FontResolver: the font cache, and the
 * CanvasLayerScope given to each ScopeHolder.
 */
package font;

import canvas.CanvasLayerScope;

public abstract class FontCacheHolder {
    public static final com.google.zxing.pdf417.decoder.f_2 fontCache;
    public static final CanvasLayerScope sharedLock;

    static {
        fontCache = new com.google.zxing.pdf417.decoder.f_2(16);
        sharedLock = new CanvasLayerScope(7);
    }
}
