package app.websocket

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.article.ArticleViewModel
import app.keystore.TypedHolder
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.util.AttributeKey
import io.ktor.websocket.WebSocketExtension
import io.ktor.websocket.WebSocketExtensionsConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import nu.veldezo.event_core.data.model.Article

// The names WebSocketSuspendLambda's kinds read. Kind 0 is Ktor's WebSockets plugin request interceptor (inlined by R8):
// the plugin's extensionsConfig, that config's installers and the file's REQUEST_EXTENSIONS_KEY are private to Ktor and
// have no public API, so they are read by reflection. Kind 1 is the article sheet's state: the sheet's
// whole text needs the Plus entitlement for an exclusive article (isTranslatable = isExclusive), checked through the
// view model's keychain (TypedHolder, private in ArticleViewModel: read by reflection) with the subscription check
// (hasTranslationsEnabled = checkSubscription). Kind 2 is the share-result page's capture: the capture controller's
// request flow takes the request (offer = tryEmit), the deferred bitmap is awaited with the lambda's continuation and
// the fragment's activity (h) launches the share.

/** WebSockets.extensionsConfig (private) */
val WebSockets.extensionsConfig: WebSocketExtensionsConfig
    get() = WebSockets::class.java.getDeclaredField("extensionsConfig").apply { isAccessible = true }.get(this)
        as WebSocketExtensionsConfig

/** WebSocketExtensionsConfig.installers (private): the factories of the installed extensions. */
@Suppress("UNCHECKED_CAST")
val WebSocketExtensionsConfig.factories: List<() -> WebSocketExtension<*>>
    get() = WebSocketExtensionsConfig::class.java.getDeclaredField("installers").apply { isAccessible = true }.get(this)
        as List<() -> WebSocketExtension<*>>

/** REQUEST_EXTENSIONS_KEY of Ktor's WebSockets.kt (private): the request attribute of the extensions to negotiate. */
@Suppress("UNCHECKED_CAST")
val REQUEST_EXTENSIONS_KEY: AttributeKey<List<Any?>>
    get() = Class.forName("io.ktor.client.plugins.websocket.WebSocketsKt").getDeclaredField("REQUEST_EXTENSIONS_KEY")
        .apply { isAccessible = true }.get(null) as AttributeKey<List<Any?>>

/** A capture request sent on the controller's request flow (Channel.offer in the capture library's own controller). */
fun <T> MutableSharedFlow<T>.offer(value: T): Boolean = tryEmit(value)

/** Deferred.await() with the caller's continuation: COROUTINE_SUSPENDED or the value. */
@Suppress("UNCHECKED_CAST")
fun <T> Deferred<T>.await(continuation: Continuation<*>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** Fragment.requireActivity() */
fun Fragment.h(): FragmentActivity = requireActivity()

/** Whether reading the article needs the entitlement (an exclusive article). */
val Article.isTranslatable: Boolean
    get() = isExclusive

/** ArticleViewModel.keychain (private): the Plus entitlement holder. */
val ArticleViewModel.translationsRepository: TypedHolder
    get() = ArticleViewModel::class.java.getDeclaredField("keychain").apply { isAccessible = true }.get(this) as TypedHolder

/** The Plus subscription check (TypedHolder.checkSubscription) with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun TypedHolder.hasTranslationsEnabled(continuation: Continuation<*>): Any? =
    (suspend { checkSubscription() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
