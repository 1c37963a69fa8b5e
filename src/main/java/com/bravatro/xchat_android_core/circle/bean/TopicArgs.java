/*
 * Read-only topic id and text pair; TopicSearchBean.topicArgs2TopicSearch copies both into a
 * search bean.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class TopicArgs implements Serializable {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
