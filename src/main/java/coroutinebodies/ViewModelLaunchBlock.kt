package coroutinebodies

import app.mibenix.MibenixViewModel
import app.weather.forecast.WeatherDetailViewModel
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

/**
 * Declared nowhere in the sources; written from its caller (ReceiverFunction): a view model's launch block, kind
 * picks the body. Kind 4: the weather screen's sport choice (the forecast is loaded again for [argument]); kind 14:
 * the focused cheer message [argument] (its id) is deleted. The completion is the continuation R8's lambda carried.
 */
class ViewModelLaunchBlock(
    @JvmField val kind: Int,
    @JvmField val viewModel: Any?,
    @JvmField val argument: Any?,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        when (kind) {
            4 -> (viewModel as WeatherDetailViewModel).updateSelectedPerformanceForecastSport(argument as WeatherForecastSport)
            14 -> (viewModel as MibenixViewModel).deleteMessage(argument as UUID)
            else -> throw IllegalStateException("no launch block of kind $kind")
        }
    }
}
