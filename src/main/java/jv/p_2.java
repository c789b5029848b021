package jv;

import kotlin.collections.ArraysKt;

/**
 * R8 name {@code jv.p_2}: Kotlin's array extensions facade (kotlin.collections.ArraysKt); only the members the
 * code calls, on Object arrays.
 */
public final class p_2 {
    private p_2() {
    }

    /** array.indexOf(element) */
    public static int a0(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }

    /** array.lastIndexOf(element) */
    public static int e0(Object[] array, Object element) {
        return ArraysKt.lastIndexOf(array, element);
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex), R8's argument order */
    public static Object[] I(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** array.copyOfRange(fromIndex, toIndex) */
    public static Object[] O(int fromIndex, int toIndex, Object[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** listOf(vararg elements) (WeatherForecastLambda's chart lines). */
    public static <T> java.util.List<T> o0(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
