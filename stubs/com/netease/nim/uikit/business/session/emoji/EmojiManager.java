// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): the emoji table. It reads assets/emoji/emoji.xml
// (<Emoticon ID="[text]" Tag="file.png"/> entries, images beside it) when the app ships one; otherwise the table is empty.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Xml;

import com.netease.nim.uikit.api.NimUIKit;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class EmojiManager {
    private static final String DIR = "emoji/";
    private static final List<String> texts = new ArrayList<>();
    private static final Map<String, String> files = new LinkedHashMap<>();
    private static final Map<String, Drawable> drawables = new LinkedHashMap<>();
    private static Context appContext;

    private EmojiManager() {
    }

    static synchronized void load(Context context) {
        if (appContext != null || context == null) return;
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try (InputStream in = appContext.getAssets().open(DIR + "emoji.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG && "Emoticon".equals(p.getName())) {
                    String id = p.getAttributeValue(null, "ID");
                    String tag = p.getAttributeValue(null, "Tag");
                    if (id != null && tag != null) {
                        texts.add(id);
                        files.put(id, tag);
                    }
                }
            }
        } catch (Exception ignored) {
            // no emoji table shipped
        }
    }

    static synchronized Pattern getPattern() {
        return Pattern.compile("\\[[^\\[\\]]+\\]");
    }

    public static synchronized int getDisplayCount() {
        load(NimUIKit.getContext());
        return texts.size();
    }

    public static synchronized String getDisplayText(int index) {
        load(NimUIKit.getContext());
        return index >= 0 && index < texts.size() ? texts.get(index) : null;
    }

    public static synchronized Drawable getDisplayDrawable(Context context, int index) {
        load(context);
        return getDrawable(context, getDisplayText(index));
    }

    static synchronized Drawable getDrawable(Context context, String text) {
        load(context);
        String file = text == null ? null : files.get(text);
        if (file == null) return null;
        Drawable d = drawables.get(text);
        if (d == null) {
            try (InputStream in = appContext.getAssets().open(DIR + file)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) return null;
                d = new BitmapDrawable(appContext.getResources(), bitmap);
                drawables.put(text, d);
            } catch (Exception e) {
                return null;
            }
        }
        return d.getConstantState() != null ? d.getConstantState().newDrawable() : d;
    }
}
