/* Part of the stand-in supervision backend (see FdServer): one request, its path variables and params. */
package fdserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Req {
    public final String path;
    /** The {name} segments of the route. */
    public final Map<String, String> vars = new HashMap<String, String>();
    /** Form fields of a urlencoded body and the query string's params. */
    public final Map<String, String> form = new HashMap<String, String>();
    /** The parts of a multipart/form-data body, by name. */
    public final Map<String, byte[]> parts = new HashMap<String, byte[]>();
    public final HttpExchange exchange;
    public final String token;
    /** The id of the user that the token belongs to (null on open paths). */
    public String userId;
    /** The reply's message. */
    public String message = "";
    /** A Set-Cookie header for the reply, or null. */
    public String setCookie;

    Req(HttpExchange ex, String path, byte[] body) throws UnsupportedEncodingException {
        this.exchange = ex;
        this.path = path;
        this.token = ex.getRequestHeaders().getFirst("token");
        parseForm(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** A param, or null when it is missing or blank. */
    public String p(String name) {
        String v = form.get(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String var(String name) {
        return vars.get(name);
    }

    public int intVar(String name, int def) {
        try {
            return Integer.parseInt(vars.get(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    private void parseForm(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delim))) {
            int headEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headEnd < 0 || nameAt < 0 || nameAt > headEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
