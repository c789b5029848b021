/*
 * Overrides the screen brightness of an activity's window when apply runs. It takes the window's
 * current layout params, sets screenBrightness to the stored value, and writes them back through
 * setAttributes, since the window picks up changed params only when they are set on it. Android
 * reads values from 0 to 1 as a brightness override, and negative values as no override.
 */
package app.screen.effects;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import app.generated.ChatShopProductHandler;

public final class ScreenBrightnessEffect implements ChatShopProductHandler {
    public final Activity activity;
    public final float brightness;

    public ScreenBrightnessEffect(Activity activity, float brightness) {
        this.activity = activity;
        this.brightness = brightness;
    }

    @Override
    public final void apply() {
        Activity activity = this.activity;
        // A null activity or a null window leaves the brightness untouched.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                Window current;
                WindowManager.LayoutParams lp;
                if (activity != null && (current = activity.getWindow()) != null && (lp = current.getAttributes()) != null) {
                    lp.screenBrightness = this.brightness;
                } else {
                    lp = null;
                }
                window.setAttributes(lp);
            }
        }
    }
}
