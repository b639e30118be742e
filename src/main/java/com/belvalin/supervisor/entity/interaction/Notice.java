/*
 * A read-only list item with an id, a title, a drafting organisation and a publish date; the date
 * is kept as a string.
 */
package com.belvalin.supervisor.entity.interaction;

/**
 * 通知公告列表中的一条。
 */
public class Notice {
	private int id;
	private String title;
	private String draftOrg_d;
	private String publishDate;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDraftOrg_d() {
		return draftOrg_d;
	}

	public String getPublishDate() {
		return publishDate;
	}
}
