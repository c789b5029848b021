package variants;

/**
 * The base class app.auth.last.Last and LastCache extend (declared nowhere in the sources; written from those two
 * subclasses, which call none of its members). No library class fits: the same-named library classes (media3-hls's
 * HlsMultivariantPlaylist.Variant, material's color Variant, ...) are final classes or enums.
 */
public abstract class Variant {
}
