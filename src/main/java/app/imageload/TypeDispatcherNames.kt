// The library members app.imageload.TypeDispatcher's kinds read under their own names. Its kinds copy library
// callbacks (CameraX's FutureChain/ListFuture resolvers, engine.io's polling callbacks, material's NavigationBarView
// menu callback, kotlin-reflect's DeserializedClassDataFinder); where the member is private or package-private
// there and no public API does the same, it is reached by reflection.
package app.imageload

import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.material.navigation.NavigationBarView
import com.google.common.util.concurrent.ListenableFuture
import io.socket.engineio.client.Transport
import io.socket.engineio.client.transports.PollingXHR
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import androidx.arch.core.util.Function

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** The adapter's notify calls for a diff (AdapterListUpdateCallback's forwarding). */
val androidx.recyclerview.widget.RecyclerView.Adapter<*>.listObserver: recycler.ListObserver get() = recycler.ListObserver(this)

/** ClassDataFinder.findClassData under the name TypeDispatcher calls. */
fun ClassDataFinder.findClassifier(classId: ClassId) = findClassData(classId)

/** ClassId's package (R8's a). */
val ClassId.a: FqName get() = packageFqName

/** The fragment's ClassDataFinder. */
val DeserializedPackageFragment.classifierFinder: ClassDataFinder get() = classDataFinder

/** Transport's protected readyState (its enum Transport.ReadyState is protected too, so it is typed Any? here). */
var Transport.readyState: Any?
    get() = field(Transport::class.java, "readyState").get(this)
    set(value) = field(Transport::class.java, "readyState").set(this, value)

/** The constants of Transport's protected enum ReadyState (Transport.ReadyState.OPENING, ...), looked up by name. */
object TransportReadyState {
    private fun constant(name: String): Any =
        Class.forName("io.socket.engineio.client.Transport\$ReadyState").enumConstants.first { (it as Enum<*>).name == name }

    val OPENING: Any = constant("OPENING")
    val OPEN: Any = constant("OPEN")
    val CLOSED: Any = constant("CLOSED")
}

/** PollingXHR.Request's private response. */
var PollingXHR.Request.response: okhttp3.Response
    get() = field(PollingXHR.Request::class.java, "response").get(this) as okhttp3.Response
    set(value) = field(PollingXHR.Request::class.java, "response").set(this, value)

/** The headers as a name -> values map (OkHttp's toMultimap). */
fun okhttp3.Headers.asMap(): Map<String, List<String>> = toMultimap()

/** The body's text (PollingXHR.Request.onLoad reads it as a string). */
fun okhttp3.ResponseBody?.readContent(): String? = this?.string()

/** FutureChain's package-private mCompleter. */
@Suppress("UNCHECKED_CAST")
var FutureChain<*>.completer: CallbackToFutureAdapter.Completer<Any?>?
    get() = field(FutureChain::class.java, "mCompleter").get(this) as CallbackToFutureAdapter.Completer<Any?>?
    set(value) = field(FutureChain::class.java, "mCompleter").set(this, value)

/** CameraX ListFuture's package-private mResultNotifier (the class itself is package-private). */
@Suppress("UNCHECKED_CAST")
var ListenableFuture<*>.completer: CallbackToFutureAdapter.Completer<Any?>?
    get() = field(javaClass, "mResultNotifier").get(this) as CallbackToFutureAdapter.Completer<Any?>?
    set(value) = field(javaClass, "mResultNotifier").set(this, value)

/** NavigationBarView's private reselectedListener. */
val NavigationBarView.reselectedListener: NavigationBarView.OnItemReselectedListener?
    get() = field(NavigationBarView::class.java, "reselectedListener").get(this) as NavigationBarView.OnItemReselectedListener?

/** NavigationBarView's private selectedListener. */
val NavigationBarView.selectedListener: NavigationBarView.OnItemSelectedListener?
    get() = field(NavigationBarView::class.java, "selectedListener").get(this) as NavigationBarView.OnItemSelectedListener?

fun NavigationBarView.OnItemSelectedListener.onItemSelected(item: android.view.MenuItem): Boolean = onNavigationItemSelected(item)

/** The arch-core Function's apply (androidx.arch.core.util.Function<Any?, Any?>.map). */
fun androidx.arch.core.util.Function<Any?, Any?>.map(input: Any?): Any? = apply(input)
