// Stand-in for SVGAPlayer-Android, which no registry serves: it reads its sources but renders nothing.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
