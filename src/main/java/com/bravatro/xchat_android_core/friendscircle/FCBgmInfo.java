/*
 * Read-only music track record: ids of the track and its catalog, titles, a URL, a cover field and
 * an int duration.
 */
package com.bravatro.xchat_android_core.friendscircle;

import java.io.Serializable;

/** One background music track; fields as in the JSON sample in GroupBgm. */
public class FCBgmInfo implements Serializable {
	/**
	 * The two ids are longs, while duration is an int.
	 */
	private long musicId;
	private long catalogId;
	private String catalogTitle;
	private String title;
	private String url;
	private String covery;
	/**
	 * Stored and returned without conversion; this class sets no unit for it.
	 */
	private int duration;

	public long getMusicId() {
		return musicId;
	}

	public long getCatalogId() {
		return catalogId;
	}

	public String getCatalogTitle() {
		return catalogTitle;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getCovery() {
		return covery;
	}

	public int getDuration() {
		return duration;
	}
}
