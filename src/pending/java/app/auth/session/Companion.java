/*
 * Hands out the shared SessionSerializer instance, the same object on every call.
 */
package app.auth.session;

import serialization.Serializer;

public final class Companion {
    public final Serializer serializer() {
        return SessionSerializer.INSTANCE;
    }
}
