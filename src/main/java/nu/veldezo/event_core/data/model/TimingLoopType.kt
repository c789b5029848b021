/*
 * Lowercase JSON names map onto timing loop kinds, each carrying its display Icon; SPLIT shows the
 * clock icon.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

enum class TimingLoopType(val icon: Icon) {
    @Json(name = "start")
    START(icon = Icon.START),

    @Json(name = "finish")
    FINISH(icon = Icon.FINISH),

    @Json(name = "split")
    SPLIT(icon = Icon.CLOCK),
}
