package ui.draw;

import ui.density.DensityImpl;

public abstract class DrawDefaults {
    /**
     * Shared instance with both factors at 1.0f.
     */
    public static final DensityImpl defaultSize = new DensityImpl(1.0f, 1.0f);
}
