/*
 * Immutable marker value that pairs an avatar drawable with a fixed x position. Its equals,
 * hashCode and toString all combine that constant with the drawable, so two markers match exactly
 * when their drawables are equal.
 */
package app.event.model;

import android.graphics.drawable.Drawable;

// The x value of an avatar marker is always 10.0.
public final class AvatarMarker {
   /**
    * Must not be null, since equals and hashCode call methods on it directly and would throw
    * NullPointerException.
    */
   public final Drawable avatarDrawable;

   public AvatarMarker(Drawable avatarDrawable) {
      this.avatarDrawable = avatarDrawable;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AvatarMarker)) {
         return false;
      } else if (Double.compare(10.0, 10.0) != 0) {
         return false;
      } else {
         // The x values compared above are the same constant, so in practice the result rests
         // solely on the drawable's own equals.
         return this.avatarDrawable.equals(((AvatarMarker)other).avatarDrawable);
      }
   }

   @Override
   public int hashCode() {
      int result = Double.hashCode(10.0);
      // Seeded with the hash of the constant x, then combined as 31 * seed + drawable hash,
      // matching the fields equals compares.
      return result * 31 + this.avatarDrawable.hashCode();
   }

   @Override
   public String toString() {
      return "AvatarMarker(xValue=10.0, avatarDrawable=" + this.avatarDrawable + ")";
   }
}
