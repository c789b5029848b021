package app.ui.list;

import compose.runtime.support.ComposeRuntimeUtils;
import functions.Lambda2;
import layout.Paddings;
import modifiers.EmptyModifier;
import app.theme.AppTypography;
import uiruntime.UiComposer;
import uiruntime.UiComposerImpl;

import kotlin.Unit;

/**
 * Mode 0 wraps the content in app typography through a mode 1 instance. Other modes draw the
 * toggle row.
 */
public final class SectionContent implements Lambda2 {
    public final int mode;
    public final ShowService owner;

    public SectionContent(ShowService owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        switch (mode) {
            case 0:
                // The low bit and whether the two low bits differ from 2 go to shouldExecute.
                // Otherwise the group is skipped.
                if (((UiComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    AppTypography.ProvideAppTypography(null, false, null, ComposeRuntimeUtils.rememberLambdaInstance(-750540101, new SectionContent(this.owner, 1), (UiComposerImpl) composer), (UiComposerImpl) composer, 3072, 7);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (((UiComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The padding 16 and 8 is applied to an empty modifier, and clicks go to the
                    // owner's current onClick.
                    ToggleRow.render(Paddings.padding(EmptyModifier.instance, 16, 8), this.owner.onClick, (UiComposerImpl) composer, 6, 0);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
