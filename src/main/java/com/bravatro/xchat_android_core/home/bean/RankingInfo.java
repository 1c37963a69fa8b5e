/*
 * Holds three public lists of Ranking, which code reads and writes directly as fields. Each
 * Ranking exposes only an avatar string.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class RankingInfo implements Serializable {
    public List<Ranking> nobleList;
    public List<Ranking> roomList;
    public List<Ranking> starList;

    public static class Ranking implements Serializable {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
