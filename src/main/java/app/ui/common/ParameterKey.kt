// The name app.ui.common.ParameterKey, as the reflective JSON adapter's binding and argument map use it: a
// constructor parameter of the class being read, kotlin-reflect's KParameter (the type argument is not used).
@file:Suppress("UNUSED_TYPEALIAS_PARAMETER")

package app.ui.common

typealias ParameterKey<T> = kotlin.reflect.KParameter
