package kotlin.reflect.jvm.internal.impl.types.checker;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.types.checker.f_2}: kotlin-reflect's KotlinTypeRefiner; {@code a} is
 * its Default instance (app.billing.DispatchingCallable kind 12 hands it to a class's scope factory). Java, because a
 * Kotlin source cannot declare a kotlin.* package.
 */
public final class f_2 {
    private f_2() {
    }

    public static final KotlinTypeRefiner a = KotlinTypeRefiner.Default.INSTANCE;
}
