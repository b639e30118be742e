/*
 * Response type extending FdResponse with a body holding a page of attachments.
 */
package com.belvalin.supervisor.entity;

/**企业附件*/
public class AttachmentResponse extends FdResponse {

	private AttachmentBody body;

	public AttachmentBody getBody() {
		return body;
	}
	public void setBody(AttachmentBody body) {
		this.body = body;
	}
}
