/*
 * Builds a multipart POST whose parts and headers the caller adds, through getEntity and
 * addHeader, before queuing. Volley then reads the body and content type from the entity, decodes
 * the reply as text, and hands it to the listener.
 */
package com.belvalin.supervisor.net;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * POST request with a multipart body and the headers added to it.
 */
public final class MultipartRequest extends Request {
    MultipartEntity entity;
    Map<String, String> headers;
    private final Response.Listener<String> listener;

    public MultipartRequest(String url, Response.Listener<String> listener,
                            Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, errorListener);

        entity = new MultipartEntity();
        headers = new HashMap<String, String>();

        this.listener = listener;
    }

    @Override
    protected final Response<String> parseNetworkResponse(
            NetworkResponse response) {
        String parsed;
        try {
            // The charset comes from the Content-Type header; Volley's parser falls back to
            // ISO-8859-1 when none is named.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default.
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    public final void addHeader(String key, String value) {
        headers.put(key, value);
    }

    @Override
    protected final void deliverResponse(Object obj) {
        String response = (String) obj;
        if (this.listener != null)
            this.listener.onResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public final String getBodyContentType() {
        // Taken from the entity so that the header matches the bytes getBody writes.
        return this.entity.getContentType().getValue();
    }

    @Override
    public final byte[] getBody() {
        // The entity is written into memory on each call. On IOException the error is logged and
        // the bytes written so far, possibly none, are sent.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            this.entity.writeTo(os);
        } catch (IOException e) {
            Log.e("", "IOException writing to ByteArrayOutputStream");
        }
        return os.toByteArray();
    }

    public final MultipartEntity getEntity() {
        return this.entity;
    }
}
