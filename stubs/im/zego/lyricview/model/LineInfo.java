// Stand-in for the Zego KTV LyricView component (im.zego.lyricview.model): one lyric line with its timing.
package im.zego.lyricview.model;

import java.util.List;

public class LineInfo {
    /** Start of the line in ms from the start of the song. */
    public long start;
    public long duration;
    public String content;
    public List<WordInfo> words;
}
