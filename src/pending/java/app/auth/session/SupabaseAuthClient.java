/*
 * Auth plugin contract exposing a shared logger and a static session helper.
 */
package app.auth.session;

import continuation.SuspendContinuation;

import handlers.SessionHandler;

import models.UserSession;

import plugins.Plugin;

public interface SupabaseAuthClient extends Plugin {
    StringBuilderUtils logger = StringBuilderUtils.INSTANCE;

    static Object handleSession(SupabaseAuthClient client, UserSession session, SessionHandler handler, SuspendContinuation continuation) {
        // The cast assumes the client is a ReleaseCallback; any other implementation throws
        // ClassCastException. The configured autoRefresh flag is forwarded unchanged.
        boolean autoRefresh = ((ReleaseCallback) client).settings.autoRefresh;
        return ((ReleaseCallback) client).handleSessionInternal(session, autoRefresh, handler, continuation);
    }
}
