package route

/** A route's segments, each with its value (ComposeMapActions kind 25 folds them). */
class RouteSegments(val segments: List<Segment>) {
    class Segment(private val value: Double) {
        fun value(): Double = value
    }
}
