/*
 * Holds one entry of the disposal list as fields with getters only; both dates stay unparsed
 * strings and status stays a raw int.
 */
package com.belvalin.supervisor.entity.interaction.disposal;

/**
 * 专项处置列表中的一条；status 7 进行中，8 已完成。
 */
public class Disposal {
	private int id;
	private String title;
	private String publishDate;
	private String feedbackDeadline;
	private int status;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public String getFeedbackDeadline() {
		return feedbackDeadline;
	}

	public int getStatus() {
		return status;
	}
}
