/*
 * OverlayItem that stands for a section header identified by a string resource id. Its equality,
 * hash and text all use that one int.
 */
package app.event.model;

public final class HeaderItem implements OverlayItem {
   public final int titleRes;

   public HeaderItem(int titleRes) {
      this.titleRes = titleRes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Two headers are equal exactly when their resource ids match; the referenced text is
         // never resolved.
         return !(other instanceof HeaderItem) ? false : this.titleRes == ((HeaderItem)other).titleRes;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.titleRes);
   }

   @Override
   public String toString() {
      // Prints the raw resource id number, not the title text it refers to.
      return "Header(title=" + this.titleRes + ")";
   }
}
