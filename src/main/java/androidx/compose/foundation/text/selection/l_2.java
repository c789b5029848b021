package androidx.compose.foundation.text.selection;

/**
 * R8 name of compose-foundation's OffsetProvider (SelectionHandles.kt): a() gives the handle's
 * position as a packed Offset (provide() in the library).
 */
public interface l_2 {
    long a();
}
