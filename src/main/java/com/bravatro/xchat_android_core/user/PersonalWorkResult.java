/*
 * Serializable task tree made of a top-level list and a creation time, where each TasksBean can
 * hold child TasksBean entries and a gift pack of named prizes with images. Reflection fills the
 * fields; only the finish, get, show and select flags have setters, so those four can be changed
 * in place after parsing.
 */
package com.bravatro.xchat_android_core.user;

import java.io.Serializable;
import java.util.List;

/**
 * The user's task list (task float): task groups with their gift pack and sub-tasks.
 */
public class PersonalWorkResult implements Serializable {
    private List<TasksBean> tasks;
    private long createTime;

    public List<TasksBean> getTasks() {
        return tasks;
    }

    public long getCreateTime() {
        return createTime;
    }

    public static class TasksBean implements Serializable {
        private long id;
        private String name;
        /**
         * Under JavaBeans naming, the accessors isFinish and setFinish describe a property named
         * finish rather than isFinish, and the same holds for get, show and select.
         */
        private boolean isFinish;
        private boolean isGet;
        private boolean isShow;
        private boolean isSelect;
        /**
         * routerValue is an int and routerType a String, the reverse of the pair in
         * InAppSharingInfo.
         */
        private int routerValue;
        private String routerType;
        private GiftPackBean giftPack;
        /**
         * children uses the same type, so the tree can nest to any depth; a leaf may hold a null
         * or empty list.
         */
        private List<TasksBean> children;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isFinish() {
            return isFinish;
        }

        public boolean isGet() {
            return isGet;
        }

        public void setFinish(boolean finish) {
            isFinish = finish;
        }

        public void setGet(boolean get) {
            isGet = get;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getRouterValue() {
            return routerValue;
        }

        public String getRouterType() {
            return routerType;
        }

        public GiftPackBean getGiftPack() {
            return giftPack;
        }

        public List<TasksBean> getChildren() {
            return children;
        }

        /**
         * Holds only the prize list; each prize entry carries a name and an image URL.
         */
        public static class GiftPackBean implements Serializable {
            private List<PrizesBean> prizes;

            public List<PrizesBean> getPrizes() {
                return prizes;
            }

            public static class PrizesBean implements Serializable {
                private String prizeName;
                private String prizeImgUrl;

                public String getPrizeName() {
                    return prizeName;
                }

                public String getPrizeImgUrl() {
                    return prizeImgUrl;
                }
            }
        }
    }
}
