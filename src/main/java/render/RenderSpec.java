package render;

/**
 * Written from its callers (app.drawing.RectDrawable and ClippedRectDrawable take it, with a paint, as the spec they
 * draw by); no library class was found for it. No caller reads a member of it.
 */
public interface RenderSpec {
}
