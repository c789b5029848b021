/*
 * Holds the views of four layouts in seven view slots, five generic views and two text views,
 * under a shared ViewGroup root. The variant tells getRoot which root class to cast back to. Each
 * constructor fixes its own variant and maps its parameters to slots in its own order, so a slot
 * means different things per variant. Only variant 0 has a factory: bind looks its views up by id,
 * and the named getters read them back, casting slots to their concrete types.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.button.MaterialButton;
import com.garnoro.close.ui.library.CloseVerticalViewPager;
import com.garnoro.close.utils.ImageSelectorScrollView;

import nu.veldezo.event_core.components.EventProfileStateButton;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
  // Tells which layout this binding holds; getRoot casts the root view accordingly.
  public final int variant;
  public final ViewGroup rootView;
  public final View firstView;
  public final View secondView;
  public final View thirdView;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final View fourthView;
  public final View fifthView;

  /**
   * Variant 0 maps its parameters out of order: icon to secondView, membersButton to fourthView,
   * modules to fifthView, profileAvatar to thirdView, the initials to primaryText, settings to
   * firstView and setupText to secondaryText.
   */
  public ProfileBinding(ConstraintLayout rootView, ImageView icon,
      ImageSelectorScrollView membersButton, CloseVerticalViewPager modules,
      ImageView profileAvatar, TextView profileAvatarInitials,
      ImageView settings, TextView setupText) {
    this.variant = 0;
    this.rootView = rootView;
    this.secondView = icon;
    this.fourthView = membersButton;
    this.fifthView = modules;
    this.thirdView = profileAvatar;
    this.primaryText = profileAvatarInitials;
    this.firstView = settings;
    this.secondaryText = setupText;
  }

  @Override
  public View getRoot() {
    // Variants 0, 1 and 3 all cast to ConstraintLayout, 3 through default; only variant 2 has a
    // CardView root.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (CardView) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Variant 2 stores every parameter in the slot of the same name.
   */
  public ProfileBinding(CardView rootView, MaterialButton firstView, ImageView secondView,
      ImageView thirdView, TextView primaryText, TextView secondaryText, TextView fourthView,
      TextView fifthView) {
    this.variant = 2;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }

  /**
   * Variant 3: the AppCompatButton goes to firstView, the image to secondView, the profile state
   * button to thirdView and the progress donut to fourthView.
   */
  public ProfileBinding(ConstraintLayout rootView, EventProfileStateButton thirdView,
      ImageView secondView, TextView primaryText, AppCompatButton firstView,
      DonutProgress fourthView, TextView secondaryText, TextView fifthView) {
    this.variant = 3;
    this.rootView = rootView;
    this.thirdView = thirdView;
    this.secondView = secondView;
    this.primaryText = primaryText;
    this.firstView = firstView;
    this.fourthView = fourthView;
    this.secondaryText = secondaryText;
    this.fifthView = fifthView;
  }

  /**
   * Variant 1: a Space fills secondView and every other slot holds a TextView.
   */
  public ProfileBinding(ConstraintLayout rootView, Space secondView, TextView primaryText,
      TextView secondaryText, TextView thirdView, TextView firstView, TextView fourthView,
      TextView fifthView) {
    this.variant = 1;
    this.rootView = rootView;
    this.secondView = secondView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.thirdView = thirdView;
    this.firstView = firstView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }

  /** Variant 0 is the chat image viewer (fragment_image_viewer): binds it by its view ids. */
  public static ProfileBinding bind(View root) {
    // Uses findViewById with no null checks: a missing id stores null, and the matching getter
    // returns null, since casting null succeeds. Through the variant 0 parameter order, the close
    // button lands in secondView, the save button in thirdView, the share button in firstView, and
    // the save and share texts in primaryText and secondaryText.
    return new ProfileBinding((ConstraintLayout) root,
        (ImageView) root.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.closeButton),
        (ImageSelectorScrollView) root.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.imagePagingSelectorContainer),
        (CloseVerticalViewPager) root.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.imagesViewPager),
        (ImageView) root.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.saveButton),
        (TextView) root.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.saveText),
        (ImageView) root.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.shareButton),
        (TextView) root.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.shareText));
  }

  /** The image viewer's views under the names ImageViewerFragment reads (variant 0). */
  public ImageView getCloseButton() { return (ImageView) secondView; }
  /**
   * Reads fourthView, where the selector container arrived through the membersButton parameter.
   */
  public ImageSelectorScrollView getImagePagingSelectorContainer() { return (ImageSelectorScrollView) fourthView; }
  public CloseVerticalViewPager getImagesViewPager() { return (CloseVerticalViewPager) fifthView; }
  public ImageView getSaveButton() { return (ImageView) thirdView; }
  public TextView getSaveText() { return primaryText; }
  /**
   * Variant 0 only: in variant 2, firstView holds a MaterialButton, which is not an ImageView, so
   * this cast throws there.
   */
  public ImageView getShareButton() { return (ImageView) firstView; }
  public TextView getShareText() { return secondaryText; }
}
