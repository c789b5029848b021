// The name image.HandleHolder, as the memory cache's value imports it: the image a cache entry holds, Coil's Image.
package image

typealias HandleHolder = coil3.Image
