package chat;

import kotlin.coroutines.CoroutineContext;

/**
 * The decompiler's name (in font.ScopeHolder) for joining two coroutine contexts: create(first, second) is
 * first + second (CoroutineContext.plus). Written from its caller; no library class was found for it.
 */
public final class ChatNotificationManager {
    private ChatNotificationManager() {
    }

    public static CoroutineContext create(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
