package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout layout_start_number_sheet_input, the start-number field of the start-number bottom sheet: the
 * field as a whole (a frame whose changes animate), its input and the error line under it.
 */
public final class LayoutStartNumberSheetInputBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout startNumberContainer;
    public final AppCompatEditText startNumberInput;
    public final TextView error;

    public LayoutStartNumberSheetInputBinding(FrameLayout rootView, FrameLayout startNumberContainer,
            AppCompatEditText startNumberInput, TextView error) {
        this.rootView = rootView;
        this.startNumberContainer = startNumberContainer;
        this.startNumberInput = startNumberInput;
        this.error = error;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutStartNumberSheetInputBinding bind(View rootView) {
        return new LayoutStartNumberSheetInputBinding((FrameLayout) rootView, (FrameLayout) rootView,
                rootView.findViewById(R.id.startNumberInput), rootView.findViewById(R.id.error));
    }
    /** The input under the name the shake observer (app.coroutines.ObserverDispatcher kind 17) reads. */
    public AppCompatEditText getInput() {
        return startNumberInput;
    }

    /** The start-number field as the profile observer (app.coroutines.FragmentObserver kind 19) reads it: editText. */
    public AppCompatEditText getEditText() {
        return startNumberInput;
    }
}
