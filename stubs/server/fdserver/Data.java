/* Part of the stand-in supervision backend (see FdServer): the in-memory data set, loaded from data/*.json. */
package fdserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records by kind. Each data file is a JSON object whose members are kinds, each an array of
 * records written in the shape the app reads (plus the fields the server filters on); files that
 * name the same kind add to it.
 */
public final class Data {
    final File dir;
    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<String, List<JsonObject>>();

    Data(File dir) throws IOException {
        this.dir = dir;
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data in " + dir.getAbsolutePath());
        }
        Arrays.sort(files);
        for (File f : files) {
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                List<JsonObject> list = all(e.getKey());
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    list.add(r.getAsJsonObject());
                }
            }
        }
    }

    /** The live list of a kind (changes stay in memory). */
    public synchronized List<JsonObject> all(String kind) {
        List<JsonObject> list = kinds.get(kind);
        if (list == null) {
            list = new ArrayList<JsonObject>();
            kinds.put(kind, list);
        }
        return list;
    }

    /** The first record of the kind whose field equals the value (compared as text), or null. */
    public JsonObject find(String kind, String field, String value) {
        for (JsonObject o : all(kind)) {
            if (value != null && value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** The record of the kind with this "id"; a missing one answers status 1. */
    public JsonObject byId(String kind, String id) {
        return byId(kind, "id", id);
    }

    /** The record of the kind whose key field holds this value; a missing one answers status 1. */
    public JsonObject byId(String kind, String field, String id) {
        JsonObject o = find(kind, field, id);
        if (o == null) {
            throw new FdServer.Fail("没有找到该记录");
        }
        return o;
    }

    /** The records of the kind whose field equals the value. */
    public List<JsonObject> where(String kind, String field, String value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : all(kind)) {
            if (value != null && value.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** A field as text, or null (a nested path a.b is followed). */
    public static String str(JsonObject o, String field) {
        JsonElement e = o;
        for (String f : field.split("\\.")) {
            if (e == null || !e.isJsonObject()) {
                return null;
            }
            e = e.getAsJsonObject().get(f);
        }
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** True when the keyword is null or one of the fields holds it. */
    public static boolean matches(JsonObject o, String keyword, String... fields) {
        if (keyword == null) {
            return true;
        }
        for (String f : fields) {
            String v = str(o, f);
            if (v != null && v.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** True when the filter value is null or the field equals it. */
    public static boolean is(JsonObject o, String field, String value) {
        return value == null || value.equals(str(o, field));
    }

    /** A copy of the records as an array. */
    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }
}
