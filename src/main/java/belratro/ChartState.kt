package belratro

/**
 * Vico's MutableExtraStore under the name the chart host's lambdas use: the host's extra store that
 * CartesianChartModelProducer.registerForUpdates receives and hands to the chart's transform.
 */
typealias ChartState = com.patrykandpatrick.vico.core.common.data.MutableExtraStore
