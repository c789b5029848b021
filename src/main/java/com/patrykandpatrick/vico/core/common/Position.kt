/*
 * Groups two three-value enums naming vertical and horizontal positions.
 */
package com.patrykandpatrick.vico.core.common

public object Position {

    public enum class Vertical {
        Top, Center, Bottom
    }

    public enum class Horizontal {
        Start, Center, End
    }
}
