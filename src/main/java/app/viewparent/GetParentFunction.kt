/*
 * Exposes ViewParent.getParent as a singleton one-argument function object that also carries
 * reflection metadata for the method it references.
 */
package app.viewparent

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ViewParent.getParent].
 */
object GetParentFunction : FunctionReferenceImpl(
    1,
    ViewParent::class.java,
    "getParent",
    "getParent()Landroid/view/ViewParent;",
    0
), Function1<ViewParent, Any?> {
    override fun invoke(p1: ViewParent): ViewParent? = p1.parent
}
