package com.garnoro.close.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * The horizontal strip of selectable images.
 */
class ImageSelectorScrollView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs)
