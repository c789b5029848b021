/*
 * Composable lambda that holds a modifier, color, alpha, three strings and a flag, and on each
 * invoke passes them unchanged to b5_2.e, together with the composer and the result of
 * changedFlags(1).
 */
package app.raltafen;

import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;

import com.google.android.gms.internal.measurement.b5_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

/**
 * Compose lambda that calls {@code b5_2.e} with the stored modifier, color, alpha, texts and flag.
 */
public final class InfoLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float alpha;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final boolean enabled;
    /**
     * The arguments c, d, e, f, g, h and a fill the fields in declaration order.
     */
    public InfoLambda(Modifier c, long d, float e, String f, String g, String h, boolean a, int i) {
        super();
        this.modifier = c;
        this.color = d;
        this.alpha = e;
        this.title = f;
        this.subtitle = g;
        this.detail = h;
        this.enabled = a;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        Composer composer = (Composer)p0;
        // getClass throws NullPointerException when p1 is null; the flags it carries are not
        // otherwise read.
        p1.getClass();
        int ch_var = ComposeUtilsKt.changedFlags(1);
        b5_2.e(this.modifier, this.color, this.alpha, this.title, this.subtitle, this.detail, this.enabled, composer, ch_var);
        return Unit.INSTANCE;
    }

}
