// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): one mentioned contact: its "@name" text and where it occurs.
package com.netease.nim.uikit.business.ait;

import java.util.ArrayList;
import java.util.List;

public class AitBlock {
    public static class AitSegment {
        public int start;
        public int end;

        public AitSegment(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public String text;
    public int aitType;
    public int start = -1;
    public List<AitSegment> segments = new ArrayList<>();

    public AitBlock(String text, int aitType) {
        this.text = text;
        this.aitType = aitType;
    }

    AitSegment addSegment(int at) {
        AitSegment s = new AitSegment(at, at + text.length() - 1);
        segments.add(s);
        if (start < 0 || at < start) start = at;
        return s;
    }

    /** Moves segments after an edit at position by delta (positive insert, negative delete). */
    void shift(int position, int delta) {
        for (AitSegment s : segments) {
            if (s.start >= position) {
                s.start += delta;
                s.end += delta;
            }
        }
        start = segments.isEmpty() ? -1 : segments.get(0).start;
        for (AitSegment s : segments) start = Math.min(start, s.start);
    }

    AitSegment segmentContaining(int position) {
        for (AitSegment s : segments) if (position > s.start && position <= s.end + 1) return s;
        return null;
    }
}
