/*
 * A Parcelable holder of an optional rank and an array of ids.
 */
package app.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RankingData(
    val rank: Int?,
    val ids: IntArray,
) : Parcelable
