// Part of the backend replacement for the clinic app (stubs/server): a stand-in for the real clinic server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** One request: the merged parameters (query, form, multipart fields, JSON body), the caller's session and any uploaded files. */
public class Req {
    static final Set<String> INTS = new HashSet<>(Arrays.asList("sex", "birthdayType", "inviterUserType", "customerMobileRef",
            "isFirstVisit", "reservationStatus", "visitManner", "isUnderway", "latentStatus", "userPositionType", "fileType",
            "treatmentRecordType", "grade"));

    final ClinicServer srv;
    final Db db;
    final String path;
    final JsonObject p;
    final List<ClinicServer.Upload> files = new ArrayList<>();
    String token;
    JsonObject session;
    JsonObject user;
    String tenant;

    Req(ClinicServer srv, String path, JsonObject p) {
        this.srv = srv;
        this.db = srv.db;
        this.path = path;
        this.p = p;
    }

    String s(String k) {
        return Db.str(p, k);
    }

    /** The first of the given keys that is present. */
    String first(String... keys) {
        for (String k : keys) if (s(k) != null) return s(k);
        return null;
    }

    String need(String k) {
        String v = s(k);
        if (v == null) throw ClinicServer.err("缺少参数：" + k);
        return v;
    }

    int i(String k, int def) {
        return (int) d(k, def);
    }

    double d(String k, double def) {
        String v = s(k);
        try {
            return v == null ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw ClinicServer.err("参数格式错误：" + k);
        }
    }

    JsonArray arr(String k) {
        JsonElement e = p.get(k);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        if (e != null && e.isJsonPrimitive()) for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) a.add(x.trim());
        return a;
    }

    List<String> strs(String k) {
        return Db.strs(arr(k));
    }

    List<JsonObject> objs(String k) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(k)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    String userNo() {
        return Db.str(user, "userNo");
    }

    /** Copies the named keys (space separated) from the parameters into the row; absent keys are removed when clear is set. */
    void copy(JsonObject row, String keys, boolean clear) {
        for (String k : keys.split(" ")) {
            String v = s(k);
            if (v == null) {
                if (clear) row.remove(k);
            } else if (INTS.contains(k) && v.matches("-?\\d+")) {
                row.addProperty(k, Integer.parseInt(v));
            } else {
                row.addProperty(k, v);
            }
        }
    }

    /** A page of rows: {current, size, pages, total, rows}; current defaults to 1, size to 1000. */
    JsonObject page(List<JsonObject> rows) {
        int current = Math.max(1, i("current", 1)), size = Math.max(1, i("size", 1000));
        int total = rows.size(), from = Math.min(total, (current - 1) * size);
        return Db.o("current", current, "size", size, "total", total, "pages", (total + size - 1) / size,
                "rows", Db.arr(rows.subList(from, Math.min(total, from + size))));
    }
}
