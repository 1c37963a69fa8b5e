/*
 * Topic list data types: RowsBean is one topic row and row2TopicSearch turns a row into a
 * TopicSearchBean. Only id and text pass into the search bean, so content and pic stay null on the
 * result. CategoriesVoListBean is an empty element type for a row's category list.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;
import java.util.List;

public class TopicListBean implements Serializable {

    /**
     * Has no null check, so a null row throws NullPointerException;
     * TopicSearchBean.topicArgs2TopicSearch instead accepts null.
     */
    public static TopicSearchBean row2TopicSearch(RowsBean row) {
        TopicSearchBean bean = new TopicSearchBean();
        bean.setId(row.getId());
        bean.setText(row.getText());
        return bean;
    }

    public static class RowsBean implements Serializable {
        /**
         * May be null; its element type has no fields.
         */
        private List<CategoriesVoListBean> categoriesVoList;
        private String content;
        /**
         * Write-only here: there is a setter but no getter in this class.
         */
        private boolean hot;
        private String id;
        private String labelUrl;
        /**
         * An int count that defaults to 0 when absent.
         */
        private int momentCount;
        private String name;
        private String picUrl;
        private String text;

        public List<CategoriesVoListBean> getCategoriesVoList() {
            return categoriesVoList;
        }

        public String getContent() {
            return content;
        }

        public void setHot(boolean hot) {
            this.hot = hot;
        }

        public String getId() {
            return id;
        }

        public String getLabelUrl() {
            return labelUrl;
        }

        public int getMomentCount() {
            return momentCount;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Empty nested type, used only as the element type of categoriesVoList.
     */
    public static class CategoriesVoListBean implements Serializable {
    }
}
