// Stand-in for Tencent VAP (com.tencent.qgame.animplayer), which no registry serves: it reads its source but decodes and draws nothing.
package com.tencent.qgame.animplayer

class AnimConfig {
    var width = 0
    var height = 0
    var fps = 0
    var totalFrames = 0
}
