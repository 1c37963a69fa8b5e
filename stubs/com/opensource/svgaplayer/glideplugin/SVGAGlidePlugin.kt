// Stand-in for the SVGA Glide plugin, which no registry serves. No SVGA decoder is registered with Glide, so these
// requests end in Glide's load-failed callback.
package com.opensource.svgaplayer.glideplugin

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity

fun RequestManager.asSVGA(): RequestBuilder<SVGAVideoEntity> = `as`(SVGAVideoEntity::class.java)

fun RequestManager.asSVGADrawable(): RequestBuilder<SVGADrawable> = `as`(SVGADrawable::class.java)
