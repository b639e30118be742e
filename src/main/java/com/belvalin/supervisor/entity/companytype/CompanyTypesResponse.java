/*
 * Carries the list of filter tree roots, each one a Body, next to the common status fields.
 */
package com.belvalin.supervisor.entity.companytype;

import com.belvalin.supervisor.entity.FdResponse;

import java.util.List;

/**
 * body 为筛选树（机构、区县或企业类型）的返回信息。
 */
public class CompanyTypesResponse extends FdResponse {

	private static final long serialVersionUID = 1L;

	private List<Body> body;

	public List<Body> getBody() {
		return body;
	}
}
