package app.di2;

import com.google.common.collect.l2_2;
import com.google.common.collect.s_2;

import app.startup.HandleHolder;

import kotlin.collections.builders.MapBuilder;

/**
 * Activity-level component that keeps the AppComponent and the ScopedProviders it was created
 * with. Both fields are final and fixed at construction.
 */
public final class FlagsComponent implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    entrypoint.ViewModelKeysAccess, dagger.hilt.internal.GeneratedComponent, HandleHolder, activity.ActivityInjector {
  public final FlagsComponent self = this;

  public final AppComponent parent;

  public final ScopedProviders bindings;

  public FlagsComponent(AppComponent parent, ScopedProviders bindings) {
    this.parent = parent;
    this.bindings = bindings;

  }

  /**
   * Builds a fresh map on every call: 79 string keys, each mapped to Boolean.TRUE. No key in this
   * map can map to false.
   */
  public final dagger.internal.b_2 flagMap() {
    // The 79 here and in the MapBuilder below equal the number of put calls in this method. Adding
    // or removing a key means changing both numbers.
    s_2.c(79, "expectedSize");
    MapBuilder builder = new MapBuilder(79);
    // Each static read below triggers initialization of its class.
    int z00Init = app.article.KeyHolder.value;
    // One Boolean.TRUE reference is the value for every entry.
    Boolean enabled = Boolean.TRUE;
    builder.put("z00.e", enabled);
    builder.put("c10.e", enabled);
    int x20Init = app.participant.ui.KeyHolder.value;
    builder.put("x20.i", enabled);
    builder.put("b30.u", enabled);
    // A class is initialized at most once, so this second read of the same holder has no further
    // effect. Only the read before x20.i can trigger it.
    int x20InitAgain = app.participant.ui.KeyHolder.value;
    builder.put("x20.o", enabled);
    builder.put("y20.o", enabled);
    builder.put("x10.c", enabled);
    builder.put("d10.c", enabled);
    builder.put("e10.f", enabled);
    builder.put("i50.k", enabled);
    builder.put("g10.f", enabled);
    builder.put("h10.q", enabled);
    builder.put("j10.j", enabled);
    builder.put("i10.n", enabled);
    builder.put("l10.k", enabled);
    builder.put("m10.o", enabled);
    builder.put("r10.y", enabled);
    builder.put("u40.d", enabled);
    int t10Init = app.mibenix.KeyHolder.value;
    builder.put("t10.x", enabled);
    builder.put("t40.g", enabled);
    builder.put("u20.i", enabled);
    builder.put("v20.g", enabled);
    builder.put("y10.h", enabled);
    builder.put("z10.h", enabled);
    builder.put("j50.s", enabled);
    builder.put("d20.w", enabled);
    builder.put("e20.h", enabled);
    builder.put("f20.l", enabled);
    builder.put("j20.i", enabled);
    builder.put("i20.e", enabled);
    builder.put("k20.f", enabled);
    builder.put("l20.n0", enabled);
    int o20Init = app.chat2.KeyHolder.value;
    builder.put("o20.h", enabled);
    builder.put("q40.d", enabled);
    builder.put("o30.e", enabled);
    builder.put("q30.p", enabled);
    builder.put("q30.c0", enabled);
    builder.put("q30.l0", enabled);
    builder.put("q30.r0", enabled);
    builder.put("q30.z0", enabled);
    builder.put("q30.f1", enabled);
    builder.put("q30.l1", enabled);
    builder.put("r30.o", enabled);
    builder.put("m30.s0", enabled);
    builder.put("t30.i", enabled);
    builder.put("k50.j", enabled);
    builder.put("w30.f", enabled);
    builder.put("x30.i", enabled);
    builder.put("i30.w", enabled);
    builder.put("j30.f", enabled);
    builder.put("e30.j", enabled);
    builder.put("c30.v0", enabled);
    builder.put("z30.h", enabled);
    builder.put("y30.x", enabled);
    builder.put("c40.v", enabled);
    builder.put("d40.g", enabled);
    builder.put("v30.e", enabled);
    builder.put("q10.g", enabled);
    builder.put("u20.d0", enabled);
    builder.put("y30.j0", enabled);
    builder.put("f40.j", enabled);
    builder.put("e40.u", enabled);
    builder.put("i40.e", enabled);
    builder.put("j40.k", enabled);
    builder.put("v40.d", enabled);
    builder.put("w40.h", enabled);
    builder.put("x40.d", enabled);
    builder.put("h40.k", enabled);
    builder.put("z40.s", enabled);
    builder.put("a50.r", enabled);
    builder.put("a50.u", enabled);
    builder.put("c50.h", enabled);
    int e50Init = app.timeline.KeyHolder.value;
    builder.put("e50.k0", enabled);
    builder.put("i50.b0", enabled);
    builder.put("j50.b2", enabled);
    int l30Init = app.learnmore.KeyHolder.value;
    builder.put("l30.l", enabled);
    int k30Init = app.billing.KeyHolder.value;
    builder.put("k30.u", enabled);
    builder.put("m50.g", enabled);
    builder.put("l50.t", enabled);
    // The 79 keys are all distinct, so each put adds its own entry.
    l2_2 keys = builder.build();
    return new dagger.internal.b_2(keys);
  }
}
