/*
 * Turns one two-argument function object into four different composable bodies, chosen by an
 * integer tag fixed when the object is built. Each public constructor writes its arguments into
 * six untyped slots and sets the tag. invoke casts the slots back and then does one of two things:
 * it forwards them to RecapScreen.pagerContent or StringHelpers.ForecastContent, or it emits
 * layout itself. Tag 1 emits a forecast panel: an option dropdown above a line chart whose fill,
 * area, marker and scroll position depend on the chosen WeatherForecastOption and the clock. Tag 2
 * emits an alert card with a title row, four labelled lines and a dismiss button.
 */
package app.learnmore

import AlertContent
import app.util.n0_2
import android.text.Layout
import androidx.compose.foundation.text.selection.r1_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.n2_2
import androidx.compose.material.r0_2
import androidx.compose.material.t0_2
import androidx.compose.material.v1_2
import androidx.media3.exoplayer.ExoPlayer
import app.event.model.StringHelpers
import app.compose.bridge.i0_2
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.f4_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.Position
import components.Controls
import components.DropdownOptions
import decorations.HorizontalLineLambda
import ui.modifiers.k1_2
import ui.modifiers.w_2
import ui.modifiers.z1_2
import ff.s_2
import forecast.ForecastChartDefaults
import app.generated.u_2
import j2.a0_2
import java.time.ZonedDateTime
import jv.p_2
import markers.MarkerControllerLambda
import model.DropdownItem
import model.LayoutSupport
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import palette.ThemeColors
import theme.ExtendedColorsLocals
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import modifier.o_2
import modifier.r_2
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer.LineStroke.Continuous
import wp.x_2
import g3.*
import androidx.compose.material.*
import b4.*
import com.skydoves.landscapist.ImageOptions
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer.AreaFill
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker.ValueFormatter
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer.Line
import com.patrykandpatrick.vico.core.common.Insets

/**
 * The constructor is private, so only the four constructors below create instances, and tag is
 * always 0, 1, 2 or 3. What each slot means depends on tag. invoke reads the exact slots each
 * constructor writes, and slot order is not parameter order, so constructors and invoke must
 * change together; a mismatch surfaces only as a ClassCastException when invoke runs.
 */
class WeatherForecastLambda private constructor(
    @JvmField val tag: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val quinary: Any?,
    @JvmField val senary: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Tag 0 stores pagerState, items, player, onDismiss, onPrevious and onNext in slot order;
     * flags is not kept.
     */
    constructor(
        pagerState: a0_2,
        items: List<*>,
        player: ExoPlayer,
        onDismiss: Function0<*>,
        onPrevious: Function0<*>,
        onNext: Function0<*>,
        flags: Int,
    ) : this(0, pagerState, items, player, onDismiss, onPrevious, onNext)

    /**
     * Tag 2 puts onDismiss before expires, so quaternary holds onDismiss and quinary holds
     * expires, and invoke reads them that way.
     */
    constructor(
        severity: String,
        source: String,
        issued: String,
        expires: String,
        onDismiss: Function0<*>,
        title: String,
    ) : this(2, severity, source, issued, onDismiss, expires, title)

    /**
     * Tag 1 moves markedValues into the secondary slot and option into tertiary, ahead of
     * dataLabelFormatter, modelProducer and onOptionSelected.
     */
    constructor(
        valueFormatter: com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker.ValueFormatter,
        option: WeatherForecastOption,
        dataLabelFormatter: CartesianValueFormatter,
        markedValues: List<*>,
        modelProducer: com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer,
        onOptionSelected: Function1<*, *>,
    ) : this(1, valueFormatter, markedValues, option, dataLabelFormatter, modelProducer, onOptionSelected)

    /**
     * Tag 3 leads with modifier, then content, state, onBack, options and onChange; flags is
     * dropped. invoke's else branch reads this layout, so any tag other than 0, 1 and 2 is treated
     * as this one.
     */
    constructor(
        onBack: Function0<*>,
        modifier: r_2,
        content: Function2<*, *, *>,
        state: uq.a_2,
        options: com.skydoves.landscapist.ImageOptions,
        onChange: Function1<*, *>,
        flags: Int,
    ) : this(3, modifier, content, state, onBack, options, onChange)

    /**
     * For tags 0 and 3, o1 is cast to g3.o_2 and o2 is ignored. For tags 1 and 2, o1 must be a
     * g3.t_2 and o2 an Int, or the casts throw. Every branch returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Every branch that builds layout starts its padding, spacers and rows from this one base
        // modifier.
        val baseModifier = o_2.b
        when (tag) {
            0 -> {
                val pagerState = primary as a0_2
                val items = secondary as List<*>
                val player = tertiary as ExoPlayer
                val onDismiss = quaternary as Function0<*>
                val onPrevious = quinary as Function0<*>
                val onNext = senary as Function0<*>
                // Tag 0 hands the whole body to RecapScreen.pagerContent, adding u_2.J(1) as the
                // last argument.
                RecapScreen.pagerContent(pagerState, items, player, onDismiss, onPrevious, onNext, o1 as g3.o_2, u_2.J(1))
                return Unit
            }
            1 -> {
                val valueFormatter = primary as com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker.ValueFormatter
                val option = tertiary as WeatherForecastOption
                val dataLabelFormatter = quaternary as CartesianValueFormatter
                val markedValues = secondary as List<*>
                val modelProducer = quinary as com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
                val onOptionSelected = senary as Function1<*, *>
                val composer = o1 as g3.t_2
                val changed = o2 as Int
                // Q receives the low bit of changed and whether its low two bits differ from 2.
                // For example, changed 3 passes (1, true) and changed 2 passes (0, false). When Q
                // returns false, only T is called and no node below is emitted.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val padding = 16f
                    // The same padding value of 16 is later passed to DefaultCartesianMarker and
                    // used as one of its keys, so changing it here also rebuilds the marker.
                    val paddedModifier = f2.c_2.B(baseModifier, padding)
                    val columnPolicy = w_2.a(f2.i_2.c, v3.c_2.m, composer, 0)
                    val columnHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.m()
                    val columnModifier = v3.a_2.c(composer, paddedModifier)
                    // emits the column node
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    // After the node call, five setters run in a fixed order: measure policy,
                    // locals, hash through v, the update through A, and last the modifier.
                    u_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    u_2.E(composer, columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.g_2.j
                    u_2.v(composer, columnHash, setHash)
                    val applyUpdate = androidx.compose.ui.node.g_2.k
                    u_2.A(composer, applyUpdate)
                    val setModifier = androidx.compose.ui.node.g_2.d
                    u_2.E(composer, columnModifier, setModifier)
                    // emits the row node holding the option dropdown
                    val rowPolicy = z1_2.a(f2.i_2.a, v3.c_2.j, composer, 0)
                    val rowHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.m()
                    val rowModifier = v3.a_2.c(composer, baseModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    u_2.E(composer, rowPolicy, setMeasurePolicy)
                    u_2.E(composer, rowLocals, setLocals)
                    a2.n_2.w(rowHash, composer, setHash, composer, applyUpdate)
                    u_2.E(composer, rowModifier, setModifier)
                    if (!(1.0f > 0.0)) {
                        g2.a_2.a("invalid weight; must be greater than zero")
                    }
                    f2.c_2.f(composer, k1_2(1.0f, true))
                    composer.Z(478705618)
                    // Builds one DropdownItem per WeatherForecastOption entry, in declaration
                    // order, from its localized stringRes label and its resId icon. The list must
                    // keep the order of entries so that selectedIndex points at the matching item.
                    val entries = WeatherForecastOption.entries
                    val items = ArrayList<DropdownItem>(jv.r_2.S(entries, 10))
                    for (entry in entries) {
                        val label = b5_2.v(composer, entry.stringRes)
                        val iconRes = entry.resId
                        items.add(DropdownItem(label, iconRes))
                    }
                    composer.q(false)
                    val dropdownOptions = DropdownOptions(items)
                    // option comes from the same entries, so indexOf always finds it; the third
                    // entry, for instance, gives index 2.
                    val selectedIndex = WeatherForecastOption.entries.indexOf(option)
                    // The selection callback is rebuilt as v1_2(onOptionSelected, 5) and stored
                    // through k0 only when onOptionSelected changed or the value from N is
                    // identical to g3.n_2.a. Otherwise the stored callback is reused.
                    val selectionChanged = composer.g(onOptionSelected)
                    var onSelect = composer.N()
                    val empty = g3.n_2.a
                    if (selectionChanged || onSelect === empty) {
                        onSelect = v1_2(onOptionSelected, 5)
                        composer.k0(onSelect)
                    }
                    Controls.OptionDropdown(
                        null, dropdownOptions, onSelect as Function1<*, *>, selectedIndex,
                        o3.d_2.d(578716684, r1_2(12, option), composer), composer, 24576, 1,
                    )
                    // q(true) is called once after each emitted node's children: this call follows
                    // the row's dropdown, and the final one follows the chart. The spacer and
                    // chart below therefore sit after the row.
                    composer.q(true)
                    f2.c_2.f(composer, f2.c_2.B(baseModifier, 4f))
                    val labelPosition = DefaultCartesianMarker.LabelPosition.AbovePoint
                    val markerPadding = 8f
                    // The marker label has 8 padding on each of its four sides.
                    val markerLabel = n0_2.I(
                        0L, null, 0L, null, 0, com.patrykandpatrick.vico.core.common.Insets(markerPadding, markerPadding, markerPadding, markerPadding),
                        null, null, null, composer, 0, 1919,
                    )
                    // These keys follow the com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker arguments. labelPosition is a constant, so it
                    // is not keyed. The two null arguments are keyed as g(null).
                    val markerChanged = composer.g(markerLabel) or composer.g(valueFormatter) or
                        composer.g(null) or composer.d(padding) or composer.g(null)
                    // The stored marker is kept unless a key changed or the slot holds g3.n_2.a.
                    // So a new DefaultCartesianMarker, and with it a new marker controller further
                    // down, appears only when markerLabel, valueFormatter or padding changes.
                    var rememberedMarker = composer.N()
                    if (markerChanged || rememberedMarker === empty) {
                        val created = com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker(markerLabel, valueFormatter, labelPosition, null, padding, null)
                        composer.k0(created)
                        rememberedMarker = created
                    }
                    val marker = rememberedMarker as com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
                    val labelBackgroundFill = za.y_2.o((composer.k(t0_2.a) as r0_2).b())
                    val allCorners = cq.c_2.b
                    val labelBackground = n0_2.H(labelBackgroundFill, cq.k_2(allCorners), null, 0.0f, composer, 0, 60)
                    // WIND_SPEED, HUMIDITY, PRECIPITATION and UV_INDEX each get a single-color
                    // fill. Any other option falls to the else branch and gets a two-color
                    // gradient.
                    val lineFill = when (option) {
                        WeatherForecastOption.WIND_SPEED -> x_2(za.y_2.o(b4.y_2.g))
                        WeatherForecastOption.HUMIDITY -> x_2(za.y_2.o(ForecastChartDefaults.humidityColor))
                        WeatherForecastOption.PRECIPITATION -> x_2(za.y_2.o(b4.y_2.h))
                        WeatherForecastOption.UV_INDEX -> x_2(za.y_2.o(ForecastChartDefaults.uvIndexColor))
                        else -> {
                            val colors = arrayOf(b4.y_2(b4.y_2.h), b4.y_2(b4.y_2.f))
                            // The two gradient colors sit at stops 0 and 0.5. Each is turned into
                            // an int color by i0_2.B before bq.e_2 builds the gradient.
                            val stops = floatArrayOf(0.0f, 0.5f)
                            rp.b_2.a
                            val argbColors = IntArray(2)
                            for (index in 0 until 2) {
                                argbColors[index] = i0_2.B(colors[index].a)
                            }
                            val gradient = bq.e_2(argbColors, stops, true)
                            x_2(yp.b_2(-16777216, gradient))
                        }
                    }
                    // scroll the chart to the current time of day
                    val now = ZonedDateTime.now()
                    val hour = now.hour.toFloat()
                    // Fractional hour of the day; at 14:30 this is 30 / 60 + 14 = 14.5. It is read
                    // from the system clock each time this branch runs and passed through sp.l_2
                    // into kp.r_2.c.
                    val currentTime = (now.minute / 60.0f + hour).toDouble()
                    val scrollState = kp.r_2.c(sp.l_2(currentTime), composer, 0, 29)
                    val lineStroke = Continuous(8.0f)
                    val labelColor = composer.k(ExtendedColorsLocals.LocalExtendedColors).labelColor
                    val alignment = Layout.Alignment.ALIGN_CENTER
                    val labelInsets = zp.c_2(16.0f)
                    val labelPadding = 3f
                    // Data labels use the theme's labelColor, centered, with 3 padding inside the
                    // rounded background built from the theme color above.
                    val dataLabel = n0_2.I(
                        labelColor, null, 0L, alignment, 0, null,
                        com.patrykandpatrick.vico.core.common.Insets(labelPadding, labelPadding, labelPadding, labelPadding),
                        labelBackground, labelInsets, composer, 3072, 246,
                    )
                    val dataLabelPosition = Position.Vertical.Center
                    // Only PRECIPITATION draws an area fill under its line; every other option
                    // passes null.
                    val areaFill: com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer.AreaFill? = when (option) {
                        WeatherForecastOption.PRECIPITATION -> ForecastChartDefaults.precipitationAreaFill
                        else -> null
                    }
                    // The chart has exactly one line: the chosen fill, an 8-wide continuous
                    // stroke, the optional area fill, and data labels formatted by
                    // dataLabelFormatter. It is wrapped in a single layer that uses
                    // ForecastChartDefaults.rangeProvider.
                    val lines = p_2.o0(
                        arrayOf<com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer.Line>(
                            np.b_2.a(lineFill, lineStroke, areaFill, dataLabel, dataLabelPosition, dataLabelFormatter, composer, 12582918, 280),
                        ),
                    )
                    val layers = arrayOf<com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer<*>>(
                        np.b_2.b(wp.p_2(lines), 46f, ForecastChartDefaults.rangeProvider, composer, 432),
                    )
                    val axis = kk.f_2.C(null, ForecastChartDefaults.axisLabel, 0.0f, null, null, composer, 54, 0, 2038)
                    // HorizontalLineLambda(7) is stored without keys, so it is created once and
                    // reused on every later run.
                    var rememberedLineValue = composer.N()
                    if (rememberedLineValue === empty) {
                        rememberedLineValue = HorizontalLineLambda(7)
                        composer.k0(rememberedLineValue)
                    }
                    val lineValue = rememberedLineValue as Function1<*, *>
                    // The decoration pairs that line value with a 2-wide line in the theme accent
                    // color.
                    val currentLine = j1.e_2.L(za.y_2.o(ThemeColors.accentColor(composer)), 2f, null, composer, 48, 124)
                    val decorations = s_2.C(d00.l_2(lineValue, currentLine))
                    // The controller is keyed on markedValues and the remembered marker. Because
                    // the marker is rebuilt when its own keys change, a new marker also forces a
                    // new MarkerControllerLambda(9, ...).
                    val controllerChanged = composer.i(markedValues) or composer.g(marker)
                    var markerController = composer.N()
                    if (controllerChanged || markerController === empty) {
                        markerController = MarkerControllerLambda(9, markedValues, marker)
                        composer.k0(markerController)
                    }
                    // Draws the chart from the layers, axis, decorations and controller built
                    // above. modelProducer supplies the data, and the scroll state starts at the
                    // current hour.
                    kp.g_2.a(
                        kp.r_2.b(layers, null, axis, null, null, decorations, markerController as Function2<*, *, *>, composer, 13294),
                        modelProducer, null, scrollState, null, null, false, null, composer, 4096, 500,
                    )
                    // The last q(true) of this branch, following the chart inside the column.
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            2 -> {
                val severity = primary as String
                val source = secondary as String
                val issued = tertiary as String
                val expires = quinary as String
                val onDismiss = quaternary as Function0<*>
                val title = senary as String
                val composer = o1 as g3.t_2
                val changed = o2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // The card's modifier first goes through z1.n_2.g with a color derived from
                    // b4.y_2.f and 0.7, then gets 16 padding.
                    val paddedModifier = f2.c_2.B(z1.n_2.g(baseModifier, b4.y_2.b(b4.y_2.f, 0.7f, 14), i0_2.b), 16f)
                    val columnPolicy = w_2.a(f2.i_2.c, v3.c_2.m, composer, 0)
                    val columnHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.m()
                    val columnModifier = v3.a_2.c(composer, paddedModifier)
                    // emits the column node
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    u_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    u_2.E(composer, columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.g_2.j
                    u_2.v(composer, columnHash, setHash)
                    val applyUpdate = androidx.compose.ui.node.g_2.k
                    u_2.A(composer, applyUpdate)
                    val setModifier = androidx.compose.ui.node.g_2.d
                    u_2.E(composer, columnModifier, setModifier)
                    // emits the row node with the icon and the title
                    val rowAlignment = v3.c_2.k
                    // This row uses v3.c_2.k and mask 48 for its policy, unlike the tag 1 row,
                    // which uses v3.c_2.j and 0.
                    val rowPolicy = z1_2.a(f2.i_2.a, rowAlignment, composer, 48)
                    val rowHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.m()
                    val rowModifier = v3.a_2.c(composer, baseModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    u_2.E(composer, rowPolicy, setMeasurePolicy)
                    u_2.E(composer, rowLocals, setLocals)
                    a2.n_2.w(rowHash, composer, setHash, composer, applyUpdate)
                    u_2.E(composer, rowModifier, setModifier)
                    // The row holds the ic_information drawable followed by the title in the
                    // typography's c style.
                    n2_2.a(f4_2.s(R.drawable.ic_information, 0, composer), null, null, 0L, composer, g4.c_2.`$stable` or 0x30, 12)
                    val typography = f7_2.b
                    d7.b(
                        title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typography) as e7_2).c, composer, 0, 0, 65534,
                    )
                    // Follows the icon and title; the detail lines below come after the row.
                    composer.q(true)
                    f2.c_2.f(composer, f2.c_2.B(baseModifier, 12f))
                    // Each detail line is a fixed label prefix plus the raw string, with no
                    // formatting. The lines run severity, source, issued, expires: a 12 spacer
                    // comes before the first, and 4 spacers separate the rest.
                    val severityText = "Severity: " + severity
                    val bodyStyle = (composer.k(typography) as e7_2).d
                    val textColor = b4.y_2.e
                    // All four detail lines share textColor b4.y_2.e and the typography's d style.
                    d7.b(severityText, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65530)
                    val spacing = 4f
                    f2.c_2.f(composer, f2.c_2.B(baseModifier, spacing))
                    d7.b(
                        "Source: " + source, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typography) as e7_2).d, composer, 384, 0, 65530,
                    )
                    f2.c_2.f(composer, f2.c_2.B(baseModifier, spacing))
                    d7.b(
                        "Issued: " + issued, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typography) as e7_2).d, composer, 384, 0, 65530,
                    )
                    f2.c_2.f(composer, f2.c_2.B(baseModifier, spacing))
                    d7.b(
                        "Expires: " + expires, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typography) as e7_2).d, composer, 384, 0, 65530,
                    )
                    // The button calls onDismiss and shows AlertContent.buttonContent. Its
                    // modifier comes from LayoutSupport.spacerThenFill with 8 and 1.0.
                    Controls.ActionButton(
                        onDismiss, LayoutSupport.spacerThenFill(baseModifier, 8f, composer, baseModifier, 1.0f),
                        false, null, textColor, null, AlertContent.buttonContent, composer, 1597488, 44,
                    )
                    // The final q(true) of the alert card, after the button.
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            else -> {
                // onBack is read from quaternary and modifier from primary, matching the slot
                // order of the fourth constructor.
                val onBack = quaternary as Function0<*>
                val modifier = primary as r_2
                val content = secondary as Function2<*, *, *>
                val state = tertiary as uq.a_2
                val options = quinary as com.skydoves.landscapist.ImageOptions
                val onChange = senary as Function1<*, *>
                // The six values are forwarded unchanged to StringHelpers.ForecastContent with
                // u_2.J(196609); this branch emits nothing itself.
                StringHelpers.ForecastContent(onBack, modifier, content, state, options, onChange, o1 as g3.o_2, u_2.J(196609))
                return Unit
            }
        }
    }
}
