// Written from its caller (app.compare.FlowAdapter kind 9): it hands the mapper to r0_2 case 12, which casts it to
// `suspend (Any?) -> Unit` and runs it on each value before passing the value on (onEach). No library class was
// found for the name.
package app.status

/** The status side effect run on each value of the flow. */
typealias StatusMapper = suspend (Any?) -> Unit
