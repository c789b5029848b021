package loader;

import androidx.compose.ui.text.font.PlatformFontLoader;

/**
 * The platform font loader a font.FontResolver is built with (its loaderConfig). Written from its caller;
 * no library class was found for it under this name, so it stands for compose's PlatformFontLoader.
 */
public interface LoaderConfig extends PlatformFontLoader {
}
