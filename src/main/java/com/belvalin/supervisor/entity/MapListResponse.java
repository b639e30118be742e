/*
 * Response type extending FdResponse whose body maps each string key to a list of strings, null
 * until set.
 */
package com.belvalin.supervisor.entity;

import java.util.List;
import java.util.Map;

public class MapListResponse extends FdResponse {

	private Map<String,List<String>> body;

	public Map<String, List<String>> getBody() {
		return body;
	}

	public void setBody(Map<String, List<String>> body) {
		this.body = body;
	}

}
