package zp

import com.patrykandpatrick.vico.core.common.component.TextComponent

/** R8 name `zp.c_2`: Vico's fixed TextComponent.MinWidth; c_2(dp) is MinWidth.fixed(dp). */
fun c_2(valueDp: Float): TextComponent.MinWidth = TextComponent.MinWidth.fixed(valueDp)
