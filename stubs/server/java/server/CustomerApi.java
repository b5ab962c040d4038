// Part of the backend replacement for the clinic app (stubs/server): a stand-in for the real clinic server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ClinicServer.TENANT;
import static server.ClinicServer.err;
import static server.Db.*;

/** Customers, member info, visit history, orders, latent projects and the data-centre figures. */
class CustomerApi {
    static final String FIELDS = "customerName customerMobile customerMobileRef sex acceptsChannelsId acceptsChannelsName inviterUserNo "
            + "inviterUserType birthday birthdayType positionId previousHistoryName allergyHistoryName provinceCode cityCode countyCode "
            + "address workUnit remark";

    static void register(ClinicServer s) {
        Db db = s.db;

        s.on("app/customerInfo/list", TENANT, r -> {
            String kw = r.s("searchKeyword"), grade = r.s("grade");
            List<String> chans = new ArrayList<>();
            for (String c : r.strs("acceptsChannelsIdList")) addChannel(db, c, chans);
            List<JsonObject> rows = filter(db.list("customers", r.tenant), c -> (kw == null || matches(c, kw))
                    && (grade == null || grade.equals(str(c, "grade"))) && (chans.isEmpty() || chans.contains(str(c, "acceptsChannelsId"))));
            rows.sort(by("gmtCreate").thenComparing(byNum("id")).reversed());
            return r.page(map(rows, c -> pick(c, "id customerNo customerName sex customerMobile acceptsChannelsName grade gmtCreate",
                    "age", age(str(c, "birthday")))));
        });
        s.on("app/customerInfo/add", TENANT, r -> {
            check(r, null);
            JsonObject c = new JsonObject();
            r.copy(c, FIELDS, false);
            int no = 0;
            for (JsonObject x : db.list("customers")) no = Math.max(no, num(x, "customerNo"));
            c.addProperty("customerNo", String.valueOf(no + 1));
            c.addProperty("grade", 6);
            c.addProperty("point", 0);
            c.add("principleActionIdList", j(r.strs("principleActionIdList")));
            db.insert("customers", c, r.tenant, r.userNo());
            for (JsonObject u : r.objs("customerUserInfoVOList")) link(db, str(c, "customerNo"), u);
            return pick(c, "id customerNo");
        });
        s.on("app/customerInfo/edit", TENANT, r -> {
            JsonObject c = db.find("customers", r.tenant, "id", r.need("id"));
            if (c == null) throw err("客户不存在");
            check(r, c);
            r.copy(c, FIELDS, true);
            if (r.p.has("principleActionIdList")) c.add("principleActionIdList", j(r.strs("principleActionIdList")));
            String no = str(c, "customerNo");
            List<String> del = r.strs("deleteUserNoList");
            for (JsonObject l : db.where("customerUsers", null, "customerNo", no)) {
                if (del.contains(str(l, "userNo")) && num(l, "isFirstVisit") == 1) l.addProperty("statusId", 0);
            }
            for (JsonObject u : r.objs("editCustomerUserInfoVOList")) link(db, no, u);
            return null;
        });
        s.on("app/customerInfo/detail", TENANT, r -> {
            JsonObject c = customer(r, r.need("customerNo"));
            JsonObject t = db.find("tenants", "tenantId", r.tenant);
            return pick(c, "id customerNo " + FIELDS + " grade principleActionIdList", "position",
                    str(db.find("customerPositions", "id", str(c, "positionId")), "position"), "inviterUser", inviter(r, c),
                    "tenantName", str(t, "tenantName"), "age", age(str(c, "birthday")), "customerUserInfoVOList", users(db, str(c, "customerNo")));
        });
        s.on("app/customerInfo/basicsInfo", TENANT, r -> {
            JsonObject c = customer(r, r.need("customerNo"));
            String no = str(c, "customerNo");
            JsonArray names = new JsonArray();
            for (String id : strs(arr(c, "principleActionIdList"))) names.add(str(db.find("principleActions", "id", id), "name"));
            int drives = db.where("drives", r.tenant, "customerNo", no).size();
            return pick(c, "id customerNo customerName sex grade birthday birthdayType customerMobile customerMobileRef principleActionIdList",
                    "age", age(str(c, "birthday")), "money", moneyStr(dbl(c, "balance") + dbl(c, "sendBalance")), "point", str(c, "point", "0"),
                    "isCustomerInfo", 1, "customerVisitNumber", db.where("visits", r.tenant, "customerNo", no).size(), "totalConsumeBalance", moneyStr(paid(r, no)),
                    "isFirstVisit", drives == 0 ? 1 : 0, "customerUserInfoVOList", users(db, no), "principleActionNameList", names);
        });
        s.on("app/customerInfo/personalPoint", TENANT, r -> o("point", str(customer(r, r.need("customerNo")), "point", "0")));
        s.on("app/financebalance/account", TENANT, r -> {
            JsonObject c = customer(r, r.need("customerNo"));
            return o("customerNo", str(c, "customerNo"), "money", moneyStr(dbl(c, "balance") + dbl(c, "sendBalance")),
                    "balance", moneyStr(dbl(c, "balance")), "sendBalance", moneyStr(dbl(c, "sendBalance")),
                    "totalTopUpBalance", moneyStr(dbl(c, "totalTopUpBalance")), "totalConsumeBalance", moneyStr(paid(r, str(c, "customerNo"))));
        });
        s.on("app/customerGift/appPersonalList", TENANT, r -> {
            List<JsonObject> gifts = db.where("gifts", r.tenant, "customerNo", customer(r, r.need("customerNo")).get("customerNo").getAsString());
            gifts.sort(by("gmtCreate").reversed());
            double total = gifts.stream().mapToDouble(g -> dbl(g, "price")).sum();
            return r.page(map(gifts, g -> pick(g, "id customerNo name remark gmtCreate", "price", moneyStr(dbl(g, "price")),
                    "priceCount", moneyStr(total), "createUserName", db.userName(str(g, "createUser")))));
        });
        s.on("app/customerRelation/appSelfList", TENANT, r -> r.page(map(db.where("relations", r.tenant, "customerNo",
                str(customer(r, r.need("customerNo")), "customerNo")), k -> pick(k, "id customerNo userName userMobile relationType remark",
                "relationTypeName", db.dictValue("customer_relation_type", str(k, "relationType"))))));
        s.on("app/customerDrive/appList", TENANT, r -> {
            List<JsonObject> drives = db.where("drives", r.tenant, "customerNo", str(customer(r, r.need("customerNo")), "customerNo"));
            drives.sort(by("registrationTime").reversed());
            return r.page(map(drives, d -> drive(r, d)));
        });
        s.on("app/order/list", TENANT, r -> {
            List<JsonObject> orders = db.where("orders", r.tenant, "customerNo", str(customer(r, r.need("customerNo")), "customerNo"));
            orders.sort(by("gmtCreate").reversed());
            return r.page(map(orders, x -> pick(x, "id customerNo orderNo orderStatus gmtCreate acceptsTime isFirstVisit acquirePoint",
                    "doctorUserName", db.userName(str(x, "doctorUserNo")), "receivableMoney", money(dbl(x, "receivableMoney")),
                    "paidMoney", money(dbl(x, "paidMoney")), "arrearageMoney", money(dbl(x, "arrearageMoney")))));
        });
        s.on("app/order/detail", TENANT, r -> {
            JsonObject x = order(r, r.need("id"));
            return pick(x, "id orderNo customerNo driveNo orderStatus gmtCreate acceptsTime isFirstVisit remark discount acquirePoint payTypeId "
                            + "payName payTime consultUserNo doctorUserNo tollUserNo createUser", "customerName", str(customer(r, str(x, "customerNo")), "customerName"),
                    "consultUserName", db.userName(str(x, "consultUserNo")), "doctorUserName", db.userName(str(x, "doctorUserNo")),
                    "tollUserName", db.userName(str(x, "tollUserNo")), "createUserName", db.userName(str(x, "createUser")),
                    "sumReceivableMoney", money(dbl(x, "sumReceivableMoney")), "receivableMoney", money(dbl(x, "receivableMoney")),
                    "paidMoney", money(dbl(x, "paidMoney")), "arrearageMoney", money(dbl(x, "arrearageMoney")));
        });
        s.on("app/orderProject/list", TENANT, r -> r.page(map(db.where("orderProjects", null, "orderId", str(order(r, r.need("id")), "id")),
                x -> pick(x, "id orderId projectName unit quantity discount acquirePoint", "price", money(dbl(x, "price")),
                        "receivableMoney", money(dbl(x, "receivableMoney")), "doctorUserName", db.userName(str(x, "doctorUserNo")),
                        "toothPlaceListName", teethName(str(x, "teeth")), "customerOrderProjectToothVOList", teeth(str(x, "teeth"))))));

        s.on("app/treatmentLatentProjectCategory/customer/list", TENANT, r -> {
            List<JsonObject> rows = db.where("latents", r.tenant, "customerNo", str(customer(r, r.need("customerNo")), "customerNo"));
            rows.sort(by("gmtCreate").reversed());
            return r.page(map(rows, l -> pick(l, "id customerNo projectCategoryId projectCategoryName latentMoney latentStatus treatmentRecordId doctorRemark gmtCreate",
                    "toothPlaceListName", teethName(str(l, "teeth")), "latentProjectToothVOList", teeth(str(l, "teeth")))));
        });
        s.on("app/treatmentLatentProjectCategory/detail", TENANT, r -> {
            JsonObject l = latent(r, r.need("id")), c = customer(r, str(l, "customerNo"));
            return pick(l, "id customerNo projectCategoryId projectCategoryName latentMoney latentStatus remark treatmentRecordId doctorRemark gmtCreate createUser",
                    "customerName", str(c, "customerName"), "sex", num(c, "sex"), "customerMobile", str(c, "customerMobile"),
                    "toothPlaceListName", teethName(str(l, "teeth")), "latentProjectToothVOList", teeth(str(l, "teeth")),
                    "createUserName", db.userName(str(l, "createUser")));
        });
        s.on("app/treatmentLatentProjectCategory/edit", TENANT, r -> {
            JsonObject l = latent(r, r.need("id"));
            int status = r.i("latentStatus", num(l, "latentStatus"));
            if (status != 1 && status != 2) throw err("潜在状态不正确");
            l.addProperty("latentStatus", status);
            r.copy(l, "remark", true);
            l.addProperty("gmtModified", now());
            return null;
        });

        // data centre
        s.on("app/dataanalyze/home/appHome", TENANT, CustomerApi::home);
        s.on("app/dataanalyze/order/arrearageList", TENANT, r -> arrears(r));
        s.on("app/dataanalyze/customergrade/list", TENANT, r -> {
            List<JsonObject> cs = db.list("customers", r.tenant);
            return r.page(map(db.list("gradeConfigs"), g -> pick(g, "grade name orderMoney inviteNum",
                    "gradeNum", filter(cs, c -> num(c, "grade") == num(g, "grade")).size())));
        });
        s.on("app/dataanalyze/treatmentrecord/list", TENANT, r -> {
            String kw = r.s("searchKeyword"), status = r.s("latentStatus"), creator = r.s("createUser");
            double lo = r.d("beginLatentMoney", -Double.MAX_VALUE), hi = r.d("endLatentMoney", Double.MAX_VALUE);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : db.list("latents", r.tenant)) {
                JsonObject c = db.find("customers", "customerNo", str(l, "customerNo"));
                if ((kw != null && !matches(c, kw)) || (status != null && !status.equals(str(l, "latentStatus")))
                        || (creator != null && !creator.equals(str(l, "createUser"))) || dbl(l, "latentMoney") < lo || dbl(l, "latentMoney") > hi
                        || !inRange(str(l, "gmtCreate"), r.first("beganGmtCreate", "beginGmtCreate"), r.s("endGmtCreate"))) continue;
                rows.add(pick(l, "id customerNo projectCategoryName latentMoney latentStatus gmtCreate createUser", "customerName", str(c, "customerName"),
                        "customerMobile", str(c, "customerMobile"), "latentProjectCategoryName", str(l, "projectCategoryName"),
                        "createUserName", db.userName(str(l, "createUser"))));
            }
            rows.sort(byNum("latentStatus").thenComparing(by("gmtCreate").reversed()));
            return r.page(rows);
        });
    }

    /** Today's counters of the clinic for the home screen. */
    static JsonObject home(Req r) {
        Db db = r.db;
        List<JsonObject> cs = db.list("customers", r.tenant), res = filter(db.list("reservations", r.tenant), x -> isToday(str(x, "beginTime")));
        List<JsonObject> accepts = refsToday(r, 2), treats = refsToday(r, 3);
        return o("allCustomerInfoNumber", cs.size(), "nowCustomerInfoNumber", filter(cs, c -> isToday(str(c, "gmtCreate"))).size(),
                "allVisitNumber", res.size(), "firstVisitNumber", filter(res, x -> num(x, "isFirstVisit") == 1).size(),
                "subsequentVisitNumber", filter(res, x -> num(x, "isFirstVisit") != 1).size(),
                "clinicalReceptionNumber", accepts.size(), "notClinicalReceptionNumber", filter(accepts, x -> str(x, "beginTime") == null).size(),
                "treatNumber", treats.size(), "notTreatNumber", filter(treats, x -> str(x, "beginTime") == null).size(),
                "latentProjectNumber", filter(db.list("latents", r.tenant), l -> isToday(str(l, "gmtCreate"))).size(),
                "notVisitNumber", filter(db.list("visits", r.tenant), v -> isToday(str(v, "visitTime")) && num(v, "isUnderway") != 2).size());
    }

    /** The data centre page: for each clinic, the home counters and the arrears total, from the store as it is now. */
    static String report(ClinicServer s) {
        String[][] figures = {{"allCustomerInfoNumber", "客户总数"}, {"nowCustomerInfoNumber", "今日新增客户"}, {"allVisitNumber", "今日预约"},
                {"clinicalReceptionNumber", "今日接诊"}, {"treatNumber", "今日治疗"}, {"latentProjectNumber", "今日潜在项目"}};
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>数据中心</title></head><body><h1>数据中心</h1>");
        for (JsonObject t : s.db.list("tenants")) {
            Req r = new Req(s, "reportForms", new JsonObject());
            r.tenant = str(t, "tenantId");
            JsonObject counters = home(r);
            html.append("<h2>").append(str(t, "tenantName")).append("</h2><table>");
            for (String[] f : figures) html.append("<tr><td>").append(f[1]).append("</td><td>").append(str(counters, f[0])).append("</td></tr>");
            // Every row of the arrears list carries the clinic's arrears total.
            JsonArray owing = arrears(r).getAsJsonArray("rows");
            double owed = owing.size() == 0 ? 0 : dbl(owing.get(0).getAsJsonObject(), "tenantArrearageMoneyCount");
            html.append("<tr><td>欠费总额</td><td>").append(moneyStr(owed)).append("</td></tr></table>");
        }
        return html.append("</body></html>").toString();
    }

    static JsonObject customer(Req r, String customerNo) {
        JsonObject c = r.db.find("customers", r.tenant, "customerNo", customerNo);
        if (c == null) throw err("客户不存在");
        return c;
    }

    static JsonObject order(Req r, String id) {
        JsonObject x = r.db.find("orders", r.tenant, "id", id);
        if (x == null) throw err("订单不存在");
        return x;
    }

    static JsonObject latent(Req r, String id) {
        JsonObject l = r.db.find("latents", r.tenant, "id", id);
        if (l == null) throw err("潜在项目不存在");
        return l;
    }

    static boolean matches(JsonObject c, String kw) {
        return c != null && (has(str(c, "customerName"), kw) || has(str(c, "customerMobile"), kw) || has(str(c, "customerNo"), kw));
    }

    private static void check(Req r, JsonObject self) {
        if (r.s("customerName") == null) throw err("请输入客户姓名");
        String mobile = r.s("customerMobile");
        if (mobile == null) throw err("请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw err("手机号格式不正确");
        for (JsonObject c : r.db.where("customers", r.tenant, "customerMobile", mobile)) {
            if (c != self) throw err("该手机号已存在客户");
        }
    }

    private static void addChannel(Db db, String id, List<String> out) {
        if (out.contains(id)) return;
        out.add(id);
        for (JsonObject k : db.where("channels", null, "parentId", id)) addChannel(db, str(k, "id"), out);
    }

    /** Upserts a staff link; a first-visit link (isFirstVisit 1) replaces the previous one of that role. */
    private static void link(Db db, String customerNo, JsonObject u) {
        String userNo = str(u, "userNo");
        if (userNo == null || userNo.isEmpty()) return;
        int type = num(u, "userPositionType"), first = u.has("isFirstVisit") ? num(u, "isFirstVisit") : 1;
        for (JsonObject l : db.where("customerUsers", null, "customerNo", customerNo)) {
            if (num(l, "userPositionType") != type || num(l, "isFirstVisit") != first) continue;
            if (userNo.equals(str(l, "userNo"))) return;
            if (first == 1) l.addProperty("statusId", 0);
        }
        db.all("customerUsers").add(o("customerNo", customerNo, "userNo", userNo, "userPositionType", type, "isFirstVisit", first, "statusId", 1));
    }

    static JsonArray users(Db db, String customerNo) {
        return arr(map(db.where("customerUsers", null, "customerNo", customerNo), l -> pick(l, "customerNo userNo userPositionType isFirstVisit",
                "userRealName", db.userName(str(l, "userNo")))));
    }

    static String firstUser(Db db, String customerNo, int type) {
        for (JsonObject l : db.where("customerUsers", null, "customerNo", customerNo)) {
            if (num(l, "userPositionType") == type && num(l, "isFirstVisit") == 1) return str(l, "userNo");
        }
        return null;
    }

    private static String inviter(Req r, JsonObject c) {
        String no = str(c, "inviterUserNo");
        switch (num(c, "inviterUserType")) {
            case 1: return str(r.db.find("customers", "customerNo", no), "customerName");
            case 2: return r.db.userName(no);
            case 3: return str(r.db.find("customUsers", "id", no), "realName");
            default: return null;
        }
    }

    private static double paid(Req r, String customerNo) {
        return r.db.where("orders", r.tenant, "customerNo", customerNo).stream()
                .filter(x -> num(x, "orderStatus") <= 2).mapToDouble(x -> dbl(x, "paidMoney")).sum();
    }

    private static List<JsonObject> refsToday(Req r, int roamType) {
        return filter(r.db.list("driveRefs", r.tenant), x -> num(x, "roamType") == roamType && isToday(str(x, "gmtCreate")));
    }

    /** One visit (drive) with its reservation, reception, treatments, orders, return visits and log. */
    private static JsonObject drive(Req r, JsonObject d) {
        Db db = r.db;
        String no = str(d, "driveNo");
        JsonObject res = db.find("reservations", r.tenant, "id", str(d, "reservationId"));
        JsonObject acc = db.find("acceptsRecords", r.tenant, "driveNo", no);
        List<JsonObject> treatments = db.where("treatments", r.tenant, "driveNo", no);
        List<JsonObject> users = new ArrayList<>();
        if (str(d, "consultUserNo") != null) users.add(o("userNo", str(d, "consultUserNo"), "userRealName", db.userName(str(d, "consultUserNo")), "userPositionType", 3, "isRegistration", 1));
        if (str(d, "doctorUserNo") != null) users.add(o("userNo", str(d, "doctorUserNo"), "userRealName", db.userName(str(d, "doctorUserNo")), "userPositionType", 2, "isRegistration", 0));
        List<JsonObject> logs = db.where("driveLogs", null, "driveNo", no);
        logs.sort(by("gmtCreate"));
        return pick(d, "driveNo customerNo isFirstVisit driveType driveStatus payStatus layTime registrationTime beginAcceptsTime endAcceptsTime acceptsTime",
                "id", no, "gmtCreate", str(d, "registrationTime"),
                "customerReservationVO", res == null ? null : pick(res, "customerNo driveNo beginTime endTime arriveTime leaveTime reservationStatus isFirstVisit remark",
                        "reservationId", str(res, "id"), "principleActionVOList", db.principles(arr(res, "principleActionIdList"))),
                "acceptsRecordVO", acc == null ? null : pick(acc, "id customerNo driveNo acceptsTime isFirstVisit urgency healthAware scheme isBargain cause",
                        "principleActionVOList", db.principles(arr(acc, "principleActionIdList"))),
                "userInfoVOList", arr(users),
                "treatmentVOList", arr(map(treatments, t -> pick(t, "id customerNo driveNo isFirstVisit treatmentTime beginTreatmentTime endTreatmentTime treatmentDuration content"))),
                "orderInfoVOList", arr(map(db.where("orders", r.tenant, "driveNo", no), x -> pick(x, "orderNo customerNo orderStatus isFirstVisit",
                        "orderId", str(x, "id"), "receivableMoney", money(dbl(x, "receivableMoney")), "paidMoney", money(dbl(x, "paidMoney")),
                        "arrearageMoney", money(dbl(x, "arrearageMoney"))))),
                "customerVisitVOList", arr(map(db.where("visits", r.tenant, "driveNo", no), v -> pick(v, "customerNo driveNo visitTime visitManner isUnderway advisoryContent",
                        "visitId", str(v, "id"), "operatorUserName", db.userName(str(v, "operatorUserNo"))))),
                "customerDriveRefLogVoList", arr(map(logs, l -> {
                    int st = num(l, "driveRefStatus");
                    JsonObject t = treatments.isEmpty() ? null : treatments.get(0);
                    return pick(l, "driveRefStatus gmtCreate roamType isOver isStart acceptsTime", "modifiedUserName", db.userName(str(l, "modifiedUser")),
                            "driveUserName", db.userName(str(l, "driveUserNo")),
                            "acceptsRecordVO", (st == 4 || st == 5) && acc != null ? o("id", str(acc, "id")) : null,
                            "treatmentVO", (st == 6 || st == 7) && t != null ? o("id", str(t, "id")) : null);
                })));
    }

    /** Customers with unpaid orders, with per-customer sums, the clinic's receivable and the arrears total of the kept rows on every row. */
    private static JsonObject arrears(Req r) {
        Db db = r.db;
        List<JsonObject> orders = filter(db.list("orders", r.tenant), x -> num(x, "orderStatus") <= 2);
        double tenantReceivable = orders.stream().mapToDouble(x -> dbl(x, "receivableMoney")).sum();
        Map<String, List<JsonObject>> byCustomer = new LinkedHashMap<>();
        for (JsonObject x : orders) {
            if (num(x, "orderStatus") == 1 && dbl(x, "arrearageMoney") > 0) byCustomer.computeIfAbsent(str(x, "customerNo"), k -> new ArrayList<>()).add(x);
        }
        String kw = r.s("searchKeyword"), from = r.s("beganDay"), to = r.s("endDay"), doctor = r.s("doctorUserNo"), consult = r.s("consultUserNo");
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byCustomer.entrySet()) {
            JsonObject c = db.find("customers", "customerNo", e.getKey());
            List<JsonObject> os = e.getValue();
            os.sort(by("gmtCreate"));
            String oldest = str(os.get(0), "gmtCreate");
            long days = daysSince(oldest);
            List<String> pays = new ArrayList<>();
            for (JsonObject x : os) {
                if (str(x, "payTime") != null) pays.add(str(x, "payTime"));
                for (JsonObject p : db.where("payments", null, "orderId", str(x, "id"))) pays.add(str(p, "payTime"));
            }
            pays.sort(Comparator.naturalOrder());
            String doc = firstUser(db, e.getKey(), 2), con = firstUser(db, e.getKey(), 3);
            if ((kw != null && !matches(c, kw)) || (doctor != null && !doctor.equals(doc)) || (consult != null && !consult.equals(con))) continue;
            if (from != null && (from.matches("\\d+") ? days < Long.parseLong(from) : !inRange(oldest, from, null))) continue;
            if (to != null && (to.matches("\\d+") ? days > Long.parseLong(to) : !inRange(oldest, null, to))) continue;
            double arrears = os.stream().mapToDouble(x -> dbl(x, "arrearageMoney")).sum();
            rows.add(o("customerNo", e.getKey(), "customerName", str(c, "customerName"), "customerMobile", str(c, "customerMobile"),
                    "sex", num(c, "sex"), "isCustomerInfo", 1, "remark", str(c, "remark"), "arrearageDay", days,
                    "receivableMoneyCount", money(os.stream().mapToDouble(x -> dbl(x, "receivableMoney")).sum()),
                    "paidMoneyCount", money(os.stream().mapToDouble(x -> dbl(x, "paidMoney")).sum()), "arrearageMoneyCount", money(arrears),
                    "maxPayTime", pays.isEmpty() ? null : pays.get(pays.size() - 1), "minPayTime", pays.isEmpty() ? null : pays.get(0),
                    "doctorUserNo", doc, "doctorUserName", db.userName(doc), "consultUserNo", con, "consultUserName", db.userName(con),
                    "tenantReceivableMoneyCount", money(tenantReceivable)));
        }
        // The arrears total is that of the customers the search and filters keep.
        double tenantArrears = rows.stream().mapToDouble(x -> dbl(x, "arrearageMoneyCount")).sum();
        for (JsonObject x : rows) {
            x.add("tenantArrearageMoneyCount", j(money(tenantArrears)));
            x.addProperty("tenantProportion", tenantReceivable == 0 ? 0 : Math.round(tenantArrears / tenantReceivable * 10000) / 10000.0);
        }
        rows.sort(byNum("arrearageMoneyCount").reversed());
        return r.page(rows);
    }
}
