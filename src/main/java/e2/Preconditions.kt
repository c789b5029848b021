@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e2

import androidx.compose.foundation.internal.throwIllegalArgumentException

/** Name e2.Preconditions: foundation's precondition helper (InlineClassHelper's throwIllegalArgumentException). */
object Preconditions {
    fun throwIllegalArgument(message: String) = throwIllegalArgumentException(message)
}
