// nc.GifDecoder: coil-gif's GifDecoder (coil3.gif), whose decode the merged thunk runs with the decoder's
// source and options.
package nc

typealias GifDecoder = coil3.gif.GifDecoder
