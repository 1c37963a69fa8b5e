// Stand-in for SVGAPlayer-Android, which no registry serves: it reads its sources but renders nothing.
package com.opensource.svgaplayer.entities

data class SVGARect(val x: Double, val y: Double, val width: Double, val height: Double)
