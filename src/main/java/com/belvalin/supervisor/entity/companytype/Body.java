/*
 * The root node of the filter tree. Its childs list holds Childs nodes, which can nest further,
 * and the list has no setter.
 */
package com.belvalin.supervisor.entity.companytype;

import java.util.List;

/**
 * 筛选树的一级节点（机构、区县或企业类型），childs 为下级节点。
 */
public class Body {

	private int id;
	private String name;
	private List<Childs> childs;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Childs> getChilds() {
		return childs;
	}
}
