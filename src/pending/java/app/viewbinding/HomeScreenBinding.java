package app.viewbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnoro.close.ui.base.FitsSystemWindowsExceptTopCoordinatorLayout;
import com.garnoro.close.ui.view.DisabledSwipeViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for one fixed layout. Unlike the variant bindings, every field has its own concrete type
 * and needs no cast.
 */
public final class HomeScreenBinding implements ViewBinding {
  public final FitsSystemWindowsExceptTopCoordinatorLayout rootView;
  public final RelativeLayout header;
  public final ImageButton backButton;
  public final CircleImageView avatar;
  public final TextView title;
  public final LinearLayout bottomBar;
  public final RecyclerView firstList;
  public final RecyclerView secondList;
  public final ConstraintLayout content;
  public final DisabledSwipeViewPager pager;
  public final TextView subtitle;

  /**
   * Stores the views as given, with no lookups or null checks, so the caller must supply the right
   * instances.
   */
  public HomeScreenBinding(FitsSystemWindowsExceptTopCoordinatorLayout rootView,
      RelativeLayout header, ImageButton backButton,
      CircleImageView avatar, TextView title, LinearLayout bottomBar,
      RecyclerView firstList, RecyclerView secondList,
      ConstraintLayout content, DisabledSwipeViewPager pager,
      TextView subtitle) {
    this.rootView = rootView;
    this.header = header;
    this.backButton = backButton;
    this.avatar = avatar;
    this.title = title;
    this.bottomBar = bottomBar;
    this.firstList = firstList;
    this.secondList = secondList;
    this.content = content;
    this.pager = pager;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
