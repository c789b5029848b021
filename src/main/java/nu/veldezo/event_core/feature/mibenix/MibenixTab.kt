/*
 * Lists the Mibenix screen's tabs, each with a title string and an optional leading icon, and
 * makes them Parcelable, with MibenixTabCreator rebuilding them.
 */
package nu.veldezo.event_core.feature.mibenix

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.mibenix.MibenixTabCreator

enum class MibenixTab(
    val titleResId: Int,
    @DrawableRes
    val leadingIcon: Int?,
) : Parcelable {
    CHEERS(
        titleResId = R.string.cheers,
        leadingIcon = R.drawable.tracx_plus,
    ),
    ABOUT(
        titleResId = R.string.about,
        leadingIcon = null
    );

    override fun describeContents() = 0

    /**
     * Writes only the constant's name; titles and icons are not parcelled, since each constant
     * already holds them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MibenixTab> = MibenixTabCreator()
    }
}
