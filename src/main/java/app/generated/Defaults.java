/*
 * Holds DefaultAnchor.EMPTY, which NodeHost.getDefaultAnchor returns unless a subclass overrides
 * it.
 */
package app.generated;

import compose.runtime.support.DefaultAnchor;

public abstract class Defaults {

    public static final DefaultAnchor EMPTY_ANCHOR = DefaultAnchor.EMPTY;

}
