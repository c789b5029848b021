@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("PagingPresenterStep")

package qa

import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.Continuation

/**
 * R8 name qa.n0_2: paging's PagingDataPresenter.collectFrom step for one page event (the library's package-private
 * suspend lambda PagingDataPresenter$collectFrom$2$1$2, which presents the event on the presenter's main context),
 * as r0_2 case 8 (a copy of collectFrom's collector) builds it. The library's own lambda is constructed by
 * reflection, so it runs the library's body; the result is a `suspend CoroutineScope.() -> Unit`.
 * [kind] (2) is the only one in the sources.
 */
@Suppress("UNUSED_PARAMETER")
fun n0_2(event: PageEvent<*>, presenter: PagingDataPresenter<*>, pagingData: PagingData<*>, completion: Continuation<*>?, kind: Int): Any =
    collectStep.newInstance(event, presenter, pagingData, completion)

private val collectStep by lazy {
    Class.forName("androidx.paging.PagingDataPresenter\$collectFrom\$2\$1\$2").getDeclaredConstructor(
        PageEvent::class.java, PagingDataPresenter::class.java, PagingData::class.java, Continuation::class.java,
    ).apply { isAccessible = true }
}
