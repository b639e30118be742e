/*
 * Holds one attachment record for an enterprise: file name, path and key, a certificate number
 * with its expiry date, a description, upload time, and the owning object's id and type. Each
 * field is read and written through a paired getter and setter with no checks or conversions, and
 * the class is Serializable.
 */
package com.belvalin.supervisor.entity;

import java.io.Serializable;

/**企业附件对象*/
public class Attachment implements Serializable {
	/**
	 * Fixed serialization version; if it changes, instances serialized before the change fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String attachment;							// 附件信息
	private String certNo;								// 证照编号
	private String description;							// 信息描述
	/**
	 * Dates are kept as text exactly as supplied; nothing here parses or checks their format.
	 */
	private String expDate;								// 证照到期日期
	private String FileNameKey;							// FileNameKey
	private String filePath;							// 附件路径
	/**
	 * Boxed Integer, so null means no id was set, whereas objId below reads 0 when unset.
	 */
	private Integer id;									// Id
	private String name;								// 附件名称
	private int objId;									// 企业Id
	private String objType;								// 企业类型
	private String uploadTime;							// 上传时间

	/**
	 * 附件信息
	 */public String getAttachment() {
		return attachment;
	}
	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	/**
	 * 证照编号
	 */public String getCertNo() {
		return certNo;
	}
	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	/**
	 * 信息描述
	 */public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 证照到期日期
	 */public String getExpDate() {
		return expDate;
	}
	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	/**
	 * FileNameKey
	 */public String getFileNameKey() {
		return FileNameKey;
	}
	public void setFileNameKey(String fileNameKey) {
		// The parameter differs in case from the capitalised field, so the assignment needs no
		// this prefix.
		FileNameKey = fileNameKey;
	}

	/**
	 * 附件路径
	 */public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * Id
	 */public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * 附件名称
	 */public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 企业Id
	 */public int getObjId() {
		return objId;
	}
	public void setObjId(int objId) {
		this.objId = objId;
	}

	/**
	 * 企业类型
	 */public String getObjType() {
		return objType;
	}
	public void setObjType(String objType) {
		this.objType = objType;
	}

	/**
	 * 上传时间
	 */public String getUploadTime() {
		return uploadTime;
	}
	public void setUploadTime(String uploadTime) {
		this.uploadTime = uploadTime;
	}
}
