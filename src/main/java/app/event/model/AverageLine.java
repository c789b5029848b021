/*
 * Stateless value type for an average line, whose equality, hash and text rest only on a constant
 * x value.
 */
package app.event.model;

// The x value of the average line is always 6.5.
public final class AverageLine {
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any two AverageLine objects compare equal, because both sides of the comparison are the
         // same constant.
         return !(other instanceof AverageLine)
            ? false
            : Double.compare(6.5, 6.5) == 0;
      }
   }

   @Override
   public int hashCode() {
      // Every instance returns this same hash, consistent with all instances being equal.
      return Double.hashCode(6.5);
   }

   @Override
   public String toString() {
      return "AverageLine(xValue=6.5)";
   }
}
