package foundation;

import androidx.compose.foundation.IndicationNodeFactory;

/** The decompiler's name (in ui.toggle) for foundation's IndicationNodeFactory, the clickable node's indication. */
public interface EncryptionKeyService extends IndicationNodeFactory {
}
