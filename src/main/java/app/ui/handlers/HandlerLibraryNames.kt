package app.ui.handlers

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.font.FontWeight

// The members of Compose UI's objects under the names this package's merged lambdas call them by
// (SemanticsActionKeys.dismiss, SemanticsKeys.rangeInfo, FontWeightValue.NORMAL, ...).

val SemanticsActions.dismiss: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>
    get() = SemanticsActions.Dismiss

val SemanticsActions.expand: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>
    get() = SemanticsActions.Expand

val SemanticsActions.collapse: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>
    get() = SemanticsActions.Collapse

val SemanticsProperties.rangeInfo: SemanticsPropertyKey<ProgressBarRangeInfo>
    get() = SemanticsProperties.ProgressBarRangeInfo

val FontWeight.Companion.NORMAL: FontWeight
    get() = FontWeight.Normal

val FontWeight.Companion.MEDIUM: FontWeight
    get() = FontWeight.Medium

val io.ktor.http.HttpMethod.Companion.GET: io.ktor.http.HttpMethod
    get() = io.ktor.http.HttpMethod.Get

val io.ktor.http.HttpMethod.Companion.HEAD: io.ktor.http.HttpMethod
    get() = io.ktor.http.HttpMethod.Head

/** LiveData.getValue(), by its R8 name (d). */
fun <T> androidx.lifecycle.LiveData<T>.d(): T? = value

/** MediatorLiveData.setValue(value), by its R8 name (k). */
fun <T> androidx.lifecycle.MediatorLiveData<T>.k(value: T) {
    this.value = value
}

/** The packed value of a Color (MultiLambda's radio-button drawing reads ColorValue.packed). */
val androidx.compose.ui.graphics.Color.packed: Long
    get() = value.toLong()

/** A font weight's numeric weight (1..1000), as the font matcher in MultiLambda reads it (FontWeightValue.value). */
val FontWeight.value: Int
    get() = weight
