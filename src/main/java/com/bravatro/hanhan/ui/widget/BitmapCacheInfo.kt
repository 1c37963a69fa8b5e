/*
 * Holds a Bitmap and a Canvas together as one immutable pair.
 */
package com.bravatro.hanhan.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapCacheInfo(val bitmap: Bitmap, val canvas: Canvas)
