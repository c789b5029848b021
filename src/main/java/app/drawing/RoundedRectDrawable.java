/*
 * Final e_2 subclass whose only constructor passes all three arguments straight up.
 */
package app.drawing;

import androidx.appcompat.view.menu.e_2;

public final class RoundedRectDrawable extends e_2 {

	public RoundedRectDrawable(int kind, Object first, Object second) {
		super(kind, first, second);
	}

}
