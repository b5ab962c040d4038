// Part of the backend replacement for the clinic app (stubs/server): a stand-in for the real clinic server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.ClinicServer.PUBLIC;
import static server.ClinicServer.TENANT;
import static server.ClinicServer.USER;
import static server.ClinicServer.err;
import static server.Db.*;

/** Login and account paths, clinic choice, menus, dictionaries, staff, scheduling and uploads. */
class AccountApi {

    static void register(ClinicServer s) {
        Db db = s.db;

        s.on("user/send", PUBLIC, r -> {
            String mobile = r.need("mobile"), type = r.s("sendType") == null ? "1" : r.s("sendType");
            boolean known = db.find("users", "mobile", mobile) != null;
            if (type.equals("2") && known) throw err("该手机号已注册");
            if (!type.equals("2") && !known) throw err("该手机号未注册");
            s.sendSms(mobile, type);
            return null;
        });
        s.on("user/formLogin", PUBLIC, r -> {
            String mobile = r.first("mobile", "username", "account", "phone"), psw = r.first("password", "psw", "mobilePsw");
            if (mobile == null) throw err("请输入手机号");
            if (psw == null) throw err("请输入密码");
            JsonObject u = db.find("users", "mobile", mobile);
            if (u == null || !psw.equals(str(u, "password"))) throw err("账号或密码错误");
            return s.login(u);
        });
        s.on("user/sendLogin", PUBLIC, r -> {
            String mobile = r.first("mobile", "phone");
            if (mobile == null) throw err("请输入手机号");
            JsonObject u = db.find("users", "mobile", mobile);
            if (u == null) throw err("该手机号未注册");
            s.checkSms(mobile, r.first("code", "verifyCode", "smsCode"), "1");
            return s.login(u);
        });
        s.on("user/register", PUBLIC, r -> {
            String mobile = r.need("mobile"), psw = password(r.first("password", "mobilePsw", "psw"));
            if (db.find("users", "mobile", mobile) != null) throw err("该手机号已注册");
            s.checkSms(mobile, r.s("code"), "2");
            JsonObject u = o("userNo", db.nextId(), "realName", r.s("realName") == null ? mobile : r.s("realName"), "mobile", mobile,
                    "password", psw, "workStatus", 1, "tenants", new JsonArray(), "menus", new JsonArray());
            db.insert("users", u, null, null);
            return s.login(u);
        });
        s.on("user/forgetPassword", PUBLIC, r -> {
            String mobile = r.need("mobile"), psw = password(r.first("mobilePsw", "password"));
            JsonObject u = db.find("users", "mobile", mobile);
            if (u == null) throw err("该手机号未注册");
            s.checkSms(mobile, r.s("code"), "3");
            u.addProperty("password", psw);
            return null;
        });
        s.on("user/updatePassword", USER, r -> {
            r.user.addProperty("password", password(r.s("password")));
            return null;
        });
        s.on("user/outLogin", USER, r -> {
            s.sessions.remove(r.token);
            return null;
        });
        s.on("app/userLogout/logout", USER, r -> {
            db.insert("cancelRequests", o("userNo", r.userNo(), "time", now()), null, r.userNo());
            s.sessions.remove(r.token);
            return null;
        });
        s.on("app/userinfo/self", USER, r -> {
            JsonObject pos = db.find("positions", "id", str(r.user, "positionId"));
            JsonObject t = db.find("tenants", "tenantId", r.tenant);
            return pick(r.user, "userNo realName mobile positionId", "positionName", str(pos, "positionName"),
                    "tenantId", r.tenant, "tenantName", str(t, "tenantName"));
        });
        s.on("app/userorganization/list", USER, r -> {
            List<String> mine = strs(arr(r.user, "tenants"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject org : db.list("orgs")) {
                List<JsonObject> ts = map(filter(db.where("tenants", null, "organizationId", str(org, "organizationId")),
                        t -> mine.contains(str(t, "tenantId"))), t -> pick(t, "tenantId tenantName organizationId"));
                if (!ts.isEmpty()) rows.add(pick(org, "organizationId organizationName", "userDatasourceInfoVOList", arr(ts)));
            }
            return r.page(rows);
        });
        s.on("app/tenantinfo/switchover", USER, r -> {
            String tenantId = r.need("tenantId");
            JsonObject t = db.find("tenants", "tenantId", tenantId);
            if (t == null || !strs(arr(r.user, "tenants")).contains(tenantId)) throw err("无权进入该诊所");
            r.session.addProperty("tenantId", tenantId);
            r.session.addProperty("organizationId", str(t, "organizationId"));
            return o("token", r.token, "tenantId", tenantId, "organizationId", str(t, "organizationId"),
                    "userNo", r.userNo(), "realName", str(r.user, "realName"), "mobile", str(r.user, "mobile"));
        });
        s.on("app/tenantMenu/self/list", TENANT, r -> {
            JsonElement m = r.user.get("menus");
            JsonArray ids = m != null && m.isJsonArray() ? m.getAsJsonArray() : arr(db.data.getAsJsonObject("roleMenus"), str(r.user, "menus", "all"));
            List<JsonObject> out = new ArrayList<>();
            for (String id : strs(ids)) out.add(o("id", id));
            return arr(out);
        });
        s.on("app/tenantFeedback/add", TENANT, r ->
                db.insert("feedbacks", o("userNo", r.userNo(), "mobile", r.need("mobile"), "description", r.need("description")), r.tenant, r.userNo()));
        s.on("app/appUpgrade/info", PUBLIC, r -> db.data.get("appUpgrade"));

        // dictionaries
        s.on("app/dictparam/list", TENANT, r -> {
            JsonObject out = new JsonObject();
            for (String g : str(db.data, "dictEmpty", "").split(" ")) if (!g.isEmpty()) out.add(g, new JsonArray());
            for (Map.Entry<String, JsonElement> e : db.data.getAsJsonObject("dict").entrySet()) {
                JsonArray items = new JsonArray();
                int sort = 0;
                for (JsonElement it : e.getValue().getAsJsonArray()) {
                    items.add(o("paramCode", it.getAsJsonArray().get(0).getAsString(), "paramValue", it.getAsJsonArray().get(1).getAsString(), "sort", ++sort));
                }
                out.add(e.getKey(), items);
            }
            return out;
        });
        s.on("app/region/list", TENANT, r -> {
            String parent = r.s("parentId");
            return arr(filter(db.list("regions"), g -> parent == null ? num(g, "level") > 0 : parent.equals(str(g, "parentId"))));
        });
        s.on("app/customergradepositionconfig/list", TENANT, r -> r.page(db.list("customerPositions")));
        s.on("app/position/list", TENANT, r -> r.page(db.list("positions")));
        s.on("app/principleaction/list", TENANT, r -> {
            List<JsonObject> rows = db.list("principleActions");
            rows.sort(byNum("id"));
            return r.page(rows);
        });
        s.on("app/previoushistory/list", TENANT, r -> r.page(db.list("previousHistories")));
        s.on("app/allergyhistory/list", TENANT, r -> r.page(db.list("allergyHistories")));
        s.on("app/answervisittype/list", TENANT, r -> r.page(db.list("visitTypes")));
        s.on("app/tenantscheduleconfig/list", TENANT, r -> r.page(db.list("scheduleConfigs")));
        s.on("app/acceptschannels/list", TENANT, r -> {
            String parent = r.s("id") == null ? "0" : r.s("id");
            return arr(map(db.where("channels", null, "parentId", parent), c -> pick(c, "id parentId name channelsType",
                    "acceptsChannelsListQueryResultDTOList", arr(map(db.where("channels", null, "parentId", str(c, "id")),
                            k -> pick(k, "id parentId name channelsType", "acceptsChannelsListQueryResultDTOList", new JsonArray()))))));
        });
        s.on("app/tenantcustomuserinfo/list", TENANT, r -> {
            String kw = r.s("searchKeyword");
            return r.page(filter(db.list("customUsers", r.tenant), c -> kw == null || has(str(c, "realName"), kw) || has(str(c, "mobile"), kw)));
        });
        s.on("app/userinfo/list", TENANT, r -> {
            String pos = r.s("positionName"), mobile = r.s("mobile"), name = r.s("realName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : staff(r)) {
                JsonObject p = db.find("positions", "id", str(u, "positionId"));
                if (pos != null && !pos.equals(str(p, "positionName"))) continue;
                if ((mobile != null && !has(str(u, "mobile"), mobile)) || (name != null && !has(str(u, "realName"), name))) continue;
                rows.add(pick(u, "userNo realName mobile positionId workStatus", "id", str(u, "userNo"),
                        "positionName", str(p, "positionName"), "userPositionType", num(p, "userPositionType")));
            }
            return r.page(rows);
        });

        // scheduling
        s.on("app/userschedule/appList", TENANT, r -> {
            LocalDateTime month = time(r.s("day") == null ? today() : r.s("day"), false);
            if (month == null) throw err("参数格式错误：day");
            List<String> users = new ArrayList<>();
            for (JsonObject u : staffOf(r)) users.add(str(u, "userNo"));
            List<JsonObject> out = new ArrayList<>();
            LocalDate d = month.toLocalDate().withDayOfMonth(1);
            for (; d.getMonth() == month.getMonth(); d = d.plusDays(1)) {
                String day = d.toString();
                boolean work = db.list("schedules", r.tenant).stream().anyMatch(x -> day.equals(str(x, "day"))
                        && users.contains(str(x, "userNo")) && num(db.find("scheduleConfigs", "id", str(x, "scheduleConfigId")), "isRest") == 0);
                if (work) out.add(o("day", String.valueOf(d.getDayOfMonth()), "type", 1));
            }
            return arr(out);
        });
        s.on("app/userschedule/appUserList", TENANT, r -> {
            String day = day(r.s("day") == null ? today() : r.s("day"));
            if (day == null) throw err("参数格式错误：day");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : staffOf(r)) {
                JsonObject sc = schedule(r, str(u, "userNo"), day);
                JsonObject cfg = sc == null ? null : db.find("scheduleConfigs", "id", str(sc, "scheduleConfigId"));
                rows.add(o("id", sc == null ? "" : str(sc, "id"), "userNo", str(u, "userNo"), "realName", str(u, "realName"), "day", day,
                        "rankName", cfg == null ? "未排班" : str(cfg, "rankName"), "scheduleConfigId", sc == null ? "" : str(sc, "scheduleConfigId")));
            }
            return r.page(rows);
        });
        s.on("app/userschedule/edit", TENANT, r -> {
            String day = day(r.need("day")), userNo = r.need("userNo"), cfg = r.need("scheduleConfigId");
            if (day == null) throw err("参数格式错误：day");
            if (day.compareTo(today()) < 0) throw err("不能修改今天以前的排班");
            if (db.find("scheduleConfigs", "id", cfg) == null) throw err("班次不存在");
            if (filter(staff(r), u -> userNo.equals(str(u, "userNo"))).isEmpty()) throw err("员工不存在");
            JsonObject sc = schedule(r, userNo, day);
            if (sc == null) sc = db.insert("schedules", o("userNo", userNo, "day", day), r.tenant, r.userNo());
            sc.addProperty("scheduleConfigId", cfg);
            return null;
        });

        s.on("app/filestorepicture/upload", TENANT, r -> {
            if (r.files.isEmpty()) throw err("请选择上传的文件");
            ClinicServer.Upload u = r.files.get(0);
            u.id = db.nextId();
            s.uploads.put(u.id, u);
            String path = s.baseUrl() + "/files/" + u.id + "/" + u.name.replaceAll("[^A-Za-z0-9._-]", "_");
            return db.insert("fileStore", o("id", u.id, "name", u.name, "path", path, "fileType", fileType(u), "size", u.bytes.length), r.tenant, r.userNo());
        });
    }

    static String password(String psw) {
        if (psw == null) throw err("请输入密码");
        if (psw.length() < 6 || psw.length() > 20) throw err("密码长度为6-20位");
        return psw;
    }

    static int fileType(ClinicServer.Upload u) {
        String m = u.mime.toLowerCase(), n = u.name.toLowerCase();
        if (m.startsWith("audio/") || n.matches(".*\\.(mp3|amr|aac|wav|m4a)$")) return 2;
        if (m.startsWith("video/") || n.matches(".*\\.(mp4|3gp|mov|avi)$")) return 3;
        return 1;
    }

    /** Active staff of the caller's clinic. */
    static List<JsonObject> staff(Req r) {
        return filter(r.db.list("users"), u -> strs(arr(u, "tenants")).contains(r.tenant) && num(u, "workStatus") == 1);
    }

    /** Staff filtered by the optional positionId parameter. */
    static List<JsonObject> staffOf(Req r) {
        String pos = r.s("positionId");
        return filter(staff(r), u -> pos == null || pos.equals(str(u, "positionId")));
    }

    static JsonObject schedule(Req r, String userNo, String day) {
        for (JsonObject x : r.db.where("schedules", r.tenant, "userNo", userNo)) if (day.equals(str(x, "day"))) return x;
        return null;
    }
}
