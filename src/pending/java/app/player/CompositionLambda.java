/*
 * A single Function2 that repeats one composable call with captured arguments; the constructor
 * fixes which call. A SliderState goes to IndicatorContent.showProgress, an ExoPlayer to
 * PlaybackComposables.PlaybackProgress, and an l_2 to n2.a_2.a. Each call also receives the
 * modifier, the colour and a changed mask from u_2.J, and invoke returns Unit.
 */
package app.player;

import androidx.compose.foundation.text.selection.l_2;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.Composer;
import app.generated.u_2;

import kotlin.y_2;

import playback.PlaybackComposables;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CompositionLambda implements Function2 {
    public final int type;
    /**
     * Holds the SliderState, ExoPlayer or l_2 that matches type; invoke casts it to match, so a
     * mismatch throws ClassCastException.
     */
    public final Object target;
    public final Modifier modifier;
    public final long color;

    public CompositionLambda(l_2 l2Var, Modifier modifier, long color, int i10) {
        this.type = 2;
        this.target = l2Var;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                SliderState sliderState = (SliderState) this.target;
                // Only the Composer is taken from invoke's first argument; the second argument is
                // ignored by every type.
                Composer composer = (Composer) obj;
                // Type 0 passes 385 to u_2.J, while the other two types pass 1.
                IndicatorContent.showProgress(sliderState, this.color, this.modifier, composer, u_2.J(385));
                break;
            case 1:
                ExoPlayer exoPlayer = (ExoPlayer) this.target;
                Composer composer2 = (Composer) obj;
                PlaybackComposables.PlaybackProgress(this.modifier, exoPlayer, this.color, composer2, u_2.J(1));
                break;
            default:
                l_2 handle = (l_2) this.target;
                Composer composer3 = (Composer) obj;
                n2.a_2.a(handle, this.modifier, this.color, composer3, u_2.J(1));
                break;
        }
        return y_2.a;
    }

    public CompositionLambda(SliderState sliderState, long color, Modifier modifier, int i10) {
        this.type = 0;
        this.target = sliderState;
        this.color = color;
        this.modifier = modifier;
    }

    public CompositionLambda(Modifier modifier, ExoPlayer exoPlayer, long color, int i10) {
        this.type = 1;
        this.modifier = modifier;
        this.target = exoPlayer;
        this.color = color;
    }
}
