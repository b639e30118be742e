/*
 * A mutable record of one search: an int id, a type string, the searched text and a creation time
 * stored as a long.
 */
package com.belvalin.supervisor.entity;

/**
 * 搜索历史记录。
 */
public class SearchHistory {
	private int id;
	private String type;
	private String content;
	private long createDate;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
}
