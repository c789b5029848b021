package com.google.firebase.messaging;

/**
 * Written new: the step app.callback.TaskRunner's last kind runs on Firebase messaging's SharedPreferencesQueue (a
 * package-private library class): the queue's entries are written to its preferences synchronously, joined by its
 * separator. commitTransactionSync is the library's own call that does this (it also ends a bulk operation, which
 * the posted step only runs outside of).
 */
public final class QueueSync {
    private QueueSync() {}

    public static void syncState(Object queue) {
        ((SharedPreferencesQueue) queue).commitTransactionSync();
    }
}
