/*
 * Rebuilds MibenixTab values from a parcel by enum name, where a missing string throws
 * NullPointerException and an unknown name throws IllegalArgumentException.
 */
package app.mibenix

import android.os.Parcel
import android.os.Parcelable
import nu.veldezo.event_core.feature.mibenix.MibenixTab

class MibenixTabCreator : Parcelable.Creator<MibenixTab> {
    override fun createFromParcel(parcel: Parcel): MibenixTab {
        return MibenixTab.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<MibenixTab?> {
        return arrayOfNulls(size)
    }
}
