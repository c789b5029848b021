/*
 * Holds four composable lambdas built once at class load, each by o3.C_2Kt.c_2 from a content
 * object, false and its own fixed int key, plus two int constants.
 */
package app.compare2;

import app.di.DependencyDefinitions;
import app.mibenix.ComposableContentDispatcher;

public abstract class SearchDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda TEXT_STYLE = o3.C_2Kt.c_2(new DependencyDefinitions(24, (byte) 0), false, 197905928);
    public static final androidx.compose.runtime.internal.ComposableLambda TITLE_STYLE = o3.C_2Kt.c_2(new ComposableContentDispatcher(7), false, 214104122);
    /**
     * UNSET_INDEX and NONE_INDEX are both 0, so the two cannot be told apart by value.
     */
    public static final int UNSET_INDEX = 0;
    public static final androidx.compose.runtime.internal.ComposableLambda SUBTITLE_STYLE = o3.C_2Kt.c_2(new ComposableContentDispatcher(8), false, -83606739);
    public static final int NONE_INDEX = 0;
    public static final androidx.compose.runtime.internal.ComposableLambda CAPTION_STYLE = o3.C_2Kt.c_2(new ComposableContentDispatcher(9), false, -719994395);
}
