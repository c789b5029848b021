// R8 name ra.a_2: the paging library's PagingDataPresenter (paging-compose's LazyPagingItems presenter, which
// R8 merged with its base), as the app's copy of the presenter's collectFrom block uses it: c is the presenter's
// private uiReceiver, read and set by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("PagingPresenterNames")

package ra

import androidx.paging.PagingDataPresenter
import androidx.paging.UiReceiver

typealias a_2 = PagingDataPresenter<Any>

private val uiReceiverField by lazy {
    PagingDataPresenter::class.java.getDeclaredField("uiReceiver").apply { isAccessible = true }
}

/** uiReceiver */
var PagingDataPresenter<*>.c: UiReceiver?
    get() = uiReceiverField.get(this) as UiReceiver?
    set(value) = uiReceiverField.set(this, value)

private val onPagesUpdatedField by lazy {
    PagingDataPresenter::class.java.getDeclaredField("_onPagesUpdatedFlow").apply { isAccessible = true }
}

/** _onPagesUpdatedFlow (private; app.chat2.ProviderLambda index 22 is the presenter's pages-updated listener) */
@Suppress("UNCHECKED_CAST")
val PagingDataPresenter<*>.l: kotlinx.coroutines.flow.MutableSharedFlow<Unit>
    get() = onPagesUpdatedField.get(this) as kotlinx.coroutines.flow.MutableSharedFlow<Unit>

/** MutableSharedFlow.tryEmit */
fun <T> kotlinx.coroutines.flow.MutableSharedFlow<T>.h(value: T): Boolean = tryEmit(value)
