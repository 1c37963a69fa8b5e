/*
 * Serializable pairing of one music catalog with its background-music entries, emitted as list
 * items by FCModel.getGroupBgmList.
 */
package com.bravatro.xchat_android_core.friendscircle;

import java.io.Serializable;
import java.util.List;

public class GroupBgm implements Serializable{

	/**
	 * catalog : {"catalogId":"1","title":"搞怪"}
	 * musicList : [{"musicId":1,"catalogId":1,"catalogTitle":"搞怪","title":"搞怪1","url":"搞怪地址","covery":"搞怪封面","duration":223},{"musicId":2,"catalogId":1,"catalogTitle":"搞怪","title":"搞怪2","url":"搞怪地址","covery":"搞怪封面","duration":223}]
	 */

	private CatalogInfo catalog;
	/**
	 * Entries for the catalog above, each an FCBgmInfo; null until set.
	 */
	private List<FCBgmInfo> musicList;

	public CatalogInfo getCatalog() {
		return catalog;
	}

	public void setCatalog(CatalogInfo catalog) {
		this.catalog = catalog;
	}

	public List<FCBgmInfo> getMusicList() {
		return musicList;
	}

	public void setMusicList(List<FCBgmInfo> musicList) {
		this.musicList = musicList;
	}


}
