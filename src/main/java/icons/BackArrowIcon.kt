package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The lazily built Filled.ArrowBack icon (the backing field R8 moved out of material-icons' Icons.Filled.ArrowBack). */
object BackArrowIcon {
    @JvmField
    var cached: ImageVector? = null
}
