/*
 * Carries one notice or guidance item's detail: strings for the title, the date and the two
 * organisation fields, raw HTML content, an int status and the reply list.
 */
package com.belvalin.supervisor.entity.user.regulatory.detail;

import com.belvalin.supervisor.entity.interaction.guide.GuideReply;

import java.util.List;

/**
 * 通知公告或业务指导的详情；content 为 HTML，status 6 已回复，9 待回复，10 已发布。
 */
public class InteractionInfo {
	private int id;
	private String title;
	private String publishDate;
	private String draftOrg_d;
	private String approveOrg_d;
	private String content;
	private int status;
	/**
	 * The getter returns this same list, not a copy, so callers that modify it modify this object.
	 */
	private List<GuideReply> contentReplyList;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public String getDraftOrg_d() {
		return draftOrg_d;
	}

	public String getApproveOrg_d() {
		return approveOrg_d;
	}

	public String getContent() {
		return content;
	}

	public int getStatus() {
		return status;
	}

	public List<GuideReply> getContentReplyList() {
		return contentReplyList;
	}
}
