/*
 * Supplies the two lazy values of an HttpClientBase: kind 0 yields the IO dispatcher, and other
 * kinds build the client's coroutine context. The context chains a FragmentSettingsMibenixBinding,
 * a CoroutineErrorHandler, the owner's dispatcher and an AppDatabase element labelled
 * ktor-okhttp-context, read in that order. Building the context reads the dispatcher lazy, so the
 * kind 0 value is always created by the time the context exists.
 */
package app.client;

import app.scheduling.CoroutineDispatcher;
import app.scheduling.DispatcherConstants;

import font.CoroutineErrorHandler;

import app.handlers.ChatShopHandler;

import app.engine.EngineHolder;

import app.coroutines.core.AppDatabase;
import app.coroutines.core.ClientDispatcher;
import app.coroutines.core.Dispatchers;
import app.coroutines.core.FragmentSettingsMibenixBinding;
import app.coroutines.core.ShowService;

import kotlin.jvm.functions.Function0;

/**
 * Lazily creates the owner's dispatcher (kind 0) or its coroutine context (any other kind).
 */
public final class ClientContextProvider implements Function0 {
    public final int kind;
    public final HttpClientBase owner;

    public ClientContextProvider(HttpClientBase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((EngineHolder) owner).config.getClass();
                DispatcherConstants defaultDispatcher = Dispatchers.DEFAULT;
                return CoroutineDispatcher.IO;
            }
            default: {
                FragmentSettingsMibenixBinding supervisor = new FragmentSettingsMibenixBinding(null);
                ShowService handlerKey = ShowService.INSTANCE;
                // owner.dispatcher.getValue() forces the kind 0 provider if it has not run yet.
                return ChatShopHandler.runWith(supervisor, new CoroutineErrorHandler(handlerKey, 2))
                        .plus((ClientDispatcher) owner.dispatcher.getValue())
                        .plus(new AppDatabase("ktor-okhttp-context"));
            }
        }
    }
}
