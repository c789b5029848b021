package ui.modifiers;

/**
 * R8 name {@code ui.modifiers.k1_2} (as {@link LayoutWeight}): Compose's layout weight element (Modifier.weight(weight, fill) in a Row or Column),
 * built by the decompiled code under this name; it is the library's weight modifier, every member forwards.
 */
public final class k1_2 extends LayoutWeight {
    public k1_2(float weight, boolean fill) {
        super(weight, fill);
    }
}
