// Part of the backend replacement for the clinic app (stubs/server): a stand-in for the real clinic server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ClinicServer.TENANT;
import static server.ClinicServer.err;
import static server.CustomerApi.customer;
import static server.CustomerApi.matches;
import static server.Db.*;

/** Bookings, reception and treatment worklists, treatment records, record photos and return visits. */
class VisitApi {
    static final String[] KINDS = {"CheckRecordFile", "xRadialRecordFile", "mouthRecordFile", "customerDriveInformedConsentFile"};

    static void register(ClinicServer s) {
        Db db = s.db;

        // bookings
        s.on("app/customerReservation/appList", TENANT, r -> {
            String kw = r.s("searchKeyword"), first = r.s("isFirstVisit"), deal = r.s("driveStatus");
            List<String> asks = r.strs("principleActionIdList");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : db.list("reservations", r.tenant)) {
                JsonObject c = db.find("customers", "customerNo", str(x, "customerNo"));
                if (!inRange(str(x, "beginTime"), r.s("beginReservationTime"), r.s("endReservationTime")) || (kw != null && !matches(c, kw))
                        || (first != null && !first.equals(str(x, "isFirstVisit"))) || (deal != null && !deal.equals(String.valueOf(driveStatus(r, x))))
                        || (!asks.isEmpty() && strs(arr(x, "principleActionIdList")).stream().noneMatch(asks::contains))) continue;
                boolean linked = true;
                for (JsonObject u : r.objs("customerUserInfoVOList")) {
                    String no = str(u, "userNo");
                    if (no != null && !no.isEmpty() && !no.equals(str(x, num(u, "userPositionType") == 2 ? "doctorUserNo" : "consultUserNo"))) linked = false;
                }
                if (!linked) continue;
                rows.add(pick(x, "id customerNo beginTime endTime isFirstVisit reservationStatus remark", "customerName", str(c, "customerName"),
                        "customerMobile", str(c, "customerMobile"), "driveStatus", driveStatus(r, x),
                        "principleActionVOList", db.principles(arr(x, "principleActionIdList")), "customerDriveUserInfoVOList", bookUsers(db, x)));
            }
            rows.sort(by("beginTime").reversed());
            return r.page(rows);
        });
        s.on("app/customerReservation/add", TENANT, r -> {
            JsonObject c = customer(r, r.need("customerNo"));
            JsonObject x = o("customerNo", str(c, "customerNo"), "reservationStatus", 0, "isFirstVisit", r.i("isFirstVisit", 1));
            times(r, x);
            r.copy(x, "remark", false);
            x.add("principleActionIdList", j(r.strs("principleActionIdList")));
            bookUsers(r, x, "customerUserInfoVOList");
            JsonArray latents = new JsonArray();
            for (JsonObject l : r.objs("treatmentLatentProjectCategoryVOList")) latents.add(latentId(r, str(l, "id"), str(c, "customerNo")));
            x.add("latentIds", latents);
            return pick(db.insert("reservations", x, r.tenant, r.userNo()), "id");
        });
        s.on("app/customerReservation/edit", TENANT, r -> {
            JsonObject x = reservation(r, r.need("id"));
            if (num(x, "reservationStatus") != 0) throw err("该预约当前状态不可编辑");
            times(r, x);
            r.copy(x, "remark", true);
            x.addProperty("isFirstVisit", r.i("isFirstVisit", num(x, "isFirstVisit")));
            x.add("principleActionIdList", j(r.strs("principleActionIdList")));
            bookUsers(r, x, "editCustomerUserInfoVOList");
            List<String> ids = strs(arr(x, "latentIds"));
            ids.removeAll(r.strs("deleteTreatmentLatentProjectCategoryIdList"));
            for (JsonObject l : r.objs("treatmentLatentProjectCategoryVOList")) {
                String id = latentId(r, str(l, "id"), str(x, "customerNo"));
                if (!ids.contains(id)) ids.add(id);
            }
            x.add("latentIds", j(ids));
            x.addProperty("gmtModified", now());
            return null;
        });
        s.on("app/customerReservation/cancel", TENANT, r -> {
            JsonObject x = reservation(r, r.need("id"));
            if (num(x, "reservationStatus") != 0) throw err("该预约当前状态不可取消");
            x.addProperty("reservationStatus", 5);
            x.addProperty("gmtModified", now());
            return null;
        });
        s.on("app/customerReservation/detail", TENANT, r -> {
            JsonObject x = reservation(r, r.need("id")), c = customer(r, str(x, "customerNo"));
            int open = num(x, "reservationStatus") == 0 ? 1 : 0;
            List<JsonObject> users = new ArrayList<>();
            for (com.google.gson.JsonElement u : bookUsers(db, x)) users.add(pick(u.getAsJsonObject(), "userNo userRealName userPositionType", "customerNo", str(x, "customerNo")));
            return pick(x, "id customerNo driveNo beginTime endTime isFirstVisit reservationStatus remark createUser gmtCreate statusId",
                    "customerName", str(c, "customerName"), "customerMobile", str(c, "customerMobile"), "sex", num(c, "sex"),
                    "isCancelReservation", open, "isEdit", open, "createUserName", db.userName(str(x, "createUser")),
                    "customerUserInfoVOList", arr(users), "principleActionVOList", db.principles(arr(x, "principleActionIdList")),
                    "treatmentLatentProjectCategoryVOList", arr(map(strs(arr(x, "latentIds")), id -> pick(db.find("latents", "id", id),
                            "id customerNo projectCategoryId projectCategoryName doctorRemark latentMoney treatmentRecordId"))));
        });

        // reception and treatment worklists
        s.on("app/customerDriveRef/list", TENANT, r -> {
            int roam = r.i("roamType", 2);
            String kw = r.s("searchKeyword"), first = r.s("isFirstVisit"), deal = r.s("driveStatus"), userNo = r.s("userNo"), ask = r.s("principleActionId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : db.list("driveRefs", r.tenant)) {
                JsonObject d = db.find("drives", "driveNo", str(x, "driveNo"));
                JsonObject c = db.find("customers", "customerNo", str(d, "customerNo"));
                JsonObject res = db.find("reservations", "id", str(d, "reservationId"));
                JsonObject acc = db.find("acceptsRecords", r.tenant, "driveNo", str(x, "driveNo"));
                JsonArray asks = acc != null ? arr(acc, "principleActionIdList") : arr(res, "principleActionIdList");
                if (d == null || num(x, "roamType") != roam || !inRange(str(x, "gmtCreate"), r.s("beginGmtCreate"), r.s("endGmtCreate"))
                        || (kw != null && !matches(c, kw)) || (first != null && !first.equals(str(d, "isFirstVisit")))
                        || (deal != null && !deal.equals(str(d, "driveStatus"))) || (userNo != null && !userNo.equals(str(x, "driveUserNo")))
                        || (ask != null && !strs(asks).contains(ask))) continue;
                JsonObject t = null;
                for (JsonObject tr : db.where("treatments", r.tenant, "driveNo", str(x, "driveNo"))) {
                    if (t == null || java.util.Objects.equals(str(x, "driveUserNo"), str(tr, "doctorUserNo"))) t = tr;
                }
                JsonArray pas = db.principles(asks);
                rows.add(pick(x, "id driveNo roamType driveUserNo beginTime endTime gmtCreate", "customerNo", str(d, "customerNo"),
                        "customerName", str(c, "customerName"), "isFirstVisit", num(d, "isFirstVisit"), "driveType", num(d, "driveType"),
                        "driveStatus", num(d, "driveStatus"), "reservationBeginTime", str(res, "beginTime"),
                        "principleActionName", pas.size() == 0 ? null : str(pas.get(0).getAsJsonObject(), "principleActionName"),
                        "consultUserName", db.userName(str(d, "consultUserNo")), "doctorUserName", db.userName(roam == 3 ? str(x, "driveUserNo") : str(d, "doctorUserNo")),
                        "acceptsRecordVO", roam == 2 && acc != null ? pick(acc, "id customerNo driveNo acceptsTime isFirstVisit", "principleActionVOList", pas) : null,
                        "treatmentVO", roam == 3 && t != null ? pick(t, "id customerNo driveNo isFirstVisit treatmentTime content preoperativeRemark intraoperativeRemark postoperationRemark",
                                "principleActionVOList", db.principles(arr(t, "principleActionIdList"))) : null));
            }
            rows.sort(by("gmtCreate").reversed());
            return r.page(rows);
        });
        s.on("app/acceptsRecord/detail", TENANT, r -> {
            JsonObject a = db.find("acceptsRecords", r.tenant, "id", r.need("id"));
            if (a == null) throw err("接诊记录不存在");
            return pick(a, "id customerNo driveNo acceptsTime isFirstVisit urgency healthAware restsInfo scheme schemeInfo isBargain cause causeInfo remark",
                    "customerName", str(db.find("customers", "customerNo", str(a, "customerNo")), "customerName"), "isCustomerInfo", 1,
                    "principleActionVOList", db.principles(arr(a, "principleActionIdList")),
                    "acceptsRecordFileVOList", arr(map(db.where("acceptsFiles", null, "acceptsRecordId", str(a, "id")), f -> pick(f, "id acceptsRecordId name fileType path"))));
        });
        s.on("app/treatmentRecord/detail", TENANT, r -> {
            JsonObject t = treatment(r, r.need("id")), c = customer(r, str(t, "customerNo"));
            List<JsonObject> items = db.where("caseItems", null, "treatmentId", str(t, "id"));
            JsonObject caseVO = null;
            if (str(t, "medicalHistory") != null || !items.isEmpty()) {
                caseVO = o("id", str(t, "id"), "treatmentId", str(t, "id"), "customerNo", str(t, "customerNo"),
                        "medicalHistory", str(t, "medicalHistory"), "doctorAdvice", str(t, "doctorAdvice"));
                for (String kind : new String[]{"Check", "Diagnose", "CurePlan", "Cure"}) {
                    caseVO.add("case" + kind + "VOList", arr(map(filter(items, i -> kind.equals(str(i, "kind"))), i -> pick(i, "id content toothPlaceListName",
                            "case" + kind + "ToothVOList", teeth(str(i, "teeth"))))));
                }
            }
            return pick(t, "id customerNo driveNo isFirstVisit treatmentTime content contentTime issue selfEvaluation isSelfFollow "
                            + "preoperativeRemark intraoperativeRemark postoperationRemark", "customerName", str(c, "customerName"),
                    "principleActionVOList", db.principles(arr(t, "principleActionIdList")),
                    "previousHistoryName", str(c, "previousHistoryName"), "allergyHistoryName", str(c, "allergyHistoryName"),
                    "customerPreviousHistoryVOList", histories(c, "previousHistoryName"), "customerAllergyHistoryVOList", histories(c, "allergyHistoryName"),
                    "caseVO", caseVO, "treatmentLatentProjectCategoryVOList", arr(map(db.where("latents", r.tenant, "treatmentRecordId", str(t, "id")),
                            l -> pick(l, "id customerNo treatmentRecordId projectCategoryId projectCategoryName latentMoney doctorRemark toothPlaceListName",
                                    "latentProjectToothVOList", teeth(str(l, "teeth"))))),
                    "treatmentRecordFileVOList", arr(map(db.where("treatmentFiles", r.tenant, "treatmentRecordId", str(t, "id")), VisitApi::file)));
        });
        s.on("app/treatmentRecordFile/list", TENANT, r -> {
            String id = str(treatment(r, r.need("treatmentRecordId")), "id"), type = r.s("treatmentRecordType");
            return r.page(map(filter(db.where("treatmentFiles", r.tenant, "treatmentRecordId", id),
                    f -> type == null || type.equals(str(f, "treatmentRecordType"))), VisitApi::file));
        });
        s.on("app/treatmentRecordFile/add", TENANT, r -> {
            JsonObject t = treatment(r, r.need("treatmentRecordId"));
            r.copy(t, "preoperativeRemark intraoperativeRemark postoperationRemark", false);
            for (JsonObject f : r.objs("xfileVOList")) {
                int type = num(f, "treatmentRecordType");
                if (type < 1 || type > 3) throw err("治疗阶段不正确");
                JsonObject row = stored(r, f);
                row.addProperty("treatmentRecordId", str(t, "id"));
                row.addProperty("treatmentRecordType", type);
                row.addProperty("customerNo", str(t, "customerNo"));
                db.insert("treatmentFiles", row, r.tenant, r.userNo());
            }
            return null;
        });
        s.on("app/treatmentRecordFile/delete", TENANT, r -> {
            JsonObject f = db.find("treatmentFiles", r.tenant, "id", r.need("id"));
            if (f == null) throw err("文件不存在");
            f.addProperty("statusId", 0);
            return null;
        });

        // check / X-ray / mouth / consent photos
        for (int k = 0; k < KINDS.length; k++) {
            final int kind = k + 1;
            String base = "app/" + KINDS[k] + "/";
            s.on(base + (kind == 4 ? "add" : "app/add"), TENANT, r -> {
                JsonObject c = customer(r, r.need("customerNo"));
                List<JsonObject> files = r.objs(kind == 4 ? "informedConsentFileVOList" : "xfileVOList");
                if (files.isEmpty()) throw err("请选择上传的文件");
                for (JsonObject f : files) {
                    JsonObject row = stored(r, f);
                    row.addProperty("kind", kind);
                    row.addProperty("customerNo", str(c, "customerNo"));
                    row.addProperty("driveNo", r.s("driveNo") == null ? "0" : r.s("driveNo"));
                    if (str(f, "remark") != null) row.addProperty("remark", str(f, "remark"));
                    db.insert("recordFiles", row, r.tenant, r.userNo());
                }
                return null;
            });
            s.on(base + "listGroupByDate", TENANT, r -> {
                Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
                for (JsonObject f : recordFiles(r, kind)) groups.computeIfAbsent(day(str(f, "gmtCreate")), d -> new ArrayList<>()).add(recordFile(db, f));
                List<JsonObject> rows = new ArrayList<>();
                groups.forEach((d, fs) -> rows.add(o("date", d, "medConsentFileList", arr(fs))));
                return r.page(rows);
            });
            s.on(base + "list", TENANT, r -> {
                String date = day(r.s("date"));
                return r.page(map(filter(recordFiles(r, kind), f -> date == null || date.equals(day(str(f, "gmtCreate")))), f -> recordFile(db, f)));
            });
            s.on(base + "edit", TENANT, r -> {
                JsonObject f = recordFile(r, kind);
                if (r.s("fileStoreId") != null && !r.s("fileStoreId").equals(str(f, "fileStoreId"))) {
                    JsonObject up = stored(r, r.p);
                    f.addProperty("fileStoreId", str(up, "fileStoreId"));
                    f.addProperty("path", str(up, "path"));
                    f.addProperty("fileType", num(up, "fileType"));
                }
                r.copy(f, "remark", true);
                f.addProperty("gmtModified", now());
                return null;
            });
            s.on(base + "delete", TENANT, r -> {
                recordFile(r, kind).addProperty("statusId", 0);
                return null;
            });
        }

        // return visits
        s.on("app/customerVisit/dayList", TENANT, r -> {
            String kw = r.s("searchKeyword"), state = r.s("isUnderway"), creator = r.s("createUser"), op = r.s("operatorUserNo");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : db.list("visits", r.tenant)) {
                JsonObject c = db.find("customers", "customerNo", str(v, "customerNo"));
                if (!inRange(str(v, "visitTime"), r.s("beginGmtCreate"), r.s("endGmtCreate")) || (kw != null && !matches(c, kw))
                        || (state != null && !state.equals(str(v, "isUnderway"))) || (creator != null && !creator.equals(str(v, "createUser")))
                        || (op != null && !op.equals(str(v, "operatorUserNo")))) continue;
                rows.add(visit(db, v, c));
            }
            rows.sort(by("visitTime").reversed());
            return r.page(rows);
        });
        s.on("app/customerVisit/list", TENANT, r -> {
            JsonObject c = customer(r, r.need("customerNo"));
            List<JsonObject> rows = map(db.where("visits", r.tenant, "customerNo", str(c, "customerNo")), v -> visit(db, v, c));
            rows.sort(by("visitTime").reversed());
            return r.page(rows);
        });
        s.on("app/customerVisit/info", TENANT, r -> {
            JsonObject v = visit(r, r.need("id"));
            return visit(db, v, db.find("customers", "customerNo", str(v, "customerNo")));
        });
        s.on("app/customerVisit/add", TENANT, r -> {
            JsonObject c = customer(r, r.need("customerNo"));
            JsonObject v = o("customerNo", str(c, "customerNo"), "isUnderway", 0, "driveNo", r.s("driveNo") == null ? "0" : r.s("driveNo"));
            visitFields(r, v);
            return pick(db.insert("visits", v, r.tenant, r.userNo()), "id");
        });
        s.on("app/customerVisit/edit", TENANT, r -> {
            JsonObject v = visit(r, r.need("id"));
            if (num(v, "isUnderway") == 2) throw err("该回访已完成，不能修改");
            visitFields(r, v);
            r.copy(v, "advisoryContent operatorRemark", true);
            int state = r.i("isUnderway", num(v, "isUnderway"));
            if (state < 0 || state > 2) throw err("回访进度不正确");
            v.addProperty("isUnderway", state);
            v.addProperty("gmtModified", now());
            return null;
        });
        s.on("app/customerVisit/delete", TENANT, r -> {
            visit(r, r.need("id")).addProperty("statusId", 0);
            return null;
        });
    }

    private static JsonObject reservation(Req r, String id) {
        JsonObject x = r.db.find("reservations", r.tenant, "id", id);
        if (x == null) throw err("预约不存在");
        return x;
    }

    private static JsonObject treatment(Req r, String id) {
        JsonObject t = r.db.find("treatments", r.tenant, "id", id);
        if (t == null) throw err("治疗记录不存在");
        return t;
    }

    private static JsonObject visit(Req r, String id) {
        JsonObject v = r.db.find("visits", r.tenant, "id", id);
        if (v == null) throw err("回访记录不存在");
        return v;
    }

    private static void times(Req r, JsonObject x) {
        LocalDateTime b = time(r.need("beginTime"), false), e = time(r.s("endTime"), false);
        if (b == null) throw err("参数格式错误：beginTime");
        if (e == null) e = b.plusMinutes(30);
        if (!e.isAfter(b)) throw err("结束时间必须晚于开始时间");
        x.addProperty("beginTime", fmt(b));
        x.addProperty("endTime", fmt(e));
    }

    private static int driveStatus(Req r, JsonObject reservation) {
        JsonObject d = r.db.find("drives", r.tenant, "reservationId", str(reservation, "id"));
        return d == null ? 0 : num(d, "driveStatus");
    }

    /** The booking's doctor (2) and consultant (3) become exactly the listed ones. */
    private static void bookUsers(Req r, JsonObject x, String key) {
        x.remove("doctorUserNo");
        x.remove("consultUserNo");
        for (JsonObject u : r.objs(key)) {
            String no = str(u, "userNo");
            if (no == null || no.isEmpty()) continue;
            if (r.db.find("users", "userNo", no) == null) throw err("员工不存在");
            x.addProperty(num(u, "userPositionType") == 2 ? "doctorUserNo" : "consultUserNo", no);
        }
    }

    private static JsonArray bookUsers(Db db, JsonObject x) {
        JsonArray out = new JsonArray();
        if (str(x, "doctorUserNo") != null) out.add(o("userNo", str(x, "doctorUserNo"), "userRealName", db.userName(str(x, "doctorUserNo")), "userPositionType", 2));
        if (str(x, "consultUserNo") != null) out.add(o("userNo", str(x, "consultUserNo"), "userRealName", db.userName(str(x, "consultUserNo")), "userPositionType", 3));
        return out;
    }

    private static String latentId(Req r, String id, String customerNo) {
        if (!customerNo.equals(str(r.db.find("latents", r.tenant, "id", id), "customerNo"))) throw err("潜在项目不存在");
        return id;
    }

    private static JsonArray histories(JsonObject c, String key) {
        JsonArray out = new JsonArray();
        String names = str(c, key);
        if (names != null) for (String n : names.split("、")) if (!n.isEmpty()) out.add(o("customerNo", str(c, "customerNo"), key, n));
        return out;
    }

    /** A file row {fileStoreId, path, fileType, name} from a posted item; the path comes from the stored upload. */
    private static JsonObject stored(Req r, JsonObject f) {
        String id = str(f, "fileStoreId");
        JsonObject up = r.db.find("fileStore", "id", id);
        if (up == null && str(f, "path") == null) throw err("文件不存在");
        return o("fileStoreId", id, "path", up != null ? str(up, "path") : str(f, "path"),
                "fileType", up != null ? num(up, "fileType") : Math.max(1, num(f, "fileType")), "name", up != null ? str(up, "name") : str(f, "name"));
    }

    private static JsonObject file(JsonObject f) {
        return pick(f, "id fileStoreId path fileType customerNo treatmentRecordId treatmentRecordType name");
    }

    private static List<JsonObject> recordFiles(Req r, int kind) {
        String no = str(customer(r, r.need("customerNo")), "customerNo"), drive = r.s("driveNo");
        List<JsonObject> fs = filter(r.db.where("recordFiles", r.tenant, "customerNo", no),
                f -> num(f, "kind") == kind && (drive == null || drive.equals(str(f, "driveNo"))));
        fs.sort(by("gmtCreate").thenComparing(byNum("id")).reversed());
        return fs;
    }

    private static JsonObject recordFile(Req r, int kind) {
        JsonObject f = r.db.find("recordFiles", r.tenant, "id", r.need("id"));
        if (f == null || num(f, "kind") != kind) throw err("文件不存在");
        return f;
    }

    private static JsonObject recordFile(Db db, JsonObject f) {
        return pick(f, "id customerNo driveNo fileStoreId path fileType remark gmtCreate", "createUserName", db.userName(str(f, "createUser")), "itemType", 1);
    }

    private static void visitFields(Req r, JsonObject v) {
        String op = r.need("operatorUserNo"), type = r.need("visitTypeId");
        if (r.db.find("users", "userNo", op) == null) throw err("员工不存在");
        if (r.db.find("visitTypes", "id", type) == null) throw err("回访类型不存在");
        LocalDateTime t = time(r.need("visitTime"), false);
        if (t == null) throw err("参数格式错误：visitTime");
        v.addProperty("operatorUserNo", op);
        v.addProperty("visitTypeId", type);
        v.addProperty("visitTime", fmt(t));
        v.addProperty("visitManner", r.i("visitManner", 1));
        r.copy(v, "advisoryContent", false);
    }

    private static JsonObject visit(Db db, JsonObject v, JsonObject c) {
        return pick(v, "id customerNo driveNo visitTime visitTypeId visitManner isUnderway advisoryContent operatorRemark operatorUserNo createUser gmtCreate",
                "customerName", str(c, "customerName"), "customerMobile", str(c, "customerMobile"), "sex", num(c, "sex"),
                "operatorUserName", db.userName(str(v, "operatorUserNo")), "createUserName", db.userName(str(v, "createUser")),
                "visitTypeName", str(db.find("visitTypes", "id", str(v, "visitTypeId")), "name"));
    }
}
