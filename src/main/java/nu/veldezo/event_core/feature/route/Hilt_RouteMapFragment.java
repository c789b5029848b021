/*
 * Gives the course map fragment a Hilt-aware context. getContext and the layout inflater hand out
 * wrappers that FragmentComponentManager builds around this fragment, and view models come from
 * the Hilt fragment factory. The component manager is created lazily, under a lock, the first time
 * it is asked for. Either onAttach overload builds the context wrapper once, and the fix flag is
 * read at that same moment.
 */
package nu.veldezo.event_core.feature.route;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for the course map screen, in the style of the other Hilt_ fragments. It supplies the
 * component through generatedComponent() and wraps the fragment's context. The screen has no
 * injected fields, so attaching injects nothing.
 */
public abstract class Hilt_RouteMapFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Read only when the wrapper is first built; when true, getContext builds a wrapper even while
     * the raw context is null.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so the unlocked check in componentManager() sees a fully built manager; the second
     * check inside the lock keeps two threads from each creating one.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public Hilt_RouteMapFragment() {
        // The layout id passed here is what the default onCreateView inflates.
        super(R.layout.fragment_route_map);
    }


    private ContextWrapper contextWrapper;

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the raw context is null, so without the flag this returns null rather than
        // wrapping a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls reuse it, and the flag is not read
        // again.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment, so they can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models are built from this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
