// Stand-in for the Zego KTV LyricView component (im.zego.lyricview.listener): told when a lyric line has been sung.
package im.zego.lyricview.listener;

import im.zego.lyricview.model.LineInfo;

public interface OnLyricLineFinishedListener {
    void onLyricLineFinished(int lineIndex, LineInfo lineInfo);
}
