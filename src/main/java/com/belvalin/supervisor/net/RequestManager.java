package com.belvalin.supervisor.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class RequestManager {
	private static RequestQueue queue;

	/**
	 * Must run before add; until then queue is null.
	 */
	public static void init(Context context) {
		queue = Volley.newRequestQueue(context, null);
	}

	public static void add(Request<?> request, Object obj) {
		// With a null tag the request is queued untagged.
		if (obj != null)
			request.setTag(obj);
		queue.add(request);
	}
}
