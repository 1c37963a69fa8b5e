// Stand-in for SVGAPlayer-Android, which no registry serves: it reads its sources but renders nothing.
package com.opensource.svgaplayer.utils

data class SVGARange(val location: Int, val length: Int)
