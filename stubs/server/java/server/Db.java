// Part of the backend replacement for the clinic app (stubs/server): a stand-in for the real clinic server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The in-memory store: named collections (JsonArray of JsonObject rows) loaded from the seed,
 * plus the small JSON, list and date helpers every handler uses.
 */
public class Db {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Pattern TODAY = Pattern.compile("TODAY([+-]\\d+)?");
    static final Pattern LOOSE = Pattern.compile("(\\d{4})[-/](\\d{1,2})(?:[-/](\\d{1,2}))?(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?.*");

    final JsonObject data;
    private int seq;

    Db(String seed, String baseUrl) {
        data = JsonParser.parseString(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            e.setValue(expand(e.getValue(), baseUrl));
        }
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                if (!row.isJsonObject()) continue;
                JsonObject o = row.getAsJsonObject();
                if (!o.has("statusId")) o.addProperty("statusId", 1);
                for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                    String v = str(o, f.getKey());
                    if (idKey(f.getKey()) && v != null && v.matches("\\d{1,9}")) seq = Math.max(seq, Integer.parseInt(v));
                }
            }
        }
    }

    /** Turns {cols, rows} tables into row objects, TODAY±n into dates, BASE into the base URL, and id-like fields into strings. */
    private static JsonElement expand(JsonElement e, String base) {
        if (e.isJsonObject() && e.getAsJsonObject().has("cols")) {
            JsonArray cols = e.getAsJsonObject().getAsJsonArray("cols");
            JsonArray out = new JsonArray();
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("rows")) {
                JsonObject o = new JsonObject();
                for (int i = 0; i < cols.size() && i < r.getAsJsonArray().size(); i++) {
                    JsonElement v = r.getAsJsonArray().get(i);
                    if (!v.isJsonNull()) o.add(cols.get(i).getAsString(), v);
                }
                out.add(o);
            }
            e = out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(expand(x, base));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                JsonElement v = expand(x.getValue(), base);
                String k = x.getKey();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && idKey(k)) v = new JsonPrimitive(v.getAsString());
                out.add(k, v);
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().replace("BASE/", base + "/");
            Matcher m = TODAY.matcher(s);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                long d = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
                m.appendReplacement(sb, LocalDate.now().plusDays(d).toString());
            }
            m.appendTail(sb);
            s = sb.toString();
            if (s.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")) s += ":00";
            return new JsonPrimitive(s);
        }
        return e;
    }

    static boolean idKey(String k) {
        return k.equals("id") || (k.endsWith("Id") && !k.equals("statusId")) || k.endsWith("No");
    }

    // ---------------------------------------------------------------- collections

    JsonArray all(String coll) {
        if (!data.has(coll)) data.add(coll, new JsonArray());
        return data.getAsJsonArray(coll);
    }

    /** Active rows (statusId != 0) of a collection; with a tenant, only rows of that tenant (rows without tenantId are shared). */
    List<JsonObject> list(String coll, String tenant) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all(coll)) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "statusId") == 0) continue;
            if (tenant != null && o.has("tenantId") && !tenant.equals(str(o, "tenantId"))) continue;
            out.add(o);
        }
        return out;
    }

    List<JsonObject> list(String coll) {
        return list(coll, null);
    }

    JsonObject find(String coll, String key, String value) {
        return find(coll, null, key, value);
    }

    JsonObject find(String coll, String tenant, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list(coll, tenant)) if (value.equals(str(o, key))) return o;
        return null;
    }

    List<JsonObject> where(String coll, String tenant, String key, String value) {
        return filter(list(coll, tenant), o -> value != null && value.equals(str(o, key)));
    }

    JsonObject insert(String coll, JsonObject row, String tenant, String user) {
        if (!row.has("id")) row.addProperty("id", String.valueOf(++seq));
        row.addProperty("statusId", 1);
        if (tenant != null) row.addProperty("tenantId", tenant);
        if (user != null) row.addProperty("createUser", user);
        if (!row.has("gmtCreate")) row.addProperty("gmtCreate", now());
        all(coll).add(row);
        return row;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    // ---------------------------------------------------------------- joins shared by the handlers

    String userName(String userNo) {
        return str(find("users", "userNo", userNo), "realName");
    }

    String dictValue(String group, String code) {
        for (JsonElement e : arr(data.getAsJsonObject("dict"), group)) {
            if (e.getAsJsonArray().get(0).getAsString().equals(code)) return e.getAsJsonArray().get(1).getAsString();
        }
        return null;
    }

    /** [{principleActionId, principleActionName}] for the given ids. */
    JsonArray principles(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (String id : strs(ids)) out.add(o("principleActionId", id, "principleActionName", str(find("principleActions", "id", id), "name")));
        return out;
    }

    /** Teeth written "type-place,type-place" (type 1 upper left, 2 lower left, 3 upper right, 4 lower right). */
    static JsonArray teeth(String spec) {
        JsonArray out = new JsonArray();
        if (spec != null) for (String t : spec.split(",")) {
            String[] tp = t.trim().split("-");
            if (tp.length == 2) out.add(o("toothPlaceType", Integer.parseInt(tp[0]), "toothPlace", tp[1]));
        }
        return out;
    }

    static String teethName(String spec) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : teeth(spec)) {
            JsonObject t = e.getAsJsonObject();
            names.add(new String[]{"", "左上", "左下", "右上", "右下"}[Math.min(4, Math.max(0, num(t, "toothPlaceType")))] + str(t, "toothPlace"));
        }
        return String.join("、", names);
    }

    // ---------------------------------------------------------------- JSON helpers

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String k, String def) {
        String s = str(o, k);
        return s == null ? def : s;
    }

    static int num(JsonObject o, String k) {
        return (int) dbl(o, k);
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<String> strs(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) if (!e.isJsonNull() && !e.getAsString().isEmpty()) out.add(e.getAsString());
        return out;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    /** A copy of the row's named keys (space separated), plus extra key/value pairs. */
    static JsonObject pick(JsonObject row, String keys, Object... kv) {
        JsonObject out = new JsonObject();
        for (String k : keys.split(" ")) if (row.has(k)) out.add(k, row.get(k).deepCopy());
        JsonObject extra = o(kv);
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    /** Money as a JSON number: whole amounts as integers so they also parse into int fields. */
    static Number money(double v) {
        double r = Math.round(v * 100) / 100.0;
        return r == Math.rint(r) ? (Number) (long) r : (Number) r;
    }

    static String moneyStr(double v) {
        return String.format("%.2f", v);
    }

    static <T> List<T> filter(List<T> in, Predicate<T> p) {
        return in.stream().filter(p).collect(Collectors.toList());
    }

    static <T> List<JsonObject> map(List<T> in, Function<T, JsonObject> f) {
        return in.stream().map(f).collect(Collectors.toList());
    }

    static JsonArray arr(List<? extends JsonElement> in) {
        JsonArray a = new JsonArray();
        in.forEach(a::add);
        return a;
    }

    static Comparator<JsonObject> by(String key) {
        return Comparator.comparing((JsonObject o) -> str(o, key, ""));
    }

    static Comparator<JsonObject> byNum(String key) {
        return Comparator.comparingDouble((JsonObject o) -> dbl(o, key));
    }

    static boolean has(String text, String kw) {
        return text != null && text.contains(kw);
    }

    // ---------------------------------------------------------------- dates

    static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** Parses y-M-d[ H:m[:s]] with '-' or '/', missing parts filled as the start (or end) of the day. */
    static LocalDateTime time(String s, boolean end) {
        if (s == null) return null;
        Matcher m = LOOSE.matcher(s.trim());
        if (!m.matches()) return null;
        try {
            LocalDate d = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                    m.group(3) == null ? 1 : Integer.parseInt(m.group(3)));
            if (m.group(4) == null) return end ? d.atTime(23, 59, 59) : d.atStartOfDay();
            return d.atTime(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)),
                    m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String fmt(LocalDateTime t) {
        return t == null ? null : t.format(TIME);
    }

    static String day(String s) {
        LocalDateTime t = time(s, false);
        return t == null ? null : t.toLocalDate().toString();
    }

    static boolean isToday(String s) {
        return today().equals(day(s));
    }

    /** True when no bound is given, or the value lies within the given bounds. */
    static boolean inRange(String value, String from, String to) {
        if (from == null && to == null) return true;
        LocalDateTime v = time(value, false);
        if (v == null) return false;
        LocalDateTime f = time(from, false), t = time(to, true);
        return (f == null || !v.isBefore(f)) && (t == null || !v.isAfter(t));
    }

    static long daysSince(String s) {
        LocalDateTime t = time(s, false);
        return t == null ? 0 : ChronoUnit.DAYS.between(t.toLocalDate(), LocalDate.now());
    }

    static String age(String birthday) {
        LocalDateTime b = time(birthday, false);
        return b == null ? "" : String.valueOf(ChronoUnit.YEARS.between(b.toLocalDate(), LocalDate.now()));
    }
}
