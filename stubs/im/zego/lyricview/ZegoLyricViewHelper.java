// Stand-in for the Zego KTV LyricView component (im.zego.lyricview), not in the tree: parses LRC/KRC lyrics for
// ZegoLyricView and computes line progress and scroll times.
package im.zego.lyricview;

import im.zego.lyricview.model.LineInfo;
import im.zego.lyricview.model.LyricInfo;
import im.zego.lyricview.model.WordInfo;
import im.zego.lyricview.model.ZGKTVLyric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ZegoLyricViewHelper {
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    private ZegoLyricViewHelper() {
    }

    /** "[mm:ss.xx]text" lines; a line with several tags is repeated at each time. */
    static LyricInfo parseLrcLyric(ZGKTVLyric lyric) {
        LyricInfo info = new LyricInfo();
        String text = lyric.getLrcFormat();
        if (text == null) return info;
        for (String raw : text.split("\\r?\\n")) {
            Matcher m = TIME_TAG.matcher(raw);
            List<Long> times = new ArrayList<>();
            int end = 0;
            while (m.find() && m.start() == end) {
                long ms = Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000;
                String frac = m.group(3);
                if (frac != null) ms += Math.round(Long.parseLong(frac) * Math.pow(10, 3 - frac.length()));
                times.add(ms);
                end = m.end();
            }
            String content = raw.substring(end).trim();
            for (long t : times) {
                LineInfo line = new LineInfo();
                line.start = t;
                line.content = content;
                info.song_lines.add(line);
            }
        }
        Collections.sort(info.song_lines, (a, b) -> Long.compare(a.start, b.start));
        for (int i = 0; i + 1 < info.song_lines.size(); i++) {
            info.song_lines.get(i).duration = info.song_lines.get(i + 1).start - info.song_lines.get(i).start;
        }
        return info;
    }

    static LyricInfo parseKrcLyric(ZGKTVLyric lyric) {
        LyricInfo info = new LyricInfo();
        if (lyric.getLines() != null) info.song_lines.addAll(lyric.getLines());
        return info;
    }

    /** Sung fraction (0..1) of a line's text at the given song time, word by word. */
    static float calculateCurrentKrcProgress(long currentTimeMillis, LineInfo line) {
        long elapsed = currentTimeMillis - line.start;
        if (elapsed <= 0) return 0f;
        if (line.words == null || line.words.isEmpty()) {
            return line.duration <= 0 ? 1f : Math.min(1f, elapsed / (float) line.duration);
        }
        float total = 0;
        float sung = 0;
        for (WordInfo w : line.words) {
            int len = w.word == null ? 1 : Math.max(1, w.word.length());
            total += len;
            if (elapsed >= w.offset + w.duration) sung += len;
            else if (elapsed > w.offset && w.duration > 0) sung += len * (elapsed - w.offset) / (float) w.duration;
        }
        return total == 0 ? 1f : Math.min(1f, sung / total);
    }

    /** Time between the starts of two lines (0 when either is out of range). */
    static long getScrollDuration(LyricInfo info, int fromLine, int toLine) {
        if (info == null || fromLine < 0 || toLine < 0 || fromLine >= info.song_lines.size() || toLine >= info.song_lines.size()) return 0;
        return Math.abs(info.song_lines.get(toLine).start - info.song_lines.get(fromLine).start);
    }
}
