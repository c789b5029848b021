package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of activity_event_main: the root, the centre button's background and icon, the
 * bottom navigation, the centre button and the loading overlay. The nav host and the snackbar
 * anchor must exist but are not kept (the same checks MainActivityViewProvider makes).
 */
public final class ActivityEventMainBinding {
  public final ConstraintLayout rootView;

  public final ImageView bgTracking;

  public final BottomNavigationView bottomNav;

  public final FrameLayout centerButton;

  public final FrameLayout loadingOverlay;

  public final ImageView trackingIcon;

  public ActivityEventMainBinding(ConstraintLayout rootView, ImageView bgTracking,
      BottomNavigationView bottomNav, FrameLayout centerButton, FrameLayout loadingOverlay,
      ImageView trackingIcon) {
    this.rootView = rootView;
    this.bgTracking = bgTracking;
    this.bottomNav = bottomNav;
    this.centerButton = centerButton;
    this.loadingOverlay = loadingOverlay;
    this.trackingIcon = trackingIcon;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityEventMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEventMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEventMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_tracking;
      ImageView bgTracking = rootView.findViewById(id);
      if (bgTracking == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.centerButton;
      FrameLayout centerButton = rootView.findViewById(id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.event_nav_host;
      FragmentContainerView eventNavHost = rootView.findViewById(id);
      if (eventNavHost == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = rootView.findViewById(id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.snackbar_anchor;
      CoordinatorLayout snackbarAnchor = rootView.findViewById(id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      id = R.id.trackingIcon;
      ImageView trackingIcon = rootView.findViewById(id);
      if (trackingIcon == null) {
        break missingId;
      }

      return new ActivityEventMainBinding((ConstraintLayout) rootView, bgTracking, bottomNav,
          centerButton, loadingOverlay, trackingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
