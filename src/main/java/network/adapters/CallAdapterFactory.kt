/*
 * Adapts Retrofit's converter lookup to two overridable hooks: when Retrofit asks this factory for
 * a request or response body converter, the override forwards to the matching hook. A null result
 * from a hook means this factory offers no converter, so Retrofit goes on to its next factory.
 */
package network.adapters

import java.lang.annotation.Annotation
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit's Converter.Factory under the names the copied built-in converter factory overrides:
 * createConverter answers requestBodyConverter, createBodyConverter answers responseBodyConverter;
 * both answer null (no converter) unless overridden.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
abstract class CallAdapterFactory : Converter.Factory() {

    open fun createConverter(returnType: Type, annotations: Array<Annotation>): ResponseConverter? = null

    open fun createBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>, retrofit: ServiceClient
    ): ResponseConverter? = null

    /**
     * Only the parameter annotations reach the hook, and the body type arrives as its returnType
     * argument. The annotation array cast holds because Kotlin's Annotation is Java's at runtime,
     * and the hook's result is cast unchecked to Retrofit's Converter type.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out kotlin.Annotation>,
        methodAnnotations: Array<out kotlin.Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        createConverter(type, parameterAnnotations as Array<Annotation>) as Converter<*, RequestBody>?

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out kotlin.Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? =
        createBodyConverter(type, annotations as Array<Annotation>, retrofit) as Converter<ResponseBody, *>?
}
