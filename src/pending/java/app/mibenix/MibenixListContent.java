/*
 * Holds the display values and callbacks for one list screen and, each time Compose invokes it as
 * a two-argument lambda, replays them into MibenixUi.ListContent. The constructor stores its
 * arguments in final fields, and invoke reads those fields back in the same order, so each
 * instance is a fixed snapshot of what was passed when it was built. Nothing is computed or
 * checked here. Null references are stored and forwarded as given.
 */
package app.mibenix;

import androidx.camera.core.CameraState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import nu.veldezo.event_core.feature.mibenix.MibenixTab;

import route.RouteRecord;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;

public final class MibenixListContent implements Function2 {
    public final boolean isFollowing;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String location;
    public final boolean isCheered;
    /**
     * count and rank are boxed Integers, so either may be null. They are forwarded without
     * unboxing, so a null cannot throw here.
     */
    public final Integer count;
    public final Integer rank;
    public final String label;
    public final String date;
    public final String caption;
    /**
     * The field keeps the caller's list object itself rather than a copy. That same object is what
     * reaches ListContent on every invoke.
     */
    public final List items;
    public final MibenixTab tab;
    public final boolean canFollow;
    public final boolean canCheer;
    public final boolean showMembers;
    public final boolean showCheers;
    public final boolean showMap;
    public final RouteRecord route;
    public final ParticipantConverters converters;
    public final boolean isLoading;
    /**
     * cameraState is only stored and forwarded. This class never reads or observes it.
     */
    public final CameraState cameraState;
    public final boolean hasError;
    public final boolean isRefreshing;
    public final UUID uuid;
    /**
     * The callbacks from here to onError are only stored and handed on. This class never calls any
     * of them.
     */
    public final Function0 onFollow;
    public final Function0 onCheer;
    public final Function0 onShare;
    public final Function1 onItemClick;
    public final Function0 onProfile;
    public final Function0 onMap;
    public final Function1 onTab;
    public final Function0 onStats;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onDismiss;
    public final Function0 onSelect;
    public final Function0 onLoad;
    public final Function1 onRefresh;
    public final Function1 onError;

    /**
     * Parameter order matches both the field order and the argument order in invoke. A new value
     * must be added at the same position in all three, or neighbouring values of the same type
     * will silently shift.
     */
    public MibenixListContent(boolean z, String str, String str2, String str3, String str4, boolean z2, Integer num, Integer num2, String str5, String str6, String str7, List list, MibenixTab tab2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, RouteRecord routeRecord, ParticipantConverters converters2, boolean z8, CameraState cameraState2, boolean z9, boolean z10, UUID uuid2, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, Function0 function05, Function1 function12, Function0 function06, Function0 function07, Function0 function08, Function1 function13, Function0 function09, Function0 function010, Function1 function14, Function1 function15, int i) {
        this.isFollowing = z;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.location = str4;
        this.isCheered = z2;
        this.count = num;
        this.rank = num2;
        this.label = str5;
        this.date = str6;
        this.caption = str7;
        this.items = list;
        this.tab = tab2;
        this.canFollow = z3;
        this.canCheer = z4;
        this.showMembers = z5;
        this.showCheers = z6;
        this.showMap = z7;
        this.route = routeRecord;
        this.converters = converters2;
        this.isLoading = z8;
        this.cameraState = cameraState2;
        this.hasError = z9;
        this.isRefreshing = z10;
        this.uuid = uuid2;
        this.onFollow = function0;
        this.onCheer = function02;
        this.onShare = function03;
        this.onItemClick = function1;
        this.onProfile = function04;
        this.onMap = function05;
        this.onTab = function12;
        this.onStats = function06;
        this.onBack = function07;
        this.onRetry = function08;
        this.onDismiss = function13;
        this.onSelect = function09;
        this.onLoad = function010;
        this.onRefresh = function14;
        this.onError = function15;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The cast assumes the first argument is a Composer. Any other object makes invoke throw
        // ClassCastException before ListContent runs.
        Composer composer = (Composer) obj;
        // obj2 is ignored and the changed flags are always 1.
        int updateChangedFlags = ComposeUtilsKt.updateChangedFlags(1);
        // About forty values are passed positionally, with long runs of the same type: Strings,
        // booleans, Function0s. The order must match MibenixUi.ListContent exactly, because a swap
        // still compiles.
        MibenixUi.ListContent(this.isFollowing, this.title, this.subtitle, this.description, this.location, this.isCheered, this.count, this.rank, this.label, this.date, this.caption, this.items, this.tab, this.canFollow, this.canCheer, this.showMembers, this.showCheers, this.showMap, this.route, this.converters, this.isLoading, this.cameraState, this.hasError, this.isRefreshing, this.uuid, this.onFollow, this.onCheer, this.onShare, this.onItemClick, this.onProfile, this.onMap, this.onTab, this.onStats, this.onBack, this.onRetry, this.onDismiss, this.onSelect, this.onLoad, this.onRefresh, this.onError, composer, updateChangedFlags);
        // Function2 must return an object, and the composable yields nothing, so Unit.INSTANCE is
        // returned.
        return Unit.INSTANCE;
    }
}
