/*
 * A string map whose add returns the map, so puts chain: new VolleyParams().add("a", "1").add("a",
 * "2") holds one key, mapped to "2".
 */
package com.belvalin.supervisor.net;

import java.util.HashMap;

public final class VolleyParams extends HashMap<String, String> {
	private static final long serialVersionUID = 1L;

	public final VolleyParams add(String key, String value) {
		put(key, value);
		return this;
	}
}
