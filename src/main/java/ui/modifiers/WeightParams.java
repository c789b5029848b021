package ui.modifiers;

/**
 * Written new (as {@link LayoutWeight}): Compose's layout weight element (Modifier.weight(weight, fill) in a Row or Column) under the
 * invented name the decompiled code builds it by; it is the library's weight modifier, every member forwards.
 */
public final class WeightParams extends LayoutWeight {
    public WeightParams(float weight, boolean fill) {
        super(weight, fill);
    }
}
