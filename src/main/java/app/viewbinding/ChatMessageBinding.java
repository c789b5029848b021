/*
 * Holds the views of several related layouts in one binding type. An int variant records which
 * layout it holds, so getRoot can cast the shared ViewGroup root back to that layout's root class.
 * Three factories fill it: bind wraps an already inflated chat message detail as variant 0, and
 * inflateNotification and inflateParticipant inflate a notification row as variant 10 or 12. Each
 * factory looks up every required child by id and throws on the first missing one, then passes the
 * views to an overloaded constructor that places them in six generic slots. The named getters only
 * return slots, so what a getter yields depends on which variant was built.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar;
import com.garnoro.close.ui.chat.detail.view.SurveyActionView;
import com.garnoro.close.ui.chat.detail.view.WebPageActionBar;
import com.garnoro.close.ui.onboarding.view.VerificationCodeView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ChatMessageBinding implements ViewBinding {
  // Tells which layout this binding holds; getRoot casts the root view accordingly.
  public final int variant;
  /**
   * Typed ViewGroup so one field can hold every variant's root; getRoot narrows it again by
   * variant.
   */
  public final ViewGroup rootView;
  public final View firstView;
  public final View secondView;
  public final View imageView;
  public final View thirdView;
  public final View fourthView;
  public final View fifthView;

  /**
   * Stores each view in the slot of the same name, in parameter order; the caller supplies the
   * variant, and getRoot throws ClassCastException if it does not match the root's class.
   */
  public ChatMessageBinding(ViewGroup rootView, View firstView, View secondView, View imageView,
      View thirdView, View fourthView, View fifthView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.imageView = imageView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }

  /**
   * Variant 0, the detail screen: description goes to firstView, title to secondView, image to
   * imageView, and the shop product bar, survey view and web page bar to the third, fourth and
   * fifth slots, so the parameter order differs from the slot order.
   */
  public ChatMessageBinding(NestedScrollView rootView,
      MaterialTextView chatMessageDetailDescription,
      ImageView chatMessageDetailImage,
      ShopProductActionBar chatMessageDetailShopProductActionBar,
      SurveyActionView chatMessageDetailSurveyActionView,
      MaterialTextView chatMessageDetailTitle,
      WebPageActionBar chatMessageDetailWebPageActionBar) {
    this.variant = 0;
    this.rootView = rootView;
    this.firstView = chatMessageDetailDescription;
    this.imageView = chatMessageDetailImage;
    this.thirdView = chatMessageDetailShopProductActionBar;
    this.fourthView = chatMessageDetailSurveyActionView;
    this.secondView = chatMessageDetailTitle;
    this.fifthView = chatMessageDetailWebPageActionBar;
  }

  /**
   * Overload taking the ImageView third; inflateParticipant resolves to it, since its button
   * cannot match the ImageView-second overload and this one is more specific than the all-View
   * constructor.
   */
  public ChatMessageBinding(ViewGroup rootView, View firstView, ImageView imageView,
      View secondView, View thirdView, TextView fourthView, View fifthView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstView = firstView;
    this.imageView = imageView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }

  /**
   * Overload taking the ImageView second and two TextViews last; inflateNotification resolves to
   * it, so the image lands in imageView and the indicator, message and space take the first three
   * slots.
   */
  public ChatMessageBinding(ViewGroup rootView, ImageView imageView, View firstView,
      View secondView, View thirdView, TextView fourthView, TextView fifthView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }

  /**
   * Overload for a RelativeLayout root, with a button in secondView and a LinearLayout in
   * thirdView; the caller supplies the variant.
   */
  public ChatMessageBinding(RelativeLayout rootView, View firstView, AppCompatButton secondView,
      LinearLayout thirdView, ImageView imageView, View fourthView, View fifthView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.imageView = imageView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }

  @Override
  public View getRoot() {
    // Each case only casts, so the same object comes back; the cast throws ClassCastException when
    // the variant names a class the stored root is not, for example variant 0 on a CardView row.
    switch (variant) {
      case 0:
        return (NestedScrollView) rootView;
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (RelativeLayout) rootView;
      case 4:
        return (RelativeLayout) rootView;
      case 5:
        return (VerificationCodeView) rootView;
      case 6:
        return (LinearLayout) rootView;
      case 7:
        return (ConstraintLayout) rootView;
      case 8:
        return (ConstraintLayout) rootView;
      case 9:
        return (ConstraintLayout) rootView;
      case 10:
        return (CardView) rootView;
      case 11:
        return (CardView) rootView;
      default:
        // Variants 12 and above land here, so inflateParticipant's CardView root passes this cast.
        return (CardView) rootView;
    }
  }

  public static ChatMessageBinding inflateParticipant(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false: parent only supplies layout params, and the caller must add the
    // returned root to a parent itself.
    View root = inflater.inflate(R.layout.item_notification_participant, parent, false);
    int id;
    // Each lookup writes id before its null check, so a break leaves id naming the first missing
    // view for the message below.
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = (CardView) ViewBindings.findChildViewById(root, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(root, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = (TextView) ViewBindings.findChildViewById(root, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(root, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Resolves to the ImageView-third overload: button becomes firstView, image imageView,
      // indicator secondView, initials thirdView, time fourthView and title fifthView.
      return new ChatMessageBinding((CardView) root, button, image, indicator, initials, time,
          title, 12);
    }
    // getResourceName turns the numeric id into a readable package:type/name form for the
    // exception text; the same pattern closes every factory.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChatMessageBinding inflateNotification(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_notification_general, parent, false);
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(root, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(root, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(root, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(root, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The (View) cast on indicator keeps the ImageView-third overload from matching; without it
      // both ImageView overloads would apply and the call would be ambiguous. The image goes to
      // imageView, indicator to firstView, message to secondView, space to thirdView, time to
      // fourthView and title to fifthView.
      return new ChatMessageBinding((CardView) root, image, (View) indicator, (View) message,
          (View) space, time, title, 10);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds an already inflated detail view rather than inflating one; the root must be a
   * NestedScrollView or the cast below throws.
   */
  public static ChatMessageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chatMessageDetailDescription;
      MaterialTextView chatMessageDetailDescription =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageDetailDescription == null) {
        break missingId;
      }

      id = R.id.chatMessageDetailImage;
      ImageView chatMessageDetailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageDetailImage == null) {
        break missingId;
      }

      id = R.id.chatMessageDetailShopProductActionBar;
      ShopProductActionBar chatMessageDetailShopProductActionBar =
          (ShopProductActionBar) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageDetailShopProductActionBar == null) {
        break missingId;
      }

      id = R.id.chatMessageDetailSurveyActionView;
      SurveyActionView chatMessageDetailSurveyActionView =
          (SurveyActionView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageDetailSurveyActionView == null) {
        break missingId;
      }

      id = R.id.chatMessageDetailTitle;
      MaterialTextView chatMessageDetailTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageDetailTitle == null) {
        break missingId;
      }

      id = R.id.chatMessageDetailWebPageActionBar;
      WebPageActionBar chatMessageDetailWebPageActionBar =
          (WebPageActionBar) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageDetailWebPageActionBar == null) {
        break missingId;
      }

      // Picks the NestedScrollView constructor, which sets variant 0.
      return new ChatMessageBinding((NestedScrollView) rootView, chatMessageDetailDescription,
          chatMessageDetailImage, chatMessageDetailShopProductActionBar,
          chatMessageDetailSurveyActionView, chatMessageDetailTitle,
          chatMessageDetailWebPageActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The slots under the names of the chat message detail's views (the variant-0 constructor), which callers of every
  // variant read them by (the notification rows, the web page viewer): description, title, image, shop product bar,
  // survey view and web page bar.
  public View getDescription() {
    // Variant 0 yields the description here; a notification row (10) yields its indicator and a
    // participant row (12) its button.
    return firstView;
  }

  public View getTitle() {
    // Variant 0: the title; variant 10: the message; variant 12: the indicator.
    return secondView;
  }

  public View getImage() {
    // The image in each of the three variants the factories build.
    return imageView;
  }

  public View getShopProductBar() {
    // Variant 0: the shop product bar; variant 10: the Space; variant 12: the initials text.
    return thirdView;
  }

  public View getSurveyView() {
    // Variant 0: the survey view; variants 10 and 12: the time text.
    return fourthView;
  }

  public View getWebPageBar() {
    // Variant 0: the web page bar; variants 10 and 12: the title text.
    return fifthView;
  }

  // The slots under the names the chat row holders read them by (WebPageViewHolder, ShopProductViewHolder):
  // the main view, the action view, the frame, the extra view and the text, in slot order.
  public View getMainView() {
    // Same slot as getDescription, so on a participant row it is the button.
    return firstView;
  }

  public View getActionView() {
    return secondView;
  }

  public View getFrameView() {
    return thirdView;
  }

  public View getExtraView() {
    return fourthView;
  }

  public View getTextView() {
    return fifthView;
  }
  // The detail layout's views under the names the detail binders read them by (ActionBarBinder,
  // ShopProductBinder, StatusObserver): the message text (the description), the shop product bar,
  // the survey view and the web page bar.
  public View getMessage() {
    // Same slot as getDescription; on a variant 0 binding it is the description's
    // MaterialTextView.
    return firstView;
  }

  public View getShopProductActionBar() {
    // Same slot as getShopProductBar and getFrameView; only variant 0 puts the bar there.
    return thirdView;
  }

  public View getSurveyActionView() {
    return fourthView;
  }

  public View getWebPageActionBar() {
    return fifthView;
  }

  // The explore header holders' views (app.ui.holders.EventViewHolder/MapViewHolder read them as chip18/chip19):
  // the header's action button in firstView, its picture (ImageView) or map (MapView) in imageView.
  public View getChip18() {
    // Same slot as getDescription and getMainView; on a notification row it is the indicator.
    return firstView;
  }

  public View getChip19() {
    // Same slot as getImage.
    return imageView;
  }
}
