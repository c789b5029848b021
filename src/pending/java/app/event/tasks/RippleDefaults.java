/*
 * One shared TweenSpec using ShowService.DefaultEasing, built once when the class loads.
 */
package app.event.tasks;

import animation.ShowService;
import androidx.compose.animation.core.TweenSpec;

public abstract class RippleDefaults {
    public static final TweenSpec defaultSpec = new TweenSpec(15, ShowService.DefaultEasing, 2);
}
