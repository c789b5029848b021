/*
 * A Parcelable pair of a nullable key and a nullable value.
 */
package app.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class StringPair(val key: String?, val value: String?) : Parcelable
