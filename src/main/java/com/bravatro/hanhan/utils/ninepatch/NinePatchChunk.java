package com.bravatro.hanhan.utils.ninepatch;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Nine-patch chunk built in code (stretch ranges, content padding, region colours) and
 * serialized in the platform's Res_png_9patch layout.
 */
public class NinePatchChunk {
    /** Colour of a region that is fully transparent. */
    public static final int TRANSPARENT_COLOR = 0x00000000;
    /** Colour of a region that is not one solid colour. */
    public static final int NO_COLOR = 0x00000001;

    public Rect padding = new Rect();
    public ArrayList<Div> xDivs = new ArrayList<>();
    public ArrayList<Div> yDivs = new ArrayList<>();
    public int[] colors = new int[0];

    public static NinePatchChunk createEmptyChunk() {
        return new NinePatchChunk();
    }

    public byte[] toBytes() {
        int colorCount = colors == null ? 0 : colors.length;
        int capacity = 4 + 4 * 7 + 4 * 2 * (xDivs.size() + yDivs.size()) + 4 * colorCount;
        ByteBuffer buffer = ByteBuffer.allocate(capacity).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) (xDivs.size() * 2));
        buffer.put((byte) (yDivs.size() * 2));
        buffer.put((byte) colorCount);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(padding.left);
        buffer.putInt(padding.right);
        buffer.putInt(padding.top);
        buffer.putInt(padding.bottom);
        buffer.putInt(0);
        for (Div div : xDivs) {
            buffer.putInt(div.start);
            buffer.putInt(div.stop);
        }
        for (Div div : yDivs) {
            buffer.putInt(div.start);
            buffer.putInt(div.stop);
        }
        for (int i = 0; i < colorCount; i++) {
            buffer.putInt(colors[i]);
        }
        return buffer.array();
    }
}
