/*
 * Stores one result row as mutable fields behind plain getters and setters, with counts kept as
 * ints and their unit labels kept as separate Strings. ViewResultResponse carries a list of these
 * rows. No method validates, sums or converts any value.
 */
package com.belvalin.supervisor.entity.interaction.disposal;

/**
 * 拟制对象处置信息中的每个检查对象信息
 */
public class ViewResult {
	private String batchNum;
	/**
	 * contentId and id are separate ints, and setting one never changes the other.
	 */
	private int    contentId;
	private int    id;
	private String manufacture;
	private String name;
	private String orgName;
	/**
	 * publishDate is stored as text and never parsed.
	 */
	private String publishDate;
	/**
	 * The ComCou and Cou counts are plain ints with no lower bound. An unset count reads as 0, the
	 * same as a real zero.
	 */
	private int    returnedComCou;
	/**
	 * returnedCou holds only the number, and its unit lives in returnedCouUnit. Nothing checks
	 * that a unit is present when the count is nonzero.
	 */
	private int    returnedCou;
	private String returnedCouUnit;
	/**
	 * sealedCou and sealedCouUnit are split the same way. For example, setting the count to 12 and
	 * the unit separately reads back as 12 plus that unit string, never joined into one value.
	 */
	private int    sealedComCou;
	private int    sealedCou;
	private String sealedCouUnit;
	private int    status;
	private String title;
	private int    uninvolvedComCou;
	private int    unresponseComCou;
	public String getBatchNum() {
		return batchNum;
	}
	public int getContentId() {
		return contentId;
	}
	public int getId() {
		return id;
	}
	public String getManufacture() {
		return manufacture;
	}
	public String getName() {
		return name;
	}
	public String getOrgName() {
		return orgName;
	}
	public String getPublishDate() {
		return publishDate;
	}
	public int getReturnedComCou() {
		return returnedComCou;
	}
	public int getReturnedCou() {
		return returnedCou;
	}
	public String getReturnedCouUnit() {
		return returnedCouUnit;
	}
	public int getSealedComCou() {
		return sealedComCou;
	}
	public int getSealedCou() {
		return sealedCou;
	}
	public String getSealedCouUnit() {
		return sealedCouUnit;
	}
	public int getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	public int getUninvolvedComCou() {
		return uninvolvedComCou;
	}
	public int getUnresponseComCou() {
		return unresponseComCou;
	}
	public void setBatchNum(String batchNum) {
		this.batchNum = batchNum;
	}
	public void setContentId(int contentId) {
		this.contentId = contentId;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setManufacture(String manufacture) {
		this.manufacture = manufacture;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}
	public void setReturnedComCou(int returnedComCou) {
		this.returnedComCou = returnedComCou;
	}
	public void setReturnedCou(int returnedCou) {
		this.returnedCou = returnedCou;
	}
	public void setReturnedCouUnit(String returnedCouUnit) {
		this.returnedCouUnit = returnedCouUnit;
	}
	public void setSealedComCou(int sealedComCou) {
		this.sealedComCou = sealedComCou;
	}
	public void setSealedCou(int sealedCou) {
		this.sealedCou = sealedCou;
	}
	public void setSealedCouUnit(String sealedCouUnit) {
		this.sealedCouUnit = sealedCouUnit;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUninvolvedComCou(int uninvolvedComCou) {
		this.uninvolvedComCou = uninvolvedComCou;
	}
	public void setUnresponseComCou(int unresponseComCou) {
		this.unresponseComCou = unresponseComCou;
	}
}
