/*
 * Holds a LinearLayout root and two of its text views, plus a variant number that getRoot does not
 * read.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
  // Tells which layout this binding holds.
  public final int variant;
  public final LinearLayout rootView;
  public final TextView buttonText;
  public final TextView secondText;

  public LinearTextBinding(LinearLayout rootView, TextView buttonText, TextView secondText,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.secondText = secondText;
  }

  /**
   * Returns the LinearLayout for every variant, since the root field has only one type.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
