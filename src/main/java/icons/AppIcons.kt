package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material icons the decompiled composables use under an invented name: R8 moved the lazily built icon caches
 * (the library's backing fields) here. addCircleOutlined is the cache of Icons.Outlined.AddCircle, which the caller
 * builds and stores itself; logOutIcon() gives the log-out icon.
 */
object AppIcons {
    @JvmField
    var addCircleOutlined: ImageVector? = null

    @JvmStatic
    fun logOutIcon(): ImageVector = Icons.AutoMirrored.Outlined.Logout

    /** The small white header icon (ComposeLambdaDispatcher kind 3, 16 dp): the filled info icon. */
    @JvmStatic
    fun headerIcon(): ImageVector = Icons.Filled.Info
}
