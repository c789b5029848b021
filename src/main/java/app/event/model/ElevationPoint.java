/*
 * Immutable sample of a profile, holding a distance and the elevation at that distance. Equality,
 * hashing and text all use both coordinates, in the order distance then elevation.
 */
package app.event.model;

public final class ElevationPoint {
   public final double distance;
   public final double elevation;

   public ElevationPoint(double distance, double elevation) {
      this.distance = distance;
      this.elevation = elevation;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ElevationPoint)) {
         return false;
      } else if (Double.compare(this.distance, ((ElevationPoint)other).distance) != 0) {
         return false;
      } else {
         return Double.compare(this.elevation, ((ElevationPoint)other).elevation) == 0;
      }
   }

   @Override
   public int hashCode() {
      int result = Double.hashCode(this.distance);
      // Combines the two hashes as 31 * hash(distance) + hash(elevation), so swapping the values
      // usually gives a different hash.
      return result * 31 + Double.hashCode(this.elevation);
   }

   @Override
   public String toString() {
      return "ElevationPoint(distance=" + this.distance + ", elevation=" + this.elevation + ")";
   }
}
