@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package mp

/**
 * The chart host's model state (Vico compose's CartesianChartModelWrapperState, a library-internal class the compiled
 * app calls; users need the same file-level Suppress) under the name SyncRunner uses: it receives each new model.
 */
typealias ResultSink = com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelWrapperState
