// Stand-in for the Zego KTV LyricView component (im.zego.lyricview.model): a song's lyric as received, LRC text or KRC lines.
package im.zego.lyricview.model;

import java.util.List;

public class ZGKTVLyric {
    private List<LineInfo> lines;
    private String lrcFormat;
    private boolean hasKrcFormat;

    public List<LineInfo> getLines() {
        return lines;
    }

    public String getLrcFormat() {
        return lrcFormat;
    }

    public void setLrcFormat(String lrcFormat) {
        this.lrcFormat = lrcFormat;
    }

    public boolean isHasKrcFormat() {
        return hasKrcFormat;
    }

    public void setHasKrcFormat(boolean hasKrcFormat) {
        this.hasKrcFormat = hasKrcFormat;
    }
}
