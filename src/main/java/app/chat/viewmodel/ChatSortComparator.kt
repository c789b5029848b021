/*
 * Supplies several comparators in one class, with t choosing the ordering and obj holding what
 * that ordering needs. That can be a rank map, a target ratio, a key function or an inner
 * comparator. Branches 3, 4 and the default each run a primary comparison and break ties with a
 * secondary key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.viewmodel

import android.util.Rational
import androidx.compose.ui.node.g0_2
import androidx.compose.ui.node.U
import app.chat.content.ChatContactEntry
import app.contacts.ContactOrder
import com.garnoro.close.model.SurveyAnswer
import kotlin.reflect.jvm.internal.impl.types.KotlinType as x_2
import z4.c
import z4.g

class ChatSortComparator(val t: Int, val obj: Any?) : Comparator<Any?> {

    /**
     * Fixes t at 4, so the given comparator becomes the primary ordering in branch 4.
     */
    constructor(comparator: Comparator<*>) : this(4, comparator)

    override fun compare(obj: Any?, obj2: Any?): Int {
        when (this.t) {
            0 -> {
                val surveyAnswer = obj as SurveyAnswer
                val map = this.obj as LinkedHashMap<String, Int?>
                val surveyAnswer2 = obj2 as SurveyAnswer
                // Keys have the form "questionId-option". A pair missing from the map gives null,
                // which compareValues orders before any rank.
                return compareValues(
                    map.get("" + surveyAnswer.surveyQuestionId + "-" + surveyAnswer.questionOption),
                    map.get("" + surveyAnswer2.surveyQuestionId + "-" + surveyAnswer2.questionOption)
                )
            }
            1 -> {
                // Ratios closer to the target come first
                val rational = obj as Rational
                val rational2 = obj2 as Rational
                val rational3 = this.obj as Rational
                val r = rational.toFloat()
                val r2 = rational3.toFloat()
                // Each ratio is scored as min/max against the target, which lands in (0, 1]. With
                // target 4/3, 3/2 scores 0.889 and 1/1 scores 0.75. Comparing the second score to
                // the first sorts higher scores first.
                val first = if (r > r2) {
                    r2 / r
                } else {
                    r / r2
                }
                val r3 = rational2.toFloat()
                val r4 = rational3.toFloat()
                return java.lang.Float.compare(
                    if (r3 > r4) {
                        r4 / r3
                    } else {
                        r3 / r4
                    },
                    first
                )
            }
            2 -> {
                val first = obj as x_2
                val second = obj2 as x_2
                val sortKey = this.obj as (x_2) -> Any?
                return compareValues(sortKey.invoke(first).toString(), sortKey.invoke(second).toString())
            }
            3 -> {
                var compare = (this.obj as ContactOrder).compare(obj, obj2)
                // The ContactOrder result wins, and names are consulted only on a tie.
                if (compare == 0) {
                    // Entries without a contact name sort after named ones
                    val chatContactEntry = obj as ChatContactEntry
                    val sortDisplayName = chatContactEntry.contact?.displayName ?: ("~" + chatContactEntry.userLink.id)

                    val chatContactEntry2 = obj2 as ChatContactEntry
                    // Strings compare by UTF-16 code unit, so "~" sorts after ASCII letters and
                    // digits but before many non-ASCII names.
                    compare = compareValues(sortDisplayName, chatContactEntry2.contact?.displayName ?: ("~" + chatContactEntry2.userLink.id))
                }
                return compare
            }
            4 -> {
                var compare2 = (this.obj as Comparator<Any?>).compare(obj, obj2)
                if (compare2 == 0) {
                    // On a tie, falls back to comparing the c fields with g0_2.U.
                    compare2 = g0_2.U.compare((obj as z4.s_2).c, (obj2 as z4.s_2).c)
                }
                return compare2
            }
            else -> {
                val comparator = this.obj as ChatSortComparator
                val compare3 = comparator.compare(obj, obj2)
                // On a tie in the wrapped comparator, falls back to the natural order of the g
                // fields.
                return if (compare3 == 0) compareValues(
                    (obj as z4.s_2).g,
                    (obj2 as z4.s_2).g) else compare3
            }
        }
    }
}
