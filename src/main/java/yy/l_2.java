package yy;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * R8 name {@code yy.l_2}: kotlinx-coroutines' internal {@code MainDispatcherLoader} (package kotlinx.coroutines.internal
 * is {@code yy}); its static field {@code a} is the loaded main dispatcher ({@code Dispatchers.Main}). Its
 * {@code immediate} is read as {@code f} (yy/MainDispatcherNames.kt).
 */
public final class l_2 {
    public static final MainCoroutineDispatcher a = MainDispatcherLoader.dispatcher;

    private l_2() {
    }
}
