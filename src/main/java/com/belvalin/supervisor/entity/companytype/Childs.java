/*
 * A nested node of the filter tree. Its childs list is of its own type, so the tree can be of any
 * depth.
 */
package com.belvalin.supervisor.entity.companytype;

import java.util.List;

/**
 * 筛选树的下级节点，childs 为再下一级节点。
 */
public class Childs {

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
