package com.google.android.gms.internal.measurement;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * R8 name {@code com.google.android.gms.internal.measurement.b5_2}: not a Firebase class but an R8 static-merge
 * bucket of the compiled app (compose ui string resources, Hilt's view-model factories, app composables). Each
 * member forwards to the library function it stands for.
 */
public final class b5_2 {
    private b5_2() {
    }

    /** stringResource(id) */
    public static String v(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs) */
    public static String u(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** Hilt's DefaultViewModelFactories.getActivityFactory(activity, delegate) */
    public static ViewModelProvider.Factory i(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    /** The participant page's shortcut list (app.timeline.ShortcutListContent), as app.tracking.ContentLambda calls it. */
    public static void c(androidx.compose.ui.Modifier modifier, java.util.List<?> shortcuts,
            kotlin.jvm.functions.Function1 onShortcutClick, Composer composer, int changed) {
        app.timeline.ShortcutListContentKt.ShortcutListContent(modifier, shortcuts, onShortcutClick, composer, 0);
    }

    /** One shortcut row (app.timeline.ShortcutRow), as material i0_2 calls it. */
    public static void d(androidx.compose.ui.Modifier modifier, nu.veldezo.event_core.data.model.ListShortcut shortcut,
            kotlin.jvm.functions.Function1 onClick, Composer composer, int changed) {
        app.timeline.ShortcutRowKt.ShortcutRow(modifier, shortcut, onClick, composer, 0);
    }

    /** One participant's header in the replay list (app.raltafen.ParticipantHeaderTab), as ParticipantHeaderLambda calls it. */
    public static void e(androidx.compose.ui.Modifier modifier, long color, float indicatorAlpha, String avatarUrl,
            String name, String label, boolean selected, Composer composer, int changed) {
        app.raltafen.ParticipantHeaderTabKt.ParticipantHeaderTab(modifier, color, indicatorAlpha, avatarUrl, name, label,
                selected, composer, changed);
    }

    /**
     * kotlin-reflect's TypeIntersectionScope.create(message, types): the member scope of a type parameter's upper
     * bounds (app.billing.DispatchingCallable kind 20).
     */
    public static kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope j(String message,
            java.util.Collection<? extends kotlin.reflect.jvm.internal.impl.types.KotlinType> types) {
        return kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope.Companion.create(message, types);
    }

    /** One list entry row (events.EventComposables.listEntryRow), as app.compare.ItemContentLambda kind 0 calls it. */
    public static void a(model.ListEntry entry, Composer composer, int changed) {
        events.EventComposables.listEntryRow(entry, composer, changed);
    }

    /** A race's summary card (app.lambda.LambdaDispatcher kind 25): app.lambda.RaceSummaryContent. */
    public static void f(String name, String speed, String startTime, String registered, String finished,
            Composer composer, int changed) {
        app.lambda.RaceSummaryContentKt.RaceSummaryContent(name, speed, startTime, registered, finished, composer, 0);
    }
}
