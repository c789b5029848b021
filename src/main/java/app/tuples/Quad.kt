package app.tuples

/** The four-part value of a combined LiveData (tuples.Quadruple), as the live map's pager mapping (TrackingLiveDataMapper kind 5) names it. */
typealias Quad<A, B, C, D> = tuples.Quadruple<A, B, C, D>
