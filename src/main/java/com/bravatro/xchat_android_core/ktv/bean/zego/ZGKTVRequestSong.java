package com.bravatro.xchat_android_core.ktv.bean.zego;

import java.io.Serializable;
import java.util.List;

public class ZGKTVRequestSong implements Serializable {
    private int code;
    private ZGKTVRequestSong.DataDTO data;

    public int getCode() {
        return code;
    }

    public ZGKTVRequestSong.DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private long duration;
        private int hasOriginal;
        private int isAccompany;
        private String krcToken;
        private List<ResourcesDTO> resources;
        private String songId;

        public long getDuration() {
            return duration;
        }

        public int getHasOriginal() {
            return hasOriginal;
        }

        public int getIsAccompany() {
            return isAccompany;
        }

        public String getKrcToken() {
            return krcToken;
        }

        public List<ResourcesDTO> getResources() {
            return resources;
        }

        public String getSongId() {
            return songId;
        }

        public static class ResourcesDTO implements Serializable {
            private String resourceId;
            private String shareToken;
        
            public String getResourceId() {
                return resourceId;
            }
        
            public String getShareToken() {
                return shareToken;
            }
        }
    }
}
