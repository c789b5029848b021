/*
 * Maps the constructor value t to a fixed behaviour behind one untyped three-argument function.
 * Values 0 through 12 each select a branch, and any other value falls to the last one. Most
 * branches read p2 as a g3.t_2 composer and p3 as an Int flag word, and they ignore p1. Branches 2
 * and 3 read only p3 and return a Boolean. Only the last branch casts p1. Branches 5 and 7 wrap
 * their children in the same sequence of composer calls, from d0 through q(true).
 */
package app.mibenix

import androidx.compose.ui.text.a
import pt.a
import pt.e
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.j4_2
import androidx.compose.material.n2_2
import app.theme.ThemeColors
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.f4_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.skydoves.landscapist.transformation.blur.BlurTransformationPlugin
import ui.modifiers.f2_2
import ui.modifiers.z1_2
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import g3.*
import androidx.compose.material.g
import androidx.compose.material.i
import androidx.compose.material.j
import b4.e
import e5.g
import e5.h
import e5.i

/**
 * t is fixed at construction, so an instance always takes the same branch. Each branch casts only
 * the arguments it reads, and a wrong type or a null for those fails with an exception at the
 * cast. Branches 9 and 12 accept anything.
 */
class ComposableContentDispatcher(val t: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (t) {
            0 -> {
                val composer = p2 as g3.t_2
                val changed = p3 as Int
                // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, changed = 16 gives false, while 17 and 0 give true. Bit 0 is passed to
                // Q on its own. When Q returns false, the branch calls only T. Most branches below
                // repeat this test.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val text = b5_2.v(composer, R.string.send_a_cheer)
                    // The style is built from field g of the e7_2 value read through
                    // composer.k(f7_2.b), with e5.s_2.g passed alongside it. The final mask
                    // argument is a literal passed as is.
                    val style = androidx.compose.ui.text.s0_2.a(
                        (composer.k(f7_2.b) as e7_2).g, 0L, 0L, e5.s_2.g, null, null, 0L, 0L, null, null, 16777211
                    )
                    d7.b(
                        text, null, b4.y_2.e, 0L, e5.s_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 196992, 0, 65498
                    )
                } else {
                    composer.T()
                }
                Unit
            }

            1 -> {
                val composer = p2 as g3.t_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The key is a fixed literal, and nothing is emitted between Z and q(false).
                    composer.Z(-310653205)
                    composer.q(false)
                } else {
                    composer.T()
                }
                Unit
            }

            2 -> {
                // Retry unless the request timed out or was cancelled.
                val cause = p3 as Throwable
                // The three timeout checks test the unwrapped exception, but the
                // CancellationException check tests the original cause. A cancellation wrapped
                // inside another exception therefore does not make this return false. Example: a
                // SocketTimeoutException gives false, and a plain IOException gives true.
                val unwrapped = au.a_2.a(cause)
                unwrapped !is HttpRequestTimeoutException && unwrapped !is ConnectTimeoutException &&
                        unwrapped !is SocketTimeoutException && cause !is CancellationException
            }

            3 -> {
                // Retry on server errors.
                val statusCode = (p3 as pt.f_2).e().a
                // The range is inclusive: 500 and 599 give true, while 404 and 600 give false.
                statusCode in 500..599
            }

            4 -> {
                val composer = p2 as g3.t_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val text = b5_2.v(composer, R.string.save)
                    // Unlike branch 0, this uses field j of the same e7_2 value without building a
                    // new style, and it passes the text through f2.c_2.F with 8f as its first
                    // size.
                    val textStyle = (composer.k(f7_2.b) as e7_2).j
                    d7.b(
                        text, f2.c_2.F(v3.o_2.b, 8f, 0.0f, 0.0f, 0.0f, 14), b4.y_2.e, 0L, e5.s_2.h, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, composer, 197040, 0, 65496
                    )
                } else {
                    composer.T()
                }
                Unit
            }

            5 -> {
                val composer = p2 as g3.t_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = v3.o_2.b
                    // Row holding the label and the send icon.
                    val measurePolicy = z1_2.a(f2.i_2.a, v3.c_2.k, composer, 48)
                    // The hash, the local map and the materialized modifier are read before d0.
                    // They are written through g3.u_2.E, v and A after the S check. Branch 7
                    // repeats this exact order.
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = v3.a_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    // composer.S chooses between l(factory) and n0(), and both paths reach the
                    // same setter calls.
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composer, localMap, androidx.compose.ui.node.g_2.f)
                    g3.u_2.v(composer, compositeKeyHash, androidx.compose.ui.node.g_2.j)
                    g3.u_2.A(composer, androidx.compose.ui.node.g_2.k)
                    g3.u_2.E(composer, materialized, androidx.compose.ui.node.g_2.d)
                    val text = b5_2.v(composer, R.string.send)
                    val color = b4.y_2.e
                    val fontWeight = e5.s_2.h
                    // The text and the icon both use color b4.y_2.e. The text size comes from
                    // com.bumptech.glide.c_2.r(16).
                    d7.b(
                        text, null, color, com.bumptech.glide.c_2.r(16), fontWeight, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 200064, 0, 131026
                    )
                    // f2.c_2.f receives f2_2.n(modifier, 8f) between the text call and the icon
                    // call, in that order.
                    f2.c_2.f(composer, f2_2.n(modifier, 8f))
                    n2_2.a(
                        f4_2.s(R.drawable.ic_send, 0, composer),
                        b5_2.v(composer, R.string.send_cheer),
                        f2_2.j(modifier, 18f),
                        color,
                        composer,
                        g4.c_2.`$stable` or 0xd80,
                        0
                    )
                    // q(true) ends the sequence begun at d0 and runs after both sides of the S
                    // check. An early return added between them would skip it.
                    composer.q(true)
                } else {
                    composer.T()
                }
                Unit
            }

            6 -> {
                val composer = p2 as g3.t_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // This is the only text call here that passes 0 as the flag word and 65534 as
                    // its last argument. It takes style field i as it stands.
                    d7.b(
                        b5_2.v(composer, R.string.no_data), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.k(f7_2.b) as e7_2).i, composer, 0, 0, 65534
                    )
                } else {
                    composer.T()
                }
                Unit
            }

            7 -> {
                val composer = p2 as g3.t_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = v3.o_2.b
                    // Full-width box with a centered progress indicator.
                    val boxModifier = f2_2.c(modifier, 1.0f)
                    // The box sequence matches branch 5, but it uses f2.p_2.d(v3.c_2.a, false) as
                    // the measure policy and applies f2_2.c(modifier, 1.0f) to the node.
                    val measurePolicy = f2.p_2.d(v3.c_2.a, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = v3.a_2.c(composer, boxModifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composer, localMap, androidx.compose.ui.node.g_2.f)
                    g3.u_2.v(composer, compositeKeyHash, androidx.compose.ui.node.g_2.j)
                    g3.u_2.A(composer, androidx.compose.ui.node.g_2.k)
                    g3.u_2.E(composer, materialized, androidx.compose.ui.node.g_2.d)
                    val sizeModifier = f2_2.j(modifier, 48f)
                    val alignment = v3.c_2.e
                    // The size modifier f2_2.j(modifier, 48f) and alignment v3.c_2.e are combined
                    // through f2.t_2.a.a and passed as the last argument of j4_2.b.
                    j4_2.b(0.0f, 0, 0, 30, 0L, 0L, composer, f2.t_2.a.a(sizeModifier, alignment))
                    // This closes the sequence begun at d0, as in branch 5.
                    composer.q(true)
                } else {
                    composer.T()
                }
                Unit
            }

            8 -> {
                val composer = p2 as g3.t_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = f2_2.c(v3.o_2.b, 1.0f)
                    val text = b5_2.v(composer, R.string.add)
                    val textStyle = (composer.k(f7_2.b) as e7_2).j
                    // Only this branch passes a modifier, f2_2.c(v3.o_2.b, 1.0f), together with
                    // k5.j_2(3) to the text call.
                    d7.b(
                        text, modifier, b4.y_2.e, 0L, null, 0L, null, k5.j_2(3), 0L, 0, false, 0, 0, null,
                        textStyle, composer, 432, 0, 65016
                    )
                } else {
                    composer.T()
                }
                Unit
            }

            // Draws nothing.
            9 -> Unit

            // t values 10 and 11 take identical paths. ThemeColors.contentColor is read once for
            // the icon and once for the text.
            10, 11 -> {
                val composer = p2 as g3.t_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // n2_2.a gets null as its second and third arguments and 4 as its last, where
                    // branch 5 passes a description, a modifier and 0.
                    n2_2.a(
                        f4_2.s(R.drawable.ic_share, 0, composer),
                        null,
                        null,
                        ThemeColors.contentColor(composer),
                        composer,
                        g4.c_2.`$stable` or 0x30,
                        4
                    )
                    val text = b5_2.v(composer, R.string.general_share_article)
                    val textStyle = (composer.k(f7_2.b) as e7_2).j
                    d7.b(
                        text, f2.c_2.F(v3.o_2.b, 8f, 0.0f, 0.0f, 0.0f, 14), ThemeColors.contentColor(composer), 0L,
                        e5.s_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65496
                    )
                } else {
                    composer.T()
                }
                Unit
            }

            // Filter callback that does nothing.
            12 -> Unit

            else -> {
                // Every t outside 0..12 lands here, negative values included.
                val builder = p1 as uq.a_2
                val composer = p2 as g3.t_2
                var changed = p3 as Int
                // composer.g(builder) is consulted only when bits 1 and 2 of changed are both
                // clear. For example, changed = 0 becomes 4 or 2, while changed = 4 is left as is.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(builder)) 4 else 2)
                }
                // The mask 0x13 also covers bit 1. changed = 18 gives false, and 20 gives true
                // because 20 and 0x13 is 16.
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    // A new BlurTransformationPlugin with radius 20 is added each time this path
                    // runs, so every pass adds one more plugin to the builder.
                    builder.add(BlurTransformationPlugin(20))
                } else {
                    composer.T()
                }
                Unit
            }
        }
    }
}
