/*
 * Extends RoomInfo with a guild, a favourite flag, a favourite count and a double named
 * totalHistoryRoomSerial.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.user.bean.GuildInfo;

public class RoomDetailInfo extends RoomInfo {
  private GuildInfo guild;
  /**
   * favorite, favoriteCount and totalHistoryRoomSerial have getters only, so callers cannot set
   * them; left unset they read false, 0 and 0.0.
   */
  private boolean favorite;
  private long favoriteCount;
  private double totalHistoryRoomSerial;

  public boolean isFavorite() {
    return favorite;
  }

  public long getFavoriteCount() {
    return favoriteCount;
  }

  public double getTotalHistoryRoomSerial() {
    return totalHistoryRoomSerial;
  }

  public GuildInfo getGuild() {
    return guild;
  }

  public void setGuild(GuildInfo guild) {
    this.guild = guild;
  }
}
