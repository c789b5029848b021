// kotlinx.coroutines' FlowCollector without a type argument, under the name app.util2's requestTask imports.
package app.flow2

typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
