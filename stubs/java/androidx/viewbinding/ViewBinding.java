// Stand-in for androidx.databinding:viewbinding (androidx.viewbinding.ViewBinding), which is published on
// Google's Maven repository only, not on Maven Central: the one member the generated and handwritten
// binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
