package common

/** A request sent to a Play services binder service, written into the call's parcel (a Parcelable). */
typealias ServiceRequest = android.os.Parcelable
