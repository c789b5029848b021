package w3;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Under the name R8 gave it: the app's copy of Compose UI's Android autofill (AndroidAutofill): the view it fills
 * ({@code a}) and its autofill tree ({@code b}), whose {@code a} maps a view id to its autofill node
 * (AutofillTree.children). CommonUtilsKt.validateAutofill reads the tree.
 */
public final class b_2 {
    public final View a;
    public final Tree b;

    public b_2(View view, Tree tree) {
        this.a = view;
        this.b = tree;
    }

    /** Compose UI's AutofillTree: the autofill nodes by their id. */
    public static final class Tree {
        public final Map<Integer, Object> a = new LinkedHashMap<>();
    }
}
