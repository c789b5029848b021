@file:JvmName("SizeBoxes")

package com.bumptech.glide

import androidx.compose.ui.geometry.Size

/** Written new: a compose-ui Size as an object, so that the Java bucket e_2 can return it as a Size to Kotlin callers. */
fun boxedSize(width: Float, height: Float): Any = Size(width, height)
