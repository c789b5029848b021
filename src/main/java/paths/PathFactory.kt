package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** okio's Path.get(File) (Path.Companion) under the name app.forgotpassword.SwitchProvider calls. */
object PathFactory {
    fun fromFile(file: File): Path = file.toOkioPath()
}
