/*
 * Topic search item with an id, text, content and picture, plus a factory that builds one from
 * TopicArgs.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class TopicSearchBean implements Serializable {
    private String content;
    private String id;
    private String pic;
    private String text;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Never returns null: with a null args it returns a bean whose fields are all null. Content
     * and pic are never set here, so they stay null on every result of this factory.
     */
    public static TopicSearchBean topicArgs2TopicSearch(TopicArgs args) {
        TopicSearchBean bean = new TopicSearchBean();
        if (args != null) {
            // Writes the private fields directly; the public setters do the same assignment.
            bean.id = args.getId();
            bean.text = args.getText();
        }
        return bean;
    }

    /**
     * Empty nested type with no fields or methods.
     */
    public static class MomentsBean implements Serializable {
    }
}
