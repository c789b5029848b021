/*
 * A final RectDrawable subclass that only forwards paint and render spec.
 */
package app.drawing;

import android.graphics.Paint;

import render.RenderSpec;

public final class ClippedRectDrawable extends RectDrawable {

	public ClippedRectDrawable(Paint paint, RenderSpec spec) {
		super(paint, spec);
	}

}
