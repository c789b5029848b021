// Written from its caller (camera2.internal.h_2 kind 7: the camera id list as an ArrayList); the stdlib's arrayListOf.
package lists

object ListFactory {
    @JvmStatic
    fun <T> toArrayList(items: Array<T>): ArrayList<T> = arrayListOf(*items)
}
