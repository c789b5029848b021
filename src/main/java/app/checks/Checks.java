package app.checks;

/** Compose's argument check as the race participant card (app.tracking.RaceParticipantContent) inlined it: throws IllegalArgumentException. */
public final class Checks {
    private Checks() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
