/*
 * Immutable pair of an integer index and a float fraction, compared field by field, with index
 * checked first.
 */
package app.event.model;

public final class IndexWithFraction {
   public final int index;
   public final float fraction;

   /**
    * The parameters come in the reverse of field order: new IndexWithFraction(0.25f, 3) gives
    * index 3 and fraction 0.25.
    */
   public IndexWithFraction(float fraction, int index) {
      this.index = index;
      this.fraction = fraction;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IndexWithFraction)) {
         return false;
      } else if (this.index != ((IndexWithFraction)other).index) {
         return false;
      } else {
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
         // Float.hashCode below.
         return Float.compare(this.fraction, ((IndexWithFraction)other).fraction) == 0;
      }
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.index);
      // 31 * hash(index) + hash(fraction); for index 2 and fraction 0.0f this gives 62.
      return result * 31 + Float.hashCode(this.fraction);
   }

   @Override
   public String toString() {
      return "IndexWithFraction(index=" + this.index + ", fraction=" + this.fraction + ")";
   }
}
