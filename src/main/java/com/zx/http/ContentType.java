package com.zx.http;

import java.nio.charset.Charset;

/**
 * A Content-Type value such as "application/json; charset=utf-8".
 */
public final class ContentType {
    public final String mediaType;
    private final String charsetName;

    private ContentType(String mediaType, String charsetName) {
        this.mediaType = mediaType;
        this.charsetName = charsetName;
    }

    /**
     * The value must be non-null. mediaType keeps the whole trimmed value, parameters included.
     * The charset comes from the last parameter that matches case-insensitively, with quotes
     * removed, so 'text/html; Charset="UTF-8"' gives UTF-8.
     */
    public static ContentType parse(String value) {
        String charset = null;
        for (String part : value.split(";")) {
            String p = part.trim();
            if (p.regionMatches(true, 0, "charset=", 0, 8)) charset = p.substring(8).replace("\"", "");
        }
        return new ContentType(value.trim(), charset);
    }

    /** The charset parameter, or null without one. */
    public Charset charset() {
        // Resolved on each call; an unknown name throws instead of returning null.
        return charsetName == null ? null : Charset.forName(charsetName);
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
