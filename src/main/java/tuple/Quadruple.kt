// The four-part tuple under the package participant.detail.ParticipantDetailFlows imports it from.
package tuple

typealias Quadruple<A, B, C, D> = tuples.Quadruple<A, B, C, D>
