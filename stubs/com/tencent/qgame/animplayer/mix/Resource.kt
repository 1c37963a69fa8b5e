// Stand-in for Tencent VAP (com.tencent.qgame.animplayer), which no registry serves: it reads its source but decodes and draws nothing.
package com.tencent.qgame.animplayer.mix

class Resource(val tag: String)
