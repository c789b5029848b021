/*
 * A text character style that paints with a shader and a fixed alpha. The size is kept in a
 * mutable state, and the shader comes from a derived state computed by a DispatchingThunk bound to
 * this style. Each draw-state update sets the alpha through TextUtils2, then installs whatever
 * shader the derived state currently holds.
 */
package app.text2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.compose.bridge.RealtimePushMessage;

import app.generated.ComposeUtilsKt;
import app.generated.RaceDatabaseHolder;
import app.generated.RealtimeChannelEntry;

import app.geometry.ChatFragmentBinding;

import app.ui.DispatchingThunk;

import app.ui.compose3.TextUtils2;

public final class BrushTextStyle extends CharacterStyle implements UpdateAppearance {
    public final RealtimePushMessage brush;
    public final float alpha;
    public final RaceDatabaseHolder size;
    public final RealtimeChannelEntry shader;

    public BrushTextStyle(RealtimePushMessage realtimePushMessage, float alpha) {
        this.brush = realtimePushMessage;
        this.alpha = alpha;
        // packed NaN width and height
        this.size = ComposeUtilsKt.mutableStateOf(new ChatFragmentBinding(9205357640488583168L));
        // The thunk gets this after brush, alpha and size are all assigned, so those fields are
        // already set whenever it is evaluated.
        this.shader = ComposeUtilsKt.derivedStateOf(new DispatchingThunk(2, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        TextUtils2.setPaintAlpha(textPaint, this.alpha);
        // If the derived value is null, setShader(null) removes any shader already on the paint
        // rather than leaving the old one.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
