// kc.DecodeResult: coil's DecodeResult (coil3.decode), the image a decoder returns and whether it was sampled.
package kc

typealias DecodeResult = coil3.decode.DecodeResult
