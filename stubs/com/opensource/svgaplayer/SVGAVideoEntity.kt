// Stand-in for SVGAPlayer-Android, which no registry serves: it reads its sources but renders nothing.
package com.opensource.svgaplayer

import com.opensource.svgaplayer.entities.SVGARect

/** A parsed movie: this stand-in keeps the raw bytes it was read from and has no frames. */
class SVGAVideoEntity internal constructor(internal val bytes: ByteArray) {
    val videoSize = SVGARect(0.0, 0.0, 0.0, 0.0)
}
