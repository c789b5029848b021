// The four-part tuple under the package app.participant2.ShareResultCollector imports it from.
package app.util

typealias Quadruple<A, B, C, D> = tuples.Quadruple<A, B, C, D>
