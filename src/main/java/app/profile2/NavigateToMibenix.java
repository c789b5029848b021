/*
 * Immutable value holding one participant id, with equality, hashing and text form all based on
 * that id alone.
 */
package app.profile2;

public final class NavigateToMibenix {
    public final long participantId;

    public NavigateToMibenix(long participantId) {
        this.participantId = participantId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToMibenix)) {
            return false;
        }
        NavigateToMibenix that = (NavigateToMibenix) other;
        // Two instances with the same id are equal regardless of identity, which matches hashCode.
        return participantId == that.participantId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(participantId);
    }

    @Override
    public final String toString() {
        return a2.n_2.f(participantId, "NavigateToMibenix(participantId=", ")");
    }
}
