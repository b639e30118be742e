/*
 * A generic page of results. Only the result list and the two totals have getters; the page
 * number, page count and page size are not read through this class.
 */
package com.belvalin.supervisor.entity;

import java.util.List;

/**
 * 分页数据。
 */
public class Page<T> {
	private int currPageNo;									// 当前页号
	private int pageCount;									// 页数
	private int pageSize;									// 分页大小
	private List<T> resultList;								// 对象列表
	private int totalCount;									// 总条数
	private int totalRecord;								// 记录总数

	public List<T> getResultList() {
		return resultList;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getTotalRecord() {
		return totalRecord;
	}
}
