package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of activity_main: the nav host, the bottom navigation, the centre nav button (frame,
 * background, icon) and the startup cover view.
 */
public final class ActivityMainBinding {
  public final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigation;

  public final FragmentContainerView eventNavHost;

  public final FrameLayout navButton;

  public final View navButtonBackground;

  public final ImageView navButtonIcon;

  public final View startupView;

  private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation,
      FragmentContainerView eventNavHost, FrameLayout navButton, View navButtonBackground,
      ImageView navButtonIcon, View startupView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.eventNavHost = eventNavHost;
    this.navButton = navButton;
    this.navButtonBackground = navButtonBackground;
    this.navButtonIcon = navButtonIcon;
    this.startupView = startupView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.event_nav_host;
      FragmentContainerView eventNavHost = rootView.findViewById(id);
      if (eventNavHost == null) {
        break missingId;
      }

      id = R.id.nav_button;
      FrameLayout navButton = rootView.findViewById(id);
      if (navButton == null) {
        break missingId;
      }

      id = R.id.nav_button_background;
      View navButtonBackground = rootView.findViewById(id);
      if (navButtonBackground == null) {
        break missingId;
      }

      id = R.id.nav_button_icon;
      ImageView navButtonIcon = rootView.findViewById(id);
      if (navButtonIcon == null) {
        break missingId;
      }

      id = R.id.startup_view;
      View startupView = rootView.findViewById(id);
      if (startupView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, eventNavHost,
          navButton, navButtonBackground, navButtonIcon, startupView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
