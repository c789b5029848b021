/*
 * Abstract base whose subclasses report attachment, dirtiness, validity, version, parent, measure
 * policy and skipping, and implement attach, detach and release against a NodeContext, event
 * dispatch, key updates, content wrapping, and child measuring and placing. The hooks onStart,
 * onEnd, onApply and onMeasure do nothing unless overridden, so a subclass overrides only the ones
 * it needs.
 */
package app.generated;

import callbacks.Callback;

import kotlin.jvm.functions.Function2;

import java.util.Set;

import placement.Placement;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class NodeHost {
    public void onEnd() {

    }

    /**
     * Every subclass that does not override this returns the same shared Defaults.EMPTY_ANCHOR
     * instance.
     */
    public Anchor getDefaultAnchor() {
        return Defaults.EMPTY_ANCHOR;
    }

    public void onMeasure(final ComposerImpl constraints) {

    }

    public abstract boolean isAttached();

    public abstract boolean isDirty();

    public abstract boolean isValid();

    public abstract long getVersion();

    public abstract ParentNode getParent();

    public abstract MeasurePolicy measurePolicy();

    public abstract boolean isSkipped();


    public void onStart() {}

    public void onApply(final Composer object) {
    }

    public abstract void attach(final NodeContext ctx);

    public abstract void detach(final NodeContext ctx);

    public abstract void release(final NodeContext ctx);

    public abstract void dispatchEvent(final NodeEvent event);

    public abstract void updateKeys(final Set keys);

    public abstract WrappedContent wrapContent(final Callback block);

    public abstract void startLayout(final NodeContext ctx, final Function2 block);

    /**
     * measureChild and placeChild both return a Placement; only placeChild is also given a
     * position.
     */
    public abstract Placement measureChild(final NodeContext ctx, final ChildRequest request, final Function2 block);

    public abstract Placement placeChild(final NodeContext ctx, final ChildRequest request, final Placement position);

    public abstract NodeState createState(final StateKey key);

}
