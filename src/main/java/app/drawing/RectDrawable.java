/*
 * Rectangle drawable; the paint-and-spec constructor sets bounds to an empty RectF, while the
 * three-argument constructor leaves bounds null.
 */
package app.drawing;

import android.graphics.Paint;
import android.graphics.RectF;

import androidx.appcompat.view.menu.e_2;

import render.RenderSpec;

public class RectDrawable extends e_2 {

	public Object bounds;

	public RectDrawable(Paint paint, RenderSpec spec) {
		super(6, paint, spec);
		bounds = new RectF();
	}

	public RectDrawable(int kind, Object first, Object second) {
		super(kind, first, second);
	}

}
