package com.garnoro.close.ui.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of fields in which a verification code is typed.
 */
class VerificationCodeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
