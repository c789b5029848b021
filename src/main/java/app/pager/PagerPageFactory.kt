/*
 * Renders one pager page: the pager calls invoke with a page index, and the ShareQrCode at that
 * index goes, together with a full-size modifier and the content lambda, to StringValidator.show.
 */
package app.pager

import androidx.compose.runtime.Composer
import app.profile2.ShareQrCode
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import modifier.Alignments
import androidx.compose.foundation.pager.PagerScope
import ui.modifiers.ModifierFactory
import views.StringValidator

class PagerPageFactory(
    val pages: List<ShareQrCode>,
    val content: Function1<Any?, Any?>,
) : Function4<PagerScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer?,
        changed: Int,
    ) {
        // page must lie in 0 until pages.size, or this lookup throws.
        val item = pages[page]
        StringValidator.show(ModifierFactory.fillMaxSize(Alignments.DEFAULT, 1.0f), item, content, composer, 6)
    }
}
