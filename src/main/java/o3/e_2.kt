package o3

class e_2 {
    /** The element */
    @JvmField
    var a: Int = 0

    /** Returns the string representation of this reference. */
    override fun toString(): String = "IntRef(element = " + a + ")@" + hashCode().toString(16)
}
