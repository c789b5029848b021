package charts

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer

/**
 * Declared nowhere in the sources; written from the replay graph (app.replay.ReplayGraphContent, which hands it to
 * the line graph): the state of the replay's line graph, the Vico chart model its lines are drawn from
 * (ReplayViewModel.replayCache is such a producer).
 */
class GraphState(val modelProducer: CartesianChartModelProducer)
