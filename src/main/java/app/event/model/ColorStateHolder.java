/*
 * Abstract base that keeps a color state list together with a fallback color int, both fixed at
 * construction and read directly by subclasses.
 */
package app.event.model;

import android.content.res.ColorStateList;

public abstract class ColorStateHolder {
   public final ColorStateList colorStates;
   public final int defaultColor;

   public ColorStateHolder(ColorStateList colorStates, int defaultColor) {
      this.colorStates = colorStates;
      this.defaultColor = defaultColor;
   }
}
