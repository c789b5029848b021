package x1

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * animateDpAsState(targetValue, animationSpec) with the target as its raw dp value, so that Java (AnimateDpCalls,
 * for x1.e_2) can call it with its composer (the library function's JVM name is mangled).
 */
@Composable
fun animateDpValueAsState(targetValue: Float, animationSpec: AnimationSpec<Dp>): State<Dp> =
    animateDpAsState(Dp(targetValue), animationSpec)
