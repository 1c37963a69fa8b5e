package com.bravatro.hanhan.avroom.viewmodel

// 播放器网络歌曲场景/
val MUSIC_PLACE_TYPE_PLAYER = 2
