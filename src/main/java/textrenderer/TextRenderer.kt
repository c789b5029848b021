package textrenderer

/** media3's TextRenderer under the name the decompiled renderer setup uses. */
typealias TextRenderer = androidx.media3.exoplayer.text.TextRenderer
