package up

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Declared nowhere in the sources: the coroutine-context marker ComposeSessionKt.resolveContext adds to the Main
 * dispatcher while a session banner is shown. It carries no data; its presence in a context is the mark.
 */
object SessionContextElement : AbstractCoroutineContextElement(SessionContextElement.Key) {
    object Key : CoroutineContext.Key<SessionContextElement>
}
