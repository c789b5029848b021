// Written from its callers (font.FontCacheHolder, font.ScopeHolder); no library class was found for it.
package canvas;

/**
 * The shared object every font resolver's scope holder keeps (FontCacheHolder.sharedLock, made as
 * {@code new CanvasLayerScope(7)}; kind is the merged-class id R8 gave it). Nothing is called on it.
 */
public class CanvasLayerScope {
    public final int kind;

    public CanvasLayerScope(int kind) {
        this.kind = kind;
    }
}
