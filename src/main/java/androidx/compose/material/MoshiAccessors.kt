package androidx.compose.material

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

// The merged lambdas of this package (DatabaseReadLambda) call Moshi by the decompiler's names.

/** adapter(type, annotations, fieldName): the adapter for [type] with the qualifier [annotations]. */
fun Moshi.typeAdapter(type: Type, annotations: Set<Annotation>, fieldName: String?): JsonAdapter<Any?> =
    adapter(type, annotations, fieldName)
