package ui.vector

import android.graphics.Path as PlatformPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.vector.toPath
import app.compose.bridge.PathMeasureWrapper

/*
 * The path members ui.vector.PathNode (the app's copy of Compose's vector PathComponent) calls by the decompiler's
 * names; each is the compose/Android call of the library's own PathComponent.
 */

/** The platform path under the compose path (compose's AndroidPath.internalPath). */
val Path.path: PlatformPath
    get() = asAndroidPath()

/** The fill type as its int value (0 non-zero, 1 even-odd). */
fun Path.setFillType(fillType: Int) {
    this.fillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero
}

/** Appends [source] to [target] (Path.addPath). */
fun Path.Companion.appendTo(target: Path, source: Path) {
    target.addPath(source)
}

/** The segment from [start] to [stop] of the measured path, appended to [destination] (moved to its start). */
fun PathMeasureWrapper.getSegment(start: Float, stop: Float, destination: Path): Boolean =
    measure.getSegment(start, stop, destination.asAndroidPath(), true)

/** Builds a path from a vector's node list (compose's List<PathNode>.toPath into the given path). */
object StringBuilderUtils {
    fun toPath(nodes: List<Any?>, target: Path): Path = nodes.map { PathNodeSpec.toPathNode(it) }.toPath(target)
}
