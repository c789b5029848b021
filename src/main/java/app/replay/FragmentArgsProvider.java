/*
 * Supplies one of two objects a JalmeLorFragment needs, chosen by type: a navigation back-stack
 * entry or the fragment's argument bundle.
 */
package app.replay;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment;

public final class FragmentArgsProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final JalmeLorFragment fragment;

    public FragmentArgsProvider(JalmeLorFragment jalmeLorFragment, int type) {
        this.type = type;
        this.fragment = jalmeLorFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Type 0 resolves R.id.tracx_plus_nav_graph through the fragment's NavController.
                return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.tracx_plus_nav_graph);
            default:
                // Every type other than 0 returns the arguments bundle and throws
                // IllegalStateException when the fragment has none, so the caller never receives
                // null.
                androidx.fragment.app.Fragment i0_2Var = this.fragment;
                Bundle arguments = i0_2Var.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + i0_2Var + " has null arguments");
        }
    }
}
