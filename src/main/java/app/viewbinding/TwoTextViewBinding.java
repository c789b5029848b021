/*
 * Pairs two text views, with the first also serving as the binding's root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextViewBinding implements ViewBinding {
  // Tells which layout this binding holds.
  public final int variant;
  public final TextView primaryText;
  public final TextView secondaryText;

  public TwoTextViewBinding(TextView primaryText, TextView secondaryText, int variant) {
    this.variant = variant;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public View getRoot() {
    // The root is primaryText itself, whatever variant was passed; variant is not consulted.
    return primaryText;
  }
}
