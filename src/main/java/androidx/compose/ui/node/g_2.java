package androidx.compose.ui.node;

/**
 * R8 name {@code androidx.compose.ui.node.g_2}: the library's {@code ComposeUiNode.Companion}, whose node
 * factory and setters the decompiled layouts read as static fields (typed by R8's names f_2, e_2, d_2 for the
 * factory, the setters and the reconcile block).
 */
public final class g_2 {
    private g_2() {
    }

    /** ComposeUiNode.Constructor */
    public static final f_2 b = new f_2(ComposeUiNode.Companion.getConstructor());
    /** ComposeUiNode.VirtualConstructor */
    public static final f_2 c = new f_2(ComposeUiNode.Companion.getVirtualConstructor());
    /** ComposeUiNode.SetModifier */
    public static final e_2 d = new e_2(ComposeUiNode.Companion.getSetModifier());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final e_2 f = new e_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetMeasurePolicy */
    public static final e_2 g = new e_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final e_2 j = new e_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** The block a layout node reconciles after its key hash (ComposeUiNode.ApplyOnDeactivatedNodeAssertion). */
    public static final d_2 k = new d_2(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
}
