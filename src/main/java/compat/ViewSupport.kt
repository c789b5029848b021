package compat

import android.util.SparseArray

/** View tags the compat view code keeps by key. */
object ViewSupport {
    @JvmField
    val tags = SparseArray<Any?>()
}
