// Stand-in for the Zego KTV LyricView component (im.zego.lyricview.model): the parsed lines of a song.
package im.zego.lyricview.model;

import java.util.ArrayList;
import java.util.List;

public class LyricInfo {
    public List<LineInfo> song_lines = new ArrayList<>();
}
