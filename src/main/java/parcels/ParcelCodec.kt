// Written from its caller; no library class was found for it. The location client's one-way call reads
// ParcelCodec.flag before writing its request and does not use the value; the guess is that it stands for the class
// loader that Play services' parcel helper keeps for reading parcelables.
package parcels

object ParcelCodec {
    @JvmField
    val flag: ClassLoader? = ParcelCodec::class.java.classLoader
}
