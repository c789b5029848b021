@file:JvmName("ComposeUtilsAlias")

package app.generated

/** The compose-runtime helper bag under the shorter name one Kotlin source imports (see ComposeUtilsKt). */
typealias ComposeUtils = ComposeUtilsKt
