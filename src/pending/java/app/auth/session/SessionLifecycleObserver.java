/*
 * Ties session refresh to an Android lifecycle: on start it launches a restore of the stored
 * session in the given scope, and on stop it launches a task on the client while a session job is
 * running. Each callback first logs a DEBUG line, using the sink's level or, when that is unset,
 * the global Supabase logging level.
 */
package app.auth.session;

import app.coroutines.SuspendTask;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleOwner;

import app.supabase.LoggingDefaults;

import app.supabase.SupabaseLogging;

import io.github.jan.supabase.logging.LogLevel;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import jobs.SessionJob;

import logging.LogSink;

public final class SessionLifecycleObserver implements DefaultLifecycleObserver {
    public final ReleaseCallback client;
    public final CoroutineScope scope;

    public SessionLifecycleObserver(ReleaseCallback client, CoroutineScope scope) {
        this.client = client;
        this.scope = scope;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ReleaseCallback client = this.client;
        SessionJob sessionJob = client.sessionJob;
        // Restores only when no job exists or the last one is no longer active, and only with
        // autoRefresh enabled; a running job is left alone.
        if ((sessionJob == null || !sessionJob.isActive()) && client.settings.autoRefresh) {
            // getClass only dereferences the field, so a null logger throws NullPointerException
            // here.
            SupabaseAuthClient.logger.getClass();
            LogSink logSink = StringBuilderUtils.sink;
            LogLevel level = LogLevel.DEBUG;
            LogLevel configured = (LogLevel) logSink.logLevel;
            if (configured == null) {
                LoggingDefaults.defaults.getClass();
                configured = SupabaseLogging.logLevel;
            }
            // The line is written only when DEBUG does not sort before the configured level; a
            // configured level sorting after DEBUG suppresses it.
            if (level.compareTo(configured) >= 0) {
                logSink.log(level, null, "Trying to re-load session from storage...");
            }
            RestoreSessionContinuation task = new RestoreSessionContinuation(client, null, 2);
            BuildersKt.launch(scope, null, null, task, 3);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        ReleaseCallback client = this.client;
        SessionJob sessionJob = client.sessionJob;
        // Unlike onStart, autoRefresh is not consulted; any active job triggers the task.
        if (sessionJob != null && sessionJob.isActive()) {
            SupabaseAuthClient.logger.getClass();
            LogSink logSink = StringBuilderUtils.sink;
            LogLevel level = LogLevel.DEBUG;
            LogLevel configured = (LogLevel) logSink.logLevel;
            if (configured == null) {
                LoggingDefaults.defaults.getClass();
                configured = SupabaseLogging.logLevel;
            }
            if (level.compareTo(configured) >= 0) {
                logSink.log(level, null, "Cancelling auto refresh because app is switching to the background");
            }
            SuspendTask task = new SuspendTask(client, null, 8);
            BuildersKt.launch(scope, null, null, task, 3);
        }
    }
}
