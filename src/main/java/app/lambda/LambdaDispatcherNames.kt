// Names app.lambda.LambdaDispatcher uses that stand in no file. The own ones (ContentSection, SectionState,
// DateFormatter) are written from that caller; no library class was found for them. The others are library members
// under the names and argument forms the decompiled body calls: MeasurePolicy/LazyLayoutMeasurePolicy's measure with
// the packed constraints, Timeline.getIndexOfPeriod with a nullable uid, and ScrollingLogic's private scroll scope,
// which no public API gives (read by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.media3.common.C
import androidx.media3.common.Timeline
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** A section of a screen drawn from its state (LambdaDispatcher kind 0 calls render(state, composer, changed)). */
fun interface ContentSection {
    fun render(state: SectionState, composer: Composer, changed: Int)
}

/** The state a [ContentSection] draws; its caller reads no member of it. */
interface SectionState

/** Formats a time with a pattern (LambdaDispatcher kind 25: the race's start as "HH:mm"). */
object DateFormatter {
    fun format(pattern: String, time: ZonedDateTime): String = time.format(DateTimeFormatter.ofPattern(pattern))
}

/** MeasurePolicy.measure(scope, measurables, constraints) with the packed constraints (kind 16, BoxWithConstraints). */
fun MeasurePolicy.b(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurables, Constraints(constraints)) }

/** LazyLayoutMeasurePolicy.measure(scope, constraints) with the packed constraints (kind 22, LazyLayout's measure). */
fun LazyLayoutMeasurePolicy.measure(scope: LazyLayoutMeasureScope, constraints: Long): MeasureResult =
    with(this) { scope.measure(Constraints(constraints)) }

/** Timeline.getIndexOfPeriod for a uid that may be null (no period: C.INDEX_UNSET). */
fun Timeline.getIndexOfPeriod(uid: Any?): Int = if (uid == null) C.INDEX_UNSET else getIndexOfPeriod(uid)

/** ScrollingLogic's private outerStateScope (the scope of the running scroll), read by reflection (kind 28). */
internal val ScrollingLogic.scrollScope: ScrollScope
    get() = ScrollingLogic::class.java.getDeclaredField("outerStateScope").also { it.isAccessible = true }
        .get(this) as ScrollScope

/** The race's registered participants (kind 25's race summary): total_participants_count. */
val nu.veldezo.event_core.data.model.RaceStats.registered: Int? get() = totalParticipantsCount

/** The race's finished participants (kind 25): no field of the race payload carries it, so none (shown as 0). */
val nu.veldezo.event_core.data.model.RaceStats.finished: Int? get() = null

/** The lazy layout's item provider as kind 21 reads it: the factory's provider function, called. */
fun <T> (() -> T).current(): T = invoke()

/** LazyLayoutItemProvider.itemCount in call form (kind 21). */
fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.getItemCount(): Int = itemCount
