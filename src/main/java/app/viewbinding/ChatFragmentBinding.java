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
 * View binding of fragment_chat (the chat screen), built by ChatFragment from the views it looks up;
 * the same shape as {@link HomeScreenBinding}, under the layout's ids.
 */
public final class ChatFragmentBinding implements ViewBinding {
  public final FitsSystemWindowsExceptTopCoordinatorLayout rootView;
  public final RelativeLayout chatHeader;
  public final ImageButton chatHeaderCloseButton;
  public final CircleImageView chatHeaderCoverView;
  public final TextView chatHeaderShowName;
  public final LinearLayout chatLayout;
  public final RecyclerView chatRecyclerView;
  public final RecyclerView infoRecyclerView;
  public final ConstraintLayout infoSpaceBackButton;
  public final DisabledSwipeViewPager mainPager;
  public final TextView removedFromChatMessage;

  public ChatFragmentBinding(FitsSystemWindowsExceptTopCoordinatorLayout rootView,
      RelativeLayout chatHeader, ImageButton chatHeaderCloseButton,
      CircleImageView chatHeaderCoverView, TextView chatHeaderShowName, LinearLayout chatLayout,
      RecyclerView chatRecyclerView, RecyclerView infoRecyclerView,
      ConstraintLayout infoSpaceBackButton, DisabledSwipeViewPager mainPager,
      TextView removedFromChatMessage) {
    this.rootView = rootView;
    this.chatHeader = chatHeader;
    this.chatHeaderCloseButton = chatHeaderCloseButton;
    this.chatHeaderCoverView = chatHeaderCoverView;
    this.chatHeaderShowName = chatHeaderShowName;
    this.chatLayout = chatLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.infoRecyclerView = infoRecyclerView;
    this.infoSpaceBackButton = infoSpaceBackButton;
    this.mainPager = mainPager;
    this.removedFromChatMessage = removedFromChatMessage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  // The purchases viewer (PurchasesViewerFragment, layout fragment_purchases_viewer) binds under this name too: its
  // pager, close button and page selector strip. Null in the chat screen's binding.
  public androidx.viewpager.widget.ViewPager purchasesViewPager;
  public View purchasesCloseButton;
  public android.widget.HorizontalScrollView indicatorScroller;

  /** The purchases viewer's pager under the name its list observer reads. */
  public androidx.viewpager.widget.ViewPager getViewPager() {
    return purchasesViewPager;
  }

  /** Binds the purchases viewer's layout (fragment_purchases_viewer); the chat screen's views stay null. */
  public static ChatFragmentBinding bind(View root) {
    ChatFragmentBinding binding = new ChatFragmentBinding((FitsSystemWindowsExceptTopCoordinatorLayout) root,
        null, null, null, null, null, null, null, null, null, null);
    binding.purchasesViewPager = root.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.purchasesViewPager);
    binding.purchasesCloseButton = root.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.purchasesCloseButton);
    binding.indicatorScroller = root.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.indicatorScroller);
    return binding;
  }

  /** The purchases viewer's pager under the name the merged runnable androidx.camera.camera2.internal.o_2 (kind 2) reads. */
  public androidx.viewpager.widget.ViewPager getQuantityView() {
    return purchasesViewPager;
  }
}
