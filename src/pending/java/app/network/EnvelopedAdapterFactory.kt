package app.network

import app.adapter.EnvelopedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.util.Collections
import nu.veldezo.shared.data.network.Enveloped

object EnvelopedAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        if (!Enveloped::class.java.isAnnotationPresent(JsonQualifier::class.java)) {
            throw IllegalArgumentException("${Enveloped::class.java} is not a JsonQualifier.")
        }

        // Only types carrying @Enveloped are handled. Any other type gets null, so Moshi falls
        // through to the next factory.
        val delegateAnnotations = run {
            if (annotations.isEmpty()) return@run null
            val local = annotations.firstOrNull { it.annotationClass.java == Enveloped::class.java } ?: return@run null
            val set = LinkedHashSet(annotations)
            set.remove(local)
            Collections.unmodifiableSet(set)
        } ?: return null

        // The delegate is looked up past this factory and without @Enveloped, so Moshi does not
        // hand the same type back here and recurse.
        val delegate = moshi.nextAdapter<Any>(this, type, delegateAnnotations)
        return EnvelopedJsonAdapter(delegate)
    }
}
