package ui.vector;

import androidx.compose.ui.graphics.vector.PathNode;

/** Written new: Compose's PathNode.RelativeArcTo under the invented name the decompiled icon builders add to a path. */
public final class RelativeArcNode extends PathNodeSpec {
    public RelativeArcNode(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(new PathNode.RelativeArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, arcStartDx, arcStartDy));
    }
}
