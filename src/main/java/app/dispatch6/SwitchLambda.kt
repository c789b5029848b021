/*
 * Maps one argument to a result through a large switch on kind, covering many unrelated
 * conversions that share only the single-argument shape. Kinds 0 to 5 turn a text selection's
 * cursor offset into a DeleteSurroundingTextCommand or null; kind 6 builds a ScrollerPosition;
 * kind 7 expands a styled range; kind 15 lists text-processing activities. Further kinds pick
 * profile avatar string resources, parse a country or Gender, tweak a JsonBuilder, detach view
 * adapters, or run a delete statement. The only state is kind, so each call depends just on kind
 * and the argument, and one instance per kind can be reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch6

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import io.ktor.client.plugins.defaultTransformers
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.selection.c1_2
import androidx.compose.foundation.text.selection.b
import androidx.compose.foundation.text.selection.c
import androidx.compose.foundation.text.selection.d
import androidx.compose.foundation.text.selection.e
import androidx.compose.foundation.text.selection.f
import androidx.compose.foundation.text.selection.g
import androidx.compose.ui.text.a
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c
import androidx.compose.ui.text.d
import androidx.compose.ui.text.j0_2
import androidx.compose.ui.text.m_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import countries.CountryRegistry
import nu.veldezo.event_core.databinding.FragmentExploreBinding as ExploreBinding
import nu.veldezo.event_core.databinding.ParticipantDetailDuringBinding
import kb.C0
import kb.F0
import model.DatedItem
import model.ItemGroup
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.shared.data.model.Gender
import app.profile.startnumber.LinkedState
import app.profile.startnumber.SetupStatus
import z4.a
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import kotlinx.serialization.json.JsonBuilder
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer.MergeMode.Grouped

/**
 * Any kind above 28 falls through to the Pair branch at the end.
 */
class SwitchLambda(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The expected type of p1 depends on kind; an argument of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val selection = p1 as c1_2
                val text = selection.g.b
                // Only the low 32 bits of f are read as the offset; for example f =
                // 0x0000000500000007 gives 7.
                val end = (selection.f and 0xffffffffL).toInt()
                // Start of the character or emoji in front of the cursor, -1 if none
                val precedingBreak =
                    if (end > 0) {
                        val finder = breakFinder()
                        if (finder == null) {
                            // Without a finder the step back is one code point, so a surrogate
                            // pair is removed as a whole.
                            Character.offsetByCodePoints(text, end, -1)
                        } else {
                            val offset = finder.b(text, end - 1)
                            // A negative result from the finder also falls back to the single
                            // code-point step.
                            if (offset < 0) {
                                Character.offsetByCodePoints(text, end, -1)
                            } else {
                                offset
                            }
                        }
                    } else {
                        -1
                    }
                // Worked example: cursor at 5 with the preceding break at 3 yields a command
                // removing 2 characters before the cursor and none after; a cursor at 0 yields
                // null.
                if (precedingBreak != -1) {
                    androidx.compose.ui.text.input.DeleteSurroundingTextCommand(
                        (selection.f and 0xffffffffL).toInt() - precedingBreak,
                        0,
                    )
                } else {
                    null
                }
            }
            1 -> {
                val selection = p1 as c1_2
                // Mirrors kind 0 forward: the command removes everything from the cursor up to the
                // following break, and -1 means nothing follows, giving null.
                val followingBreak =
                    findFollowingBreak((selection.f and 0xffffffffL).toInt(), selection.g.b)
                if (followingBreak != -1) {
                    androidx.compose.ui.text.input.DeleteSurroundingTextCommand(
                        0,
                        followingBreak - (selection.f and 0xffffffffL).toInt(),
                    )
                } else {
                    null
                }
            }
            // Kinds 2 to 5 take an offset from a nullable call on the selection; null gives null,
            // while kinds 2 and 4 delete backward to the offset and kinds 3 and 5 delete forward
            // to it.
            2 -> {
                val selection = p1 as c1_2
                selection.e()?.let {
                    androidx.compose.ui.text.input.DeleteSurroundingTextCommand((selection.f and 0xffffffffL).toInt() - it, 0)
                }
            }
            3 -> {
                val selection = p1 as c1_2
                selection.d()?.let {
                    androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, it - (selection.f and 0xffffffffL).toInt())
                }
            }
            4 -> {
                val selection = p1 as c1_2
                selection.c()?.let {
                    androidx.compose.ui.text.input.DeleteSurroundingTextCommand((selection.f and 0xffffffffL).toInt() - it, 0)
                }
            }
            5 -> {
                val selection = p1 as c1_2
                selection.b()?.let {
                    androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, it - (selection.f and 0xffffffffL).toInt())
                }
            }
            6 -> {
                val pair = p1 as List<*>
                // Index 0 holds the Float and index 1 the Boolean; true selects Vertical
                // orientation.
                ScrollerPosition(
                    if (pair[1] as Boolean) {
                        Orientation.Vertical
                    } else {
                        Orientation.Horizontal
                    },
                    pair[0] as Float,
                )
            }
            7 ->
                run {
                    val token = p1 as androidx.compose.ui.text.f_2<*>
                    val item = token.a
                    // The range is doubled only when token.a is an m_2 whose a() result has at
                    // least one of its four fields set; otherwise the result holds just the
                    // original range.
                    if (item is m_2) {
                        val linkStyles = item.a()
                        if (linkStyles != null &&
                            (
                                linkStyles.a != null ||
                                    linkStyles.b != null ||
                                    linkStyles.c != null ||
                                    linkStyles.d != null
                            )
                        ) {
                            // Adds a second range that carries the link's base style
                            val style = (token.a as m_2).a()?.a ?: j0_2()
                            return@run ff.s_2.k(
                                arrayOf(
                                    token,
                                    androidx.compose.ui.text.f_2(token.b, token.c, style),
                                ),
                            )
                        }
                    }
                    ff.s_2.k(arrayOf(token))
                }
            8 -> {
                (p1 as z4.a0_2).a(z4.w_2.A, Unit)
                Unit
            }
            // A string that matches no constant makes Gender.valueOf throw
            // IllegalArgumentException.
            9 -> CountryRegistry.findCountry(p1 as String)
            10 -> Gender.valueOf(p1 as String)
            11 -> com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer.MergeMode.Grouped()
            12 -> {
                (p1 as kotlinx.serialization.json.JsonBuilder).b = true
                Unit
            }
            // Kinds 13, 18 and 19 ignore p1 and return Unit.
            13 -> Unit
            14 ->
                run {
                    val json = p1 as kotlinx.serialization.json.JsonBuilder
                    json.b = true
                    json.a = false
                    Unit
                }
            15 ->
                run {
                    val context = p1 as Context
                    // Flags 0 applies no extra filtering; the intent matches activities handling
                    // ACTION_PROCESS_TEXT for plain text.
                    val t =
                        context.packageManager.queryIntentActivities(
                            Intent()
                                .setAction(Intent.ACTION_PROCESS_TEXT)
                                .setType("text/plain"),
                            0,
                        )
                    // The list is sized to the query result, the most it can hold after filtering.
                    val arrayList = ArrayList<ResolveInfo>(t.size)
                    // Keeps own activities and those of other apps that may be started
                    for (obj in t) {
                        val resolveInfo = obj as ResolveInfo
                        // Activities in the caller's own package are kept even when not exported;
                        // a checkSelfPermission result of 0 is PERMISSION_GRANTED.
                        if (context.packageName.equals(resolveInfo.activityInfo.packageName) ||
                            (
                                resolveInfo.activityInfo.exported &&
                                    (
                                        resolveInfo.activityInfo.permission == null ||
                                            context.checkSelfPermission(
                                                resolveInfo.activityInfo.permission,
                                            ) == 0
                                    )
                            )
                        ) {
                            arrayList.add(obj)
                        }
                    }
                    arrayList
                }
            16 -> {
                (p1 as kotlinx.serialization.json.JsonBuilder).a = true
                Unit
            }
            17 ->
                run {
                    val sharingScope = p1 as ot.c_2
                    // Ktor's default request/response transformers, installed by the library's public call.
                    sharingScope.defaultTransformers()
                    Unit
                }
            18 -> Unit
            19 -> Unit
            20 -> {
                (p1 as ParticipantDetailDuringBinding).recycler.adapter = null
                Unit
            }
            // Any non-null string, even an empty one, selects the "selected" title.
            21 -> if ((p1 as String?) == null) {
                R.string.profile_setup_avatar_title
            } else {
                R.string.profile_setup_avatar_title_selected
            }
            // The result is a nullable resource id: null once a string is present.
            22 ->
                if ((p1 as String?) == null) {
                    R.string.profile_setup_avatar_description
                } else {
                    null
                }
            23 ->
                if ((p1 as String?) == null) {
                    R.string.profile_setup_avatar_skip
                } else {
                    R.string.profile_setup_avatar_change
                }
            // True for any non-null role, whatever its value.
            24 -> (p1 as ProfileRole?) != null
            25 -> {
                // The statement text removes every row of the user table.
                var cursor = (p1 as kb.a_2).F0("DELETE FROM user")
                // The finally block closes the cursor even when C0 throws.
                try {
                    cursor.C0()
                    Unit
                } finally {
                    cursor.close()
                }
            }
            26 -> (p1 as DatedItem).date
            27 ->
                run {
                    (p1 as ExploreBinding).let {
                        // Detaches all four list adapters and clears the refresh listener; the let
                        // block yields Unit.
                        it.firstList.adapter = null
                        it.secondList.adapter = null
                        it.thirdList.adapter = null
                        it.fourthList.adapter = null
                        it.refreshLayout.setOnRefreshListener(null)
                    }
                }
            // A null group or null items both yield jv.v.a.
            28 -> (p1 as ItemGroup?)?.items ?: jv.v.a
            else -> {
                val pair = p1 as Pair<*, *>
                // True unless the string is null or empty and the status is not LinkedState: ("",
                // LinkedState) gives true, (null, null) gives false, ("a", null) gives true.
                val str = pair.component1() as String?
                val state = pair.component2() as SetupStatus?
                !(str.isNullOrEmpty() && state !is LinkedState)
            }
        }
}
