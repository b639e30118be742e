/*
 * Carries one page of attachment results together with the paging figures that describe it; each
 * value is stored as given and none is computed from the others.
 */
package com.belvalin.supervisor.entity;

import java.util.List;

/**企业附件*/
public class AttachmentBody {
	private int currPageNo;									// 当前页号
	/**
	 * Stored independently of totalCount and pageSize, so keeping these figures consistent is left
	 * to whoever sets them.
	 */
	private int pageCount;									// 页数
	private int pageSize;									// 分页大小
	private List<Attachment> resultList;					// 附件对象列表
	private int totalCount;									// 总条数
	private int totalRecord;								// 记录总数

	/**
	 * 当前页号
	 */public int getCurrPageNo() {
		return currPageNo;
	}
	public void setCurrPageNo(int currPageNo) {
		this.currPageNo = currPageNo;
	}

	/**
	 * 页数
	 */public int getPageCount() {
		return pageCount;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	/**
	 * 分页大小
	 */public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 附件对象列表
	 */public List<Attachment> getResultList() {
		// Returns the stored list itself, so changes made through it change this body; null until
		// setResultList is called.
		return resultList;
	}
	public void setResultList(List<Attachment> resultList) {
		this.resultList = resultList;
	}

	/**
	 * 总条数
	 */public int getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * 记录总数
	 */public int getTotalRecord() {
		return totalRecord;
	}
	public void setTotalRecord(int totalRecord) {
		this.totalRecord = totalRecord;
	}
}
