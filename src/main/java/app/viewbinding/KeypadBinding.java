package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mylaps.eventapp.maratoncdmxtelcel.R;
import com.garnoro.close.ui.chat.detail.view.ProductQuantityView;
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar;
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView;

import nu.veldezo.event_core.components.RoleToggle;
import nu.veldezo.event_core.components.SportChip;
import nu.veldezo.event_core.components.SwitchItem;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds three view slots for many small layouts. variant picks the root type that getRoot casts
 * to.
 */
public final class KeypadBinding implements ViewBinding {
  // Tells which layout this binding holds; getRoot casts the root view accordingly.
  public final int variant;
  public final ViewGroup rootView;
  /** The root under the name the race status holders read it. */
  public final ViewGroup root;
  public final View firstView;
  public final View secondView;
  public final View thirdView;

  /**
   * Fills slots in parameter order. A call whose third argument is typed ImageView binds the next
   * overload instead, which swaps the first two views.
   */
  public KeypadBinding(ViewGroup rootView, View firstView, View secondView, View thirdView,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  /**
   * Variants 21 and up are treated as a RoleToggle root. A mismatched root throws
   * ClassCastException.
   */
  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (RelativeLayout) rootView;
      case 3:
        return (ShopProductActionBar) rootView;
      case 4:
        return (ChatAvatarAndTimeView) rootView;
      case 5:
        return (ConstraintLayout) rootView;
      case 6:
        return (LinearLayout) rootView;
      case 7:
        return (LinearLayout) rootView;
      case 8:
        return (LinearLayout) rootView;
      case 9:
        return (LinearLayoutCompat) rootView;
      case 10:
        return (FrameLayout) rootView;
      case 11:
        return (ConstraintLayout) rootView;
      case 12:
        return (FrameLayout) rootView;
      case 13:
        return (RelativeLayout) rootView;
      case 14:
        return (ConstraintLayout) rootView;
      case 15:
        return (RelativeLayout) rootView;
      case 16:
        return (ConstraintLayout) rootView;
      case 17:
        return (SwitchItem) rootView;
      case 18:
        return (GridLayout) rootView;
      case 19:
        return (LinearLayout) rootView;
      case 20:
        return (SportChip) rootView;
      default:
        return (RoleToggle) rootView;
    }
  }

  /**
   * The second argument goes to secondView and the ImageView third argument to firstView.
   */
  public KeypadBinding(ViewGroup rootView, View secondView, ImageView firstView, View thirdView,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = rootView;
    this.secondView = secondView;
    this.firstView = firstView;
    this.thirdView = thirdView;
  }

  /**
   * Variant 9 with a LinearLayoutCompat root. The image, passed last, is kept in firstView.
   */
  public KeypadBinding(LinearLayoutCompat rootView, TextView secondView, TextView thirdView,
      ImageView firstView) {
    this.variant = 9;
    this.rootView = rootView;
    this.root = rootView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.firstView = firstView;
  }

  /**
   * The root itself must be a GridLayout. It is stored both as rootView and as thirdView.
   */
  public static KeypadBinding bindKeypad(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBackspace;
      ImageView buttonBackspace = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonBackspace == null) {
        break missingId;
      }

      id = R.id.buttonScanQr;
      ImageView buttonScanQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonScanQr == null) {
        break missingId;
      }

      // All ten digit views must exist, but none is kept in the binding.
      id = R.id.digit0;
      TextView digit0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digit0 == null) {
        break missingId;
      }

      id = R.id.digit1;
      TextView digit1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      TextView digit2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit3;
      TextView digit3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit4;
      TextView digit4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit5;
      TextView digit5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digit6;
      TextView digit6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.digit7;
      TextView digit7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digit7 == null) {
        break missingId;
      }

      id = R.id.digit8;
      TextView digit8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digit8 == null) {
        break missingId;
      }

      id = R.id.digit9;
      TextView digit9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digit9 == null) {
        break missingId;
      }

      GridLayout grid = (GridLayout) rootView;
      // The View casts force the in-order overload: backspace to firstView, scan-QR to secondView.
      // Without them the ImageView-third overload would win and the two would swap.
      return new KeypadBinding((ViewGroup) grid, (View) buttonBackspace, (View) buttonScanQr,
          (View) grid, 18);
    }
    // id still holds the failed lookup's ID, and only a missing required view reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** The participant toggle of a role-toggle binding (bindRoleToggles' first view). */
  public View getParticipant() {
    return firstView;
  }

  /** The supporter toggle of a role-toggle binding (bindRoleToggles' second view). */
  public View getSupporter() {
    return secondView;
  }

  /** The volunteer toggle of a role-toggle binding (bindRoleToggles' third view). */
  public View getVolunteer() {
    return thirdView;
  }

  /**
   * The root must be a LinearLayout. Variant 19 makes getRoot cast to the same type.
   */
  public static KeypadBinding bindRoleToggles(View rootView) {
    int id;
    missingId: {
      id = R.id.participantToggle;
      RoleToggle participantToggle = (RoleToggle) ViewBindings.findChildViewById(rootView, id);
      if (participantToggle == null) {
        break missingId;
      }

      id = R.id.supporterToggle;
      RoleToggle supporterToggle = (RoleToggle) ViewBindings.findChildViewById(rootView, id);
      if (supporterToggle == null) {
        break missingId;
      }

      id = R.id.volunteerToggle;
      RoleToggle volunteerToggle = (RoleToggle) ViewBindings.findChildViewById(rootView, id);
      if (volunteerToggle == null) {
        break missingId;
      }

      return new KeypadBinding((LinearLayout) rootView, participantToggle, supporterToggle,
          volunteerToggle, 19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static KeypadBinding bindShopProduct(ShopProductActionBar rootView) {
    int id;
    missingId: {
      id = R.id.shopProductBuyButton;
      AppCompatButton shopProductBuyButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (shopProductBuyButton == null) {
        break missingId;
      }

      // The buy and price layouts must exist but are not kept.
      id = R.id.shopProductBuyLayout;
      LinearLayout shopProductBuyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopProductBuyLayout == null) {
        break missingId;
      }

      id = R.id.shopProductPrice;
      TextView shopProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopProductPrice == null) {
        break missingId;
      }

      id = R.id.shopProductPriceLayout;
      RelativeLayout shopProductPriceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopProductPriceLayout == null) {
        break missingId;
      }

      id = R.id.shopProductQuantityView;
      ProductQuantityView shopProductQuantityView =
          (ProductQuantityView) ViewBindings.findChildViewById(rootView, id);
      if (shopProductQuantityView == null) {
        break missingId;
      }

      // The price is a TextView, not an ImageView, so the in-order overload applies: buy button,
      // price, quantity view. Variant 3 casts the root back to the action bar.
      return new KeypadBinding(rootView, shopProductBuyButton, shopProductPrice,
          shopProductQuantityView, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The third view: the message time of a chat avatar-and-time binding (variant 4), whose margin the view sets. */
  public View getQuantityView() {
    return thirdView;
  }

  /** The keypad binding under the plain bind name the PIN screens' binding functions call. */
  public static KeypadBinding bind(View rootView) {
    // The ticket viewer's layout (fragment_ticket_viewer, TicketViewerFragment) binds the same way: close button,
    // info button, pager.
    View ticketPager = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.ticketViewerViewPager);
    if (ticketPager != null) {
      // The (View) casts pick the first constructor: without them the info button's findViewById is typed ImageView
      // and the second overload, which swaps the first two views, is chosen.
      return new KeypadBinding((ViewGroup) rootView,
          (View) rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.closeButton),
          (View) rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.infoButton), ticketPager, 10);
    }
    return bindKeypad(rootView);
  }
  /** The backspace key of a keypad binding (bindKeypad's first view). */
  public View getDeleteButton() {
    return firstView;
  }
  /** The scan-QR key of a keypad binding (bindKeypad's second view). */
  public View getScanButton() {
    return secondView;
  }
  /** The digit grid of a keypad binding (bindKeypad's third view, the GridLayout root). */
  public View getDigitGrid() {
    return thirdView;
  }

  /**
   * The event filter's distance section (item_event_filter_distance, variant 6, bindings.ItemEventFilterDistanceBinding):
   * its content container, whose layout changes LayoutItemHolder animates; null in other variants.
   */
  public View container;

  /** The distance section's range slider (variant 6's first view). */
  public com.google.android.material.slider.RangeSlider getSlider() {
    return (com.google.android.material.slider.RangeSlider) firstView;
  }

  /**
   * The second view: a shop product bar's price (bindShopProduct), a filter button row's title container (variant 7,
   * which the ranking filter shows only with a title).
   */
  public View getPriceText() {
    return secondView;
  }

  /** The ticket viewer's pager (TicketViewerFragment's binding): the third view, as camera2.internal.o_2 kind 3 reads it. */
  public View getPager() {
    return thirdView;
  }

  /** The same pager under the name the purchases button reads (PurchasesClickListener: its current ticket position). */
  public View getViewPager() {
    return thirdView;
  }

  /** The ticket viewer's pager (fragment_ticket_viewer: the third view). */
  public androidx.viewpager.widget.ViewPager getTicketViewerViewPager() {
    return (androidx.viewpager.widget.ViewPager) thirdView;
  }

  /** The ticket viewer's close button (the first view). */
  public View getCloseButton() {
    return firstView;
  }

  /** The ticket viewer's info button (the second view). */
  public View getInfoButton() {
    return secondView;
  }
}
