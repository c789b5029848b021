// R8 name s6.z0_2: androidx.core's ViewPropertyAnimatorListener (package androidx.core.view is s6), whose
// onAnimationStart/End/Cancel(view) the merged animator listener forwards to.
package s6

typealias z0_2 = androidx.core.view.ViewPropertyAnimatorListener
