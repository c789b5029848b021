package kotlin.reflect.jvm.internal.impl.load.kotlin;

/**
 * R8 name kotlin.reflect.jvm.internal.impl.load.kotlin.s_2: kotlin-reflect's MemberSignature (a member's JVM
 * signature: name + descriptor for methods, name#descriptor for fields), as the app's kotlin-reflect copies build it
 * from the joined string (app.ui.common.UiHelpers.toMemberSignature, app.shared.SharedHelper.methodVisitor). A
 * forwarder: the library's class is final, so it is held in {@link #memberSignature}; equal strings give equal keys.
 */
public final class s_2 {
    public final MemberSignature memberSignature;

    public s_2(String signature) {
        // MemberSignature(name + desc) is the joined string; the empty descriptor keeps it as given.
        this.memberSignature = MemberSignature.Companion.fromMethodNameAndDesc(signature, "");
    }

    public String getSignature() {
        return memberSignature.getSignature();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && memberSignature.equals(((s_2) other).memberSignature);
    }

    @Override
    public int hashCode() {
        return memberSignature.hashCode();
    }

    @Override
    public String toString() {
        return memberSignature.toString();
    }
}
