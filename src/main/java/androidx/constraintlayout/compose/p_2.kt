package androidx.constraintlayout.compose

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** R8 name `androidx.constraintlayout.compose.p_2`: constraintlayout-compose's ToolingUtils; [b] = DesignInfoDataKey. */
object p_2 {
    val b: SemanticsPropertyKey<DesignInfoProvider>
        get() = DesignInfoDataKey
}
