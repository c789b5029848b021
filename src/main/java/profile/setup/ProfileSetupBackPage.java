package profile.setup;

public final class ProfileSetupBackPage extends g.v {

    /**
     * The enabled flag goes straight to the superclass constructor.
     */
    public ProfileSetupBackPage(boolean enabled) {
        super(enabled);
    }

    // Back presses are intentionally ignored.
    @Override
    public final void b() {
    }
}
