package app.event.model;

import app.compose.common.KeyEventUtils;
import androidx.compose.runtime.Composer;
import app.support2.Logger;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import ui.modifiers.Modifier2;
import ui.modifiers.ModifierFactory;

import binding.Binding;
import dispatch.Dispatcher;
import entity.Entity;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import messaging.Message;
import messaging.MessageWrapper;
import values.Value;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Static helpers that other code calls by name. They cover string building with fixed argument
 * orders, small map and set fillers, Moshi value-then-name writes, and hash-combining arithmetic.
 * Other helpers close resources and build Compose modifiers and images. The helpers share no
 * state. Several methods only delegate to another helper under a name that specific callers use,
 * so renaming one means checking those callers.
 */
public abstract class StringHelpers {
    // Rethrows any throwable without having to declare it.
    private static final <T extends Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable p1) throws T {
        // The cast to the type parameter is unchecked and erased, so it never fails at runtime.
        // The original throwable propagates unchanged, and the declared return type lets callers
        // write throw rethrow(x).
        throw (T) p1;
    }

    public static java.lang.String concatObject(java.lang.String p1, Value p2, java.lang.String p3) {
        // append(Object) goes through String.valueOf, so a null p2 becomes the text "null" rather
        // than throwing.
        return new StringBuilder().append(p1).append(p2).append(p3).toString();
    }

    public static java.lang.String concat(java.lang.String p1, java.lang.String p2) {
        return p1 + p2;
    }

    public static java.lang.String concatTwoObjects(java.lang.String p1, Entity p2, java.lang.String p3, Entity p4) {
        return new StringBuilder().append(p1).append(p2).append(p3).append(p4).toString();
    }

    public static java.lang.String concatMixed(java.lang.String p1, int p2, java.lang.String p3, java.lang.String p4, int p5) {
        // The two ints are interleaved between p1 and p3, and p4 comes last: ("a", 1, "b", "c", 2)
        // gives "a1b2c".
        return new StringBuilder().append(p1).append(p2).append(p3).append(p5).append(p4).toString();
    }

    public static java.lang.String concatInts(int p1, java.lang.String p2, int p3, java.lang.String p4) {
        // Each string comes before its int: (1, "a", 2, "b") gives "a1b2".
        return new StringBuilder().append(p2).append(p1).append(p4).append(p3).toString();
    }

    public static java.lang.String concatWithChar(char p1, java.lang.String p2, java.lang.String p3) {
        // The char comes last even though it is the first parameter: ('!', "a", "b") gives "ab!".
        return new StringBuilder().append(p2).append(p3).append(p1).toString();
    }

    public static String appendFloatChar(StringBuilder p1, float p2, char p3) {
        // Appends to the caller's builder, so the builder keeps the added text; the result is its
        // entire contents, not just the appended part.
        return p1.append(p2).append(p3).toString();
    }

    /** The String form modifier.CombinedElement.toString calls by the same name. */
    public static String appendIntChar(StringBuilder p1, String p2, char p3) {
        return p1.append(p2).append(p3).toString();
    }

    public static String appendIntChar(StringBuilder p1, int p2, char p3) {
        return p1.append(p2).append(p3).toString();
    }

    public static String appendFourStrings(StringBuilder p1, String p2, String p3, String p4, String p5) {
        return p1.append(p2).append(p3).append(p4).append(p5).toString();
    }

    public static String appendBooleanString(StringBuilder p1, boolean p2, String p3) {
        return p1.append(p2).append(p3).toString();
    }

    public static String appendBooleanChar(StringBuilder p1, boolean p2, char p3) {
        return p1.append(p2).append(p3).toString();
    }

    public static StringBuilder startLongBuilder(long p1, String p2, String p3) {
        // Starts with p2, then p1 and p3, and returns the builder unfinished: (5, "n=", ";") gives
        // a builder holding "n=5;".
        return new StringBuilder(p2).append(p1).append(p3);
    }

    public static HashMap singletonMap(Class p1, Binding p2) {
        // Returns a mutable HashMap, so callers can keep adding bindings, unlike the fixed map
        // from Collections.singletonMap.
        HashMap map = new HashMap<>();
        map.put(p1, p2);
        return map;
    }

    public static Map copyUnmodifiable(HashMap src) {
        // Copies first, so later changes to src do not show through; the returned view throws on
        // any write.
        return Collections.unmodifiableMap(new HashMap<>(src));
    }

    public static void addAllStrings(HashSet p1, String p2, String p3, String p4, String p5) {
        // Duplicate strings collapse in the set, so it may grow by fewer than four entries.
        p1.add(p2);
        p1.add(p3);
        p1.add(p4);
        p1.add(p5);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void dispatchWrapped(Message p1, Dispatcher p2) {
        // The message is wrapped in a new MessageWrapper before dispatch; the dispatcher never
        // sees p1 itself.
        p2.dispatch(new MessageWrapper(p1));
    }

    // Writes the value, then the name of the next entry.
    public static void writeInt(int value, JsonAdapter adapter, JsonWriter writer, String name) throws java.io.IOException {
        // The writer must already be inside a JSON object with the value's name written. After the
        // next name, the caller must write its value before ending the object.
        adapter.toJson(writer, value);
        writer.name(name);
    }

    public static void writeLong(long value, JsonAdapter adapter, JsonWriter writer, String name) throws java.io.IOException {
        adapter.toJson(writer, value);
        writer.name(name);
    }

    public static void writeBoolean(boolean value, JsonAdapter adapter, JsonWriter writer, String name) throws java.io.IOException {
        adapter.toJson(writer, value);
        writer.name(name);
    }

    public static void writeDouble(double value, JsonAdapter adapter, JsonWriter writer, String name) throws java.io.IOException {
        adapter.toJson(writer, value);
        writer.name(name);
    }

    public static double copyDouble(double value) {
        // Boxing and unboxing returns the same bits, NaN and -0.0 included.
        return new Double(value).doubleValue();
    }

    public static void checkAll(int a, int b, int c, int d, int e) {
        // Each returned key is discarded, so the five calls run in order from a to e for their
        // effects alone.
        KeyEventUtils.keyFromCode(a);
        KeyEventUtils.keyFromCode(b);
        KeyEventUtils.keyFromCode(c);
        KeyEventUtils.keyFromCode(d);
        KeyEventUtils.keyFromCode(e);
    }

    // Closes or releases the resource; executors are shut down and awaited.
    public static void closeResource(java.lang.AutoCloseable resource) {
        // Any throwable raised below, checked or not, is caught and rethrown unchanged, so callers
        // need not declare exceptions from close.
        try {
            // A null resource fails every instanceof test and ends at the IllegalArgumentException
            // at the bottom.
            if (resource instanceof java.lang.AutoCloseable) {
                resource.close();
            } else if (resource instanceof java.util.concurrent.ExecutorService) {
                java.util.concurrent.ExecutorService es = (java.util.concurrent.ExecutorService) resource;
                // The common pool is never shut down, and an executor that has already terminated
                // needs nothing more.
                if (es != java.util.concurrent.ForkJoinPool.commonPool() && !es.isTerminated()) {
                    es.shutdown();
                    boolean interrupted = false;
                    boolean terminated = false;
                    while (!terminated) {
                        try {
                            // Waits in one-day steps and loops until awaitTermination returns
                            // true, so the call blocks until every task has ended.
                            terminated = es.awaitTermination(1, java.util.concurrent.TimeUnit.DAYS);
                        } catch (java.lang.InterruptedException e) {
                            // Only the first interrupt escalates to shutdownNow; later interrupts
                            // are absorbed and the wait goes on.
                            if (!interrupted) {
                                es.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // Restores the interrupt status that the catch above cleared, so code higher
                    // up can still see it.
                    if (interrupted) {
                        java.lang.Thread.currentThread().interrupt();
                    }
                }
            } else if (resource instanceof android.content.res.TypedArray) {
                ((android.content.res.TypedArray) resource).recycle();
            } else if (resource instanceof android.media.MediaMetadataRetriever) {
                ((android.media.MediaMetadataRetriever) resource).release();
            } else if (resource instanceof android.media.MediaDrm) {
                ((android.media.MediaDrm) resource).release();
            } else {
                // Reached for a null argument or a type none of the branches handle; the catch
                // below rethrows it like any other failure.
                throw new java.lang.IllegalArgumentException();
            }
        } catch (java.lang.Throwable x) {
            // rethrow never returns normally; the throw statement only lets the catch block end
            // abruptly in Java's flow rules.
            throw rethrow(x);
        }
    }

    public static void logWithTag(String p1, String p2, String p3) {
        // The tag is the last parameter but goes first to Logger.log, and the message is p1
        // followed by p2.
        Logger.log(p3, new StringBuilder().append(p1).append(p2).toString());
    }

    public static Modifier computeTransform(Alignments p1, float p2, Composer p3, Alignments p4, float p5) {
        // The first modifier is built from p1 and p2 and applied through the composer for its side
        // effect. Only the second, built from p4 and p5, is returned.
        Modifier2.apply(p3, Modifier2.create(p1, p2));
        return ModifierFactory.create(p4, p5);
    }

    public static float mapLinear(float value, float a, float b, float c) {
        // Shifts by a, scales by b, then offsets by c: mapLinear(5, 2, 3, 1) = (5 - 2) * 3 + 1 =
        // 10.
        return (value - a) * b + c;
    }

    public static int combineHashBoolean(int p1, int p2, boolean p3) {
        // Adds the boolean hash before multiplying: with p1 7, p2 31 and true, (7 + 1231) * 31 =
        // 38378. Int overflow wraps silently.
        return (p1 + java.lang.Boolean.hashCode(p3)) * p2;
    }

    public static int combineHashFloat(int p1, float p2, int p3) {
        // Float.hashCode is the float's bit pattern: 1.0f adds 1065353216 before the multiply, so
        // large sums wrap.
        return (p1 + java.lang.Float.hashCode(p2)) * p3;
    }

    public static ClassCastException newClassCastException(Iterator it) {
        // An empty iterator throws NoSuchElementException, and a null element throws
        // NullPointerException. Otherwise the exception is returned, not thrown, and the element
        // is consumed.
        it.next().getClass();
        return new ClassCastException();
    }

    /** The name DeltaCounter.toString calls appendIntChar by. */
    public static String appendAndBuild(StringBuilder p1, int p2, char p3) {
        return appendIntChar(p1, p2, p3);
    }

    /** The name RippleAlpha.hashCode calls combineHashFloat by. */
    public static int hashFloat(int p1, float p2, int p3) {
        return combineHashFloat(p1, p2, p3);
    }

    /** The name RippleAlpha.toString calls appendFloatChar by. */
    public static String finish(StringBuilder p1, float p2, char p3) {
        return appendFloatChar(p1, p2, p3);
    }
    /** The same for callers that hold the column's modifier as a plain Modifier (MibenixPage's connect card). */
    public static Modifier computeTransform(Modifier p1, float p2, Composer p3, Modifier p4, float p5) {
        // The same steps as the Alignments overload: apply the first modifier, then return the one
        // built from p4 and p5.
        Modifier2.apply(p3, Modifier2.create(p1, p2));
        return ModifierFactory.create(p4, p5);
    }

    /** The two strings joined (ListItemContent: the participant status and the finish flag). */
    public static String concatStrings(String p1, String p2) {
        return p1 + p2;
    }

    /**
     * The gap below a text and the next text's width, as app.billing.RaceDetailsContent lays out its price line:
     * a Spacer padded by {@code space} (as the row's own gap is built), then {@code fillModifier.fillMaxWidth(fraction)}.
     */
    public static androidx.compose.ui.Modifier spacerThenFillWidth(androidx.compose.ui.Modifier spacerModifier, int space,
            androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier fillModifier, float fraction) {
        // The spacer is emitted through the composer with padding of space around spacerModifier.
        // The returned modifier is built separately from fillModifier.
        ui.modifiers.ModifierFactory.spacer(composer, ui.modifiers.ModifierFactory.padding(spacerModifier, space));
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(fillModifier, fraction);
    }

    /**
     * The image composable whose restart lambda is WeatherForecastLambda tag 3: landscapist's CoilImage(imageModel,
     * modifier, imageLoader, component, imageOptions, onImageStateChanged), the other parameters (request listener,
     * preview placeholder, loading/success/failure slots) at their defaults. Only the force bit of changed is passed on.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ForecastContent(kotlin.jvm.functions.Function0 imageModel, Modifier modifier,
            kotlin.jvm.functions.Function2 imageLoader, com.skydoves.landscapist.components.ImageComponent component,
            com.skydoves.landscapist.ImageOptions imageOptions, kotlin.jvm.functions.Function1 onImageStateChanged,
            Composer composer, int changed) {
        // Each default-mask bit matches a null argument position (4, 7, 8, 9, 10), 1936 in total.
        // changed & 1 forwards only the force bit, and the second changed mask is 0.
        com.skydoves.landscapist.coil3.CoilImageKt.CoilImage(imageModel, modifier, imageLoader, component, null, imageOptions,
                onImageStateChanged, null, null, null, null, composer, changed & 1, 0,
                (1 << 4) | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 10));
    }
    /** computeTransform under the name the bio sheet (app.lambda.DispatchLambda) calls it by: the gap above its text field and the field's width. */
    public static Modifier spacedFullWidth(Modifier p1, float p2, Composer p3, Modifier p4, float p5) {
        // p1 and p4 are declared as Modifier, so this resolves to the Modifier overload of
        // computeTransform, not the Alignments one.
        return computeTransform(p1, p2, p3, p4, p5);
    }
}
