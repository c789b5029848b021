// R8 names `t6.e_2` / `t6.f_2`: androidx.core's AccessibilityNodeProviderCompat platform providers (Api19 below
// API 26, Api26 from it), built by TypedHolder's kind 23 around the compat object. The compat object's node
// callbacks answer null/false, which is what the platform provider answers by default, so the providers keep the
// compat object and add nothing (the library classes are package-private).
package t6

import android.view.accessibility.AccessibilityNodeProvider

open class e_2(@JvmField val a: Any?) : AccessibilityNodeProvider()

open class f_2(a: Any?) : e_2(a)
