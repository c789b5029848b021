package app.viewbinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * A merged binding: R8 put the bindings of several timetable layouts under this name. Written here:
 * the chat's timetable row (item_chat_timetable), bound by [bind]. The elevation chart's row
 * (item_timetable) by its public constructor. (The participants' row binds other views under the same
 * name; it is not written yet.)
 */
public final class TimetableBinding implements ViewBinding {
  public final View root;
  public final LinearLayout contentLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  public final RelativeLayout timetableLayout;
  public final HorizontalScrollView collapsedScrollView;
  public final LinearLayout collapsedSlotsLayout;
  public final LinearLayout expandedSlotsLayout;
  public final ImageView gradientView;
  public final ImageView toggleButton;

  private TimetableBinding(View root) {
    this.root = root;
    this.contentLayout = root.findViewById(R.id.contentLayout);
    this.titleView = root.findViewById(R.id.titleView);
    this.subtitleView = root.findViewById(R.id.subtitleView);
    this.timetableLayout = root.findViewById(R.id.timetableLayout);
    this.collapsedScrollView = root.findViewById(R.id.collapsedScrollView);
    this.collapsedSlotsLayout = root.findViewById(R.id.collapsedSlotsLayout);
    this.expandedSlotsLayout = root.findViewById(R.id.expandedSlotsLayout);
    this.gradientView = root.findViewById(R.id.gradientView);
    this.toggleButton = root.findViewById(R.id.toggleButton);
    String missing = contentLayout == null ? "contentLayout" : titleView == null ? "titleView"
        : subtitleView == null ? "subtitleView" : timetableLayout == null ? "timetableLayout"
        : collapsedScrollView == null ? "collapsedScrollView" : collapsedSlotsLayout == null ? "collapsedSlotsLayout"
        : expandedSlotsLayout == null ? "expandedSlotsLayout" : gradientView == null ? "gradientView"
        : toggleButton == null ? "toggleButton" : null;
    if (missing != null) {
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
  }

  // The elevation chart's timetable row (item_timetable), made by app.elevation.chart.TimetableAdapter.
  public ImageView breadcrumbBottom;
  public View breadcrumbLineBottom;
  public View breadcrumbLineTop;
  public ImageView breadcrumbTop;
  public View divider;
  public ImageView icon;
  public TextView subtitle;
  public TextView time;
  public TextView title;
  // The same row as another version of its view holder names its views: the lines above and below the
  // row's marker, and the marker (the top breadcrumb).
  public View topLine;
  public ImageView arrowIcon;
  public View bottomLine;

  /** A timetable row of the elevation chart (item_timetable), with the views its adapter found. */
  public TimetableBinding(View root, ImageView breadcrumbBottom, View breadcrumbLineBottom, View breadcrumbLineTop,
      ImageView breadcrumbTop, View divider, ImageView icon, TextView subtitle, TextView time, TextView title) {
    this.root = root;
    this.contentLayout = null;
    this.titleView = null;
    this.subtitleView = null;
    this.timetableLayout = null;
    this.collapsedScrollView = null;
    this.collapsedSlotsLayout = null;
    this.expandedSlotsLayout = null;
    this.gradientView = null;
    this.toggleButton = null;
    this.breadcrumbBottom = breadcrumbBottom;
    this.breadcrumbLineBottom = breadcrumbLineBottom;
    this.breadcrumbLineTop = breadcrumbLineTop;
    this.breadcrumbTop = breadcrumbTop;
    this.divider = divider;
    this.icon = icon;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
    this.topLine = breadcrumbLineTop;
    this.arrowIcon = breadcrumbTop;
    this.bottomLine = breadcrumbLineBottom;
  }

  /** Binds a chat timetable row (item_chat_timetable). */
  public static TimetableBinding bind(View root) {
    return new TimetableBinding(root);
  }

  @Override
  public View getRoot() {
    return root;
  }

  // The participants list's row (item_participant_row), made by inflate() for ParticipantViewHolder; its follow
  // button (an EventProfileStateButton) is found by the holder's package.
  public android.widget.FrameLayout imageContainer;
  public ImageView image;
  public TextView initials;
  public com.github.lzyzsd.circleprogress.DonutProgress progress;
  public TextView name;
  public TextView eventName;
  public app.participants.SportView sport;

  private TimetableBinding(View root, boolean participantRow) {
    this.root = root;
    this.contentLayout = null;
    this.titleView = null;
    this.subtitleView = null;
    this.timetableLayout = null;
    this.collapsedScrollView = null;
    this.collapsedSlotsLayout = null;
    this.expandedSlotsLayout = null;
    this.gradientView = null;
    this.toggleButton = null;
    this.imageContainer = root.findViewById(R.id.imageContainer);
    this.image = root.findViewById(R.id.image);
    this.initials = root.findViewById(R.id.initials);
    this.progress = root.findViewById(R.id.progress);
    this.name = root.findViewById(R.id.name);
    this.eventName = root.findViewById(R.id.eventName);
    this.sport = root.findViewById(R.id.sport);
    this.divider = root.findViewById(R.id.divider);
  }

  /** Inflates a participants list row (item_participant_row). */
  public static TimetableBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_participant_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new TimetableBinding(root, true);
  }
}
