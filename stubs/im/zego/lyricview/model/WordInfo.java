// Stand-in for the Zego KTV LyricView component (im.zego.lyricview.model), not in the tree: one sung word of a KRC line.
package im.zego.lyricview.model;

public class WordInfo {
    /** Start of the word, in ms from the start of its line. */
    public long offset;
    public long duration;
    public String word;
}
