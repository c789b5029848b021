/*
 * Picks a converter for a service method's return type or for a body type, following a mode that
 * is fixed at construction. In mode 0 it answers directly for RequestPayload return types,
 * ResponseEntity (with a Streaming variant), Void and, when CallUtils.unitSupported holds, one
 * further type. It returns null for anything else. Mode 1 wraps a converter for an Optional's
 * element type. Other modes wrap the next body converter in a DispatchingCallback.
 */
package network.adapters

import app.dispatch5.DispatchingWrapper
import http.RequestPayload
import http.ResponseEntity
import java.lang.annotation.Annotation
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional
import retrofit2.http.Streaming
import profile.setup.DispatchingCallback

class AdapterFactory(
    @JvmField val mode: Int
) : CallAdapterFactory() {

    override fun createConverter(
        returnType: Type,
        annotations: Array<Annotation>
    ): ResponseConverter? {
        // Only mode 0 answers here; any other mode uses the base class's choice.
        when (mode) {
            0 -> {
                // Matches on the raw class, so a subclass or parameterized form of RequestPayload
                // also gets this converter.
                return if (RequestPayload::class.java.isAssignableFrom(CallUtils.rawType(returnType))) {
                    ResponseConverters.imageSize
                } else {
                    null
                }
            }

            else -> return super.createConverter(returnType, annotations)
        }
    }

    override fun createBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>, retrofit: ServiceClient
    ): ResponseConverter? {
        when (mode) {
            0 -> {
                return when {
                    // This is an identity comparison on the class object, so parameterized or
                    // subclass types do not match.
                    type === ResponseEntity::class.java -> when {
                        // A Streaming annotation on the parameter selects the optional converter
                        // instead of the response-entity one.
                        CallUtils.hasAnnotation(
                            parameterAnnotations, Streaming::class.java
                        ) -> ResponseConverters.optional
                        else -> ResponseConverters.responseEntity
                    }

                    type === Void::class.java -> ResponseConverters.void

                    // This type is tested only when CallUtils.unitSupported is true; otherwise it
                    // falls through to null.
                    CallUtils.unitSupported && type === kotlin.y_2::class.java -> ResponseConverters.unit

                    else -> null
                }
            }

            1 -> {
                val rawType = CallUtils.rawType(type)
                var wrapper: DispatchingWrapper? = null
                // Any type other than Optional leaves wrapper null, so mode 1 returns null for it.
                if (rawType == Optional::class.java) {
                    // Asks the client for a converter for the first type argument, e.g. String for
                    // Optional<String>. The cast throws ClassCastException if Optional appears
                    // without a type argument.
                    val valueConverter = retrofit.nextBodyConverter(
                        null, CallUtils.parameterUpperBound(
                            0, type as ParameterizedType
                        ), parameterAnnotations
                    )
                    wrapper = DispatchingWrapper(18, valueConverter)
                }
                return wrapper
            }

            else -> {
                // Unlike mode 1, passes this factory itself and wraps whatever delegate comes
                // back.
                val delegate = retrofit.nextBodyConverter(
                    this, type, parameterAnnotations
                )
                return DispatchingCallback(3, delegate)
            }
        }
    }
}
