package com.belvalin.supervisor.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

public final class RequestManager {
	private static RequestQueue queue;

	/**
	 * Must run before add; until then queue is null.
	 */
	public static void init(Context context) {
		queue = Volley.newRequestQueue(context, new HurlStack(new HurlStack.UrlRewriter() {
			@Override
			public String rewriteUrl(String url) {
				return rewrite(url);
			}
		}));
	}

	/**
	 * The server setting: when the system property supervisor.server is set, the part of the URL
	 * before /fdAppSupervisor or /fdWebFile is replaced by it; otherwise the URL stays.
	 */
	public static String rewrite(String url) {
		String server = System.getProperty("supervisor.server");
		int at = url == null ? -1 : url.indexOf("/fdAppSupervisor");
		if (at < 0 && url != null)
			at = url.indexOf("/fdWebFile");
		return server == null || at < 0 ? url : server + url.substring(at);
	}

	public static void add(Request<?> request, Object obj) {
		// With a null tag the request is queued untagged.
		if (obj != null)
			request.setTag(obj);
		queue.add(request);
	}
}
