/*
 * Holds up to two views of several layouts as untyped Objects under a shared ViewGroup root, with
 * a variant telling getRoot which root class to cast to. inflateMarker builds variant 8 from the
 * marker_poi layout, bind wraps a participant search screen as variant 6, and the two-view
 * constructor makes variant 0 around a web view. Factories check that every required child exists,
 * throwing with the missing id's name, yet keep only two of them. Callers must know the variant to
 * know what first and second hold.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mylaps.eventapp.maratoncdmxtelcel.R;
import com.garnoro.close.ui.chat.detail.view.SurveyActionView;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.FilledToggle;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ParticipantSearchBinding implements ViewBinding {
  // Tells which layout this binding holds; getRoot casts the root view accordingly.
  public final int variant;
  public final ViewGroup rootView;
  /**
   * Typed Object so variants can store views of unrelated classes; callers cast them to the type
   * their variant holds.
   */
  public final Object first;
  public final Object second;

  public ParticipantSearchBinding(ViewGroup rootView, Object first, Object second, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return (SurveyActionView) rootView;
      case 3:
        return (RelativeLayout) rootView;
      case 4:
        return (RelativeLayout) rootView;
      case 5:
        return (ConstraintLayout) rootView;
      case 6:
        return (ConstraintLayout) rootView;
      case 7:
        return (LinearLayout) rootView;
      case 8:
        return (FrameLayout) rootView;
      case 9:
        return (LinearLayout) rootView;
      default:
        return (FilledToggle) rootView;
    }
  }

  /**
   * Variant 0: the parameters land swapped, with the container in first and the web view in
   * second.
   */
  public ParticipantSearchBinding(RelativeLayout rootView, WebView webView,
      RelativeLayout container) {
    this.variant = 0;
    this.rootView = rootView;
    this.second = webView;
    this.first = container;
  }

  public static ParticipantSearchBinding inflateMarker(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's own layout attributes are not turned
    // into LayoutParams and the result is attached nowhere.
    View root = inflater.inflate(R.layout.marker_poi, (ViewGroup) null, false);
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(root, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.border;
      // The border must exist, but it is not stored in the binding.
      ImageView border = (ImageView) ViewBindings.findChildViewById(root, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      // Background goes to first and icon to second; the FrameLayout cast matches getRoot's case
      // 8.
      return new ParticipantSearchBinding((FrameLayout) root, background, icon, 8);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Requires all eight children, but the binding keeps only the two buttons; the title, subtitle,
   * images and guideline are checked and then dropped.
   */
  public static ParticipantSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.findParticipantsButton;
      EventButton findParticipantsButton = (EventButton) ViewBindings.findChildViewById(rootView, id);
      if (findParticipantsButton == null) {
        break missingId;
      }

      id = R.id.guideCenter;
      Guideline guideCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.imageCenter;
      CardView imageCenter = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      CardView imageLeft = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageRight;
      CardView imageRight = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.scanQrButton;
      EventButton scanQrButton = (EventButton) ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Variant 6, which getRoot casts to ConstraintLayout, the same class as the root cast here.
      return new ParticipantSearchBinding((ConstraintLayout) rootView, findParticipantsButton,
          scanQrButton, 6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** MarkerFactory's names for the marker variant's views: the tinted background (first) and the icon (second). */
  public ImageView getFindParticipantsButton() {
    // On a marker (variant 8) this is the background ImageView; on variant 0, first is a
    // RelativeLayout and this cast throws ClassCastException.
    return (ImageView) first;
  }

  public Object getScanQrButton() {
    // Returned uncast: the icon in variant 8, the scan button in variant 6 and the web view in
    // variant 0.
    return second;
  }
}
