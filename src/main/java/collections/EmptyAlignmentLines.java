package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's EmptyMap under the name its users give it (the no-alignment-lines map handed to layout()). */
public final class EmptyAlignmentLines {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyAlignmentLines() {
    }
}
