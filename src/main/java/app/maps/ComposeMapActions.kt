/*
 * Holds one Function1 that switches on actionId among thirty branches. The branches wrap a camera
 * position in a CameraPositionState, tear down a MapView's lifecycle, set flags on a JsonBuilder,
 * empty one database table per id from 9 to 21, format a date, build zero insets, fold route
 * segment values, and turn map entries or keys into KeyValuePair or text. An instance is fixed to
 * one branch when it is built. Its invoke must get the argument type that branch casts to, or the
 * cast throws ClassCastException. Branches that only act return Unit, and every id above 28
 * reaches the else branch.
 */
package app.maps

import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import app.media.AppUtils
import app.ui.util.formatLocalizedDate
import keyed.KeyHolder
import keyed.KeyValuePair
import layout.EdgeInsets
import route.RouteSegments
import java.time.ZonedDateTime
import java.time.format.FormatStyle
import kb.C0
import kb.F0
import com.google.maps.android.compose.CameraPositionState as TemplateService
import com.google.maps.android.compose.MapTags
import kotlinx.serialization.json.JsonBuilder

/**
 * Runs one of several small callbacks, selected by [actionId].
 */
class ComposeMapActions(@JvmField val actionId: kotlin.Int) : kotlin.jvm.functions.Function1<Any, Any> {
    /**
     * Each branch casts p1 without a check and the result is typed Any, so a caller must know
     * which type its own branch returns and cast it back.
     */
    override operator fun invoke(p1: Any): Any =
        when (actionId) {
            // Creates a new state object each call, starting at the given camera position.
            0 -> TemplateService(p1 as CameraPosition)
            // Ids 1, 4 to 7 and 23 ignore their argument and return Unit. Id 3 returns false.
            1 -> Unit
            2 -> {
                val view = p1 as MapView
                // The tag is read before any change because both following steps need it.
                // Callbacks derived from it are unregistered from the context first, the lifecycle
                // is then moved to destroyed, and the tag is cleared last so the view no longer
                // refers to it.
                val tag = view.getTag()

                view.getContext().unregisterComponentCallbacks(MapTags.componentCallbacks(tag))
                val lifeCycle = tag
                run {
                    MapTags.moveToDestroyedState(lifeCycle)
                }
                view.setTag(null)
            }
            3 -> false
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> {
                val builder = p1 as kotlinx.serialization.json.JsonBuilder
                // Only these four fields of the builder are changed. The branch returns Unit.
                builder.a = true
                builder.c = true
                builder.d = true
                builder.e = true
                Unit
            }
            9 -> {
                val connection = p1 as kb.a_2
                // Ids 9 to 21 all follow this pattern. Each prepares a DELETE on its own table
                // with no WHERE clause, so every row goes, and runs it with C0. The finally block
                // closes the statement even when execution throws.
                val statement = (connection).F0("DELETE FROM anonymous_settings")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            10 -> {
                val connection = p1 as kb.a_2
                val statement = (connection).F0("DELETE FROM contact_info")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            11 -> {
                val connection = p1 as kb.a_2
                val statement = (connection).F0("DELETE FROM gps_live_tracking_session")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            12 -> {
                val connection = p1 as kb.a_2
                val statement = (connection).F0("DELETE FROM live_passing")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            13 -> {
                val connection = p1 as kb.a_2
                val statement = (connection).F0("DELETE FROM notifications_cache")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            14 -> {
                val connection = p1 as kb.a_2
                val statement = (connection).F0("DELETE FROM participant")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            15 -> {
                val connection = p1 as kb.a_2
                val statement = (connection).F0("DELETE FROM poi_cache")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            16 -> {
                val connection = p1 as kb.a_2
                val statement = (connection).F0("DELETE FROM profile")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            17 -> {
                val connection = p1 as kb.a_2
                val statement = (connection).F0("DELETE FROM race")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            18 -> {
                val connection = p1 as kb.a_2
                val statement = (connection).F0("DELETE FROM rankings_cache")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            19 -> {
                val connection = p1 as kb.a_2
                val statement = (connection).F0("DELETE FROM ranking")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            20 -> {
                val connection = p1 as kb.a_2
                val statement = (connection).F0("DELETE FROM sponsor_category")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            21 -> {
                val connection = p1 as kb.a_2
                val statement = (connection).F0("DELETE FROM timeline")
                try {
                    (statement).C0()
                } finally {
                    (statement).close()
                }
                Unit
            }
            // Uses the SHORT style, and the argument must be a ZonedDateTime.
            22 -> formatLocalizedDate(p1 as ZonedDateTime, FormatStyle.SHORT)
            23 -> Unit
            // All four insets are zero.
            24 -> EdgeInsets(0.0f, 0.0f, 0.0f, 0.0f)
            25 -> {
                // Folds the segment values pairwise; 1.0 when there are no segments.
                val routeSegments = p1 as RouteSegments
                var result: Double? = null
                for (segment in routeSegments.segments) {
                    var value = segment.value()
                    if (result != null) {
                        // With segment values 2.0 and 3.0, result is 2.0 after the first pass and
                        // hl.b_2.n(2.0, 3.0) after the second. A single segment returns its own
                        // value unchanged.
                        value = hl.b_2.n(result, value)
                    }
                    result = value
                }
                result ?: 1.0
            }
            26 -> {
                val entry = p1 as Map.Entry<*, *>
                // Entry keys must be KeyHolder here. The pair keeps the entry's value as it is.
                KeyValuePair((entry.key as KeyHolder).text, entry.value)
            }
            27 -> {
                val entry = p1 as Map.Entry<*, *>
                // Works as id 26 does, but the key must be a String and goes through
                // AppUtils.asStringSource.
                KeyValuePair(AppUtils.asStringSource(entry.key as String), entry.value)
            }
            // Id 28 and the else branch each reduce a single key. Id 28 reads KeyHolder.text, and
            // any higher id treats p1 as a String.
            28 -> (p1 as KeyHolder).text
            else -> AppUtils.asStringSource(p1 as String)
        }
}
