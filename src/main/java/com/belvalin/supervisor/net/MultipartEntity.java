/*
 * Builds a multipart/form-data body in memory: addPart appends a boundary line, the part headers
 * and the raw bytes, and getContentType yields the header value with the same boundary. writeTo
 * copies the parts and then writes the closing boundary, so every part must be added before
 * writeTo, which is what ends the body.
 */
package com.belvalin.supervisor.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * A multipart/form-data body: each part is sent as a file field named as given.
 */
public final class MultipartEntity {
	/**
	 * A random UUID with its hyphens removed, 32 hex characters, shared by every part and by the
	 * header value so they match.
	 */
	private final String boundary = UUID.randomUUID().toString().replace("-", "");
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();

	/** The Content-Type header's value, with the boundary. */
	public static final class ContentType {
		private final String value;

		ContentType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public void addPart(String name, byte[] data) {
		try {
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\""
					+ name + ".png\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			body.write(data);
			body.write("\r\n".getBytes("UTF-8"));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public ContentType getContentType() {
		return new ContentType("multipart/form-data; boundary=" + boundary);
	}

	public void writeTo(OutputStream out) throws IOException {
		body.writeTo(out);
		out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
	}
}
