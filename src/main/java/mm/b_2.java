package mm;

/**
 * R8 name {@code mm.b_2}: kotlinx.serialization's {@code SerialKind} as R8 merged it into the app, the base of the
 * descriptor kinds of {@code jz.*} (the primitive, structure and polymorphic kinds, ENUM and CONTEXTUAL, each a
 * shared instance compared by identity). The library's own class is sealed and cannot be extended here, so this is
 * the app's copy; {@code classId} is the merged-class id R8 passes to every constructor.
 */
public abstract class b_2 {
    public final int classId;

    public b_2(int classId) {
        this.classId = classId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
