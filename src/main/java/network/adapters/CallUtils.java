package network.adapters;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.KotlinExtensions;

/**
 * Helpers of the copied Retrofit converter factory and suspend service method, on Retrofit's public API: the
 * raw type and type-argument bounds of a type, the annotation check, and the awaits of a call from a suspend
 * function's continuation (KotlinExtensions).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallUtils {
    /** Whether kotlin.Unit bodies are converted (Retrofit turns this off when kotlin is missing). */
    public static boolean unitSupported = true;

    private CallUtils() {
    }

    public static Class<?> rawType(Type type) {
        return Types.raw(type);
    }

    public static Type parameterUpperBound(int index, ParameterizedType type) {
        return Types.upper(index, type);
    }

    public static boolean hasAnnotation(Object[] annotations, Class<?> annotationType) {
        for (Object annotation : annotations) {
            if (annotationType.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    public static Object await(Call call, Continuation continuation) {
        return KotlinExtensions.await(call, continuation);
    }

    public static Object awaitUnit(Call call, Continuation continuation) {
        return KotlinExtensions.awaitUnit(call, continuation);
    }

    public static Object suspendAndThrow(Throwable error, Continuation continuation) {
        return KotlinExtensions.suspendAndThrow(error, continuation);
    }

    /** Reaches Converter.Factory's protected type helpers. */
    private static final class Types extends Converter.Factory {
        static Class<?> raw(Type type) {
            return getRawType(type);
        }

        static Type upper(int index, ParameterizedType type) {
            return getParameterUpperBound(index, type);
        }
    }
}
