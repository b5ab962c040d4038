/*
 * Groups the code lists of many dictionary categories, one List of ItemBean per category, where
 * each ItemBean pairs a paramCode with a paramValue and a sort number. Each category list is set
 * and read whole through its own getter and setter. The class does no lookup, filtering, sorting
 * or merging, and no field depends on another. A list that was never set reads as null, so callers
 * must check before iterating. Field names use snake_case, and their accessors keep the
 * underscore, as in getAudit_status.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

/**
 * No constructor is declared, so the default no-arg constructor is the only one and it leaves
 * every list null.
 */
public class DictParamBean {

    /**
     * Each field holds whatever list reference its setter received, and the setter does not copy
     * it. Changes made through the original list or through the getter's result therefore show up
     * in this object.
     */
    private List<ItemBean> audit_status;
    private List<ItemBean> satisfaction_type;

    /**
     * 附件类型
     */

    private List<ItemBean> file_type;
    /**
     * The bare name type gives the accessors getType and setType, which have no underscore.
     */
    private List<ItemBean> type;

    private List<ItemBean> reservation_audit;

    private List<ItemBean> work_status;
    /**
     * order_status holds the possible order-status entries, while CollectFeesDetailsBean keeps a
     * single orderStatus int; no conversion between that int and these string codes is done here.
     */
    private List<ItemBean> order_status;

    /**
     * Categories named is_... hold a list of entries like every other field, not a boolean, so the
     * yes/no choices are whatever entries the list is given.
     */
    private List<ItemBean> is_create_organization;
    /**
     * Despite the _id suffix, status_id is a category list of entries, not a single id.
     */
    private List<ItemBean> status_id;
    private List<ItemBean> sex;
    private List<ItemBean> flow_status;
    private List<ItemBean> user_type;
    /**
     * position_type and user_position_type are distinct fields with their own accessors, and
     * setting one leaves the other untouched.
     */
    private List<ItemBean> position_type;

    private List<ItemBean> send_type;
    private List<ItemBean> drive_type;

    /**
     * 用车状态
     */

    private List<ItemBean> drive_status;

    /**
     * customerMobileRef is the only field in camelCase, so any mapping that matches by field name
     * needs the key spelled customerMobileRef, without underscores.
     */
    private List<ItemBean> customerMobileRef;
    private List<ItemBean> login_status;

    /**
     * 生日方式
     */

    private List<ItemBean> birthday_type, user_position_type,relation_type;

    /**
     * These send_type accessors sit among the field declarations; member order has no effect in
     * Java, so this placement changes nothing at runtime.
     */
    public List<ItemBean> getSend_type() {
        return send_type;
    }

    /**
     * Passing null clears the category, and later getSend_type calls then return null rather than
     * an empty list.
     */
    public void setSend_type(List<ItemBean> send_type) {
        this.send_type = send_type;
    }

    /**
     * 预约状态
     */

    private List<ItemBean> reservation_status;
    /**
     * 是否自跟
     */

    private List<ItemBean> is_self_follow;
    /**
     * 回访方式
     */

    private List<ItemBean> visit_manner;

    /**
     * 客户关系
     */

    private List<ItemBean> customer_relation_type;

    private List<ItemBean> customer_config_type;
    private List<ItemBean> scheme;
    /**
     * 邀请人类型
     */

    private List<ItemBean> inviter_user_type;
    /**
     * 原因
     */

    private List<ItemBean> cause;
    /**
     * 来访类型
     */

    private List<ItemBean> visit_type;
    /**
     * 成交状态
     */

    private List<ItemBean> is_success;
    /**
     * 是否下单
     */

    private List<ItemBean> is_order;

    private List<ItemBean> is_create_user;
    /**
     * 是否优惠
     */

    private List<ItemBean> is_discount;
    /**
     * 来源渠道
     */

    private List<ItemBean> channels_type;
    /**
     * 支付状态
     */

    private List<ItemBean> pay_status;
    /**
     * 紧急程度
     */

    private List<ItemBean> urgency;

    /**
     * 业务类型
     */

    private List<ItemBean> business_type;
    /**
     * 权益类型
     */

    private List<ItemBean> rights;

    /**
     * rights_type is a separate list from rights; each has its own accessors and neither is
     * derived from the other.
     */
    private List<ItemBean> rights_type;
    /**
     * 消费方式
     */

    private List<ItemBean> pay_type;
    /**
     * 部门类型
     */

    private List<ItemBean> dept_type;
    /**
     * 客户级别
     */

    private List<ItemBean> customer_grade;

    private List<ItemBean> direction;
    private List<ItemBean> role_type;

    /**
     * store_user_type, user_type and inviter_user_type are three independent lists, each with its
     * own accessors.
     */
    private List<ItemBean> store_user_type;

    /**
     * 菜单类型
     */

    private List<ItemBean> menu_type;

    /**
     * 身体患诊状况
     */

    private List<ItemBean> health_aware;
    /**
     * 项目单位
     */

    private List<ItemBean> project_unit;

    private List<ItemBean> satisfaction;

    /**
     * 是否显示
     */

    private List<ItemBean> is_show;
    /**
     * 是否删除
     */

    private List<ItemBean> is_delete;
    /**
     * 是否砍价
     */

    private List<ItemBean> is_bargain;
    /**
     * 机构类型
     */

    private List<ItemBean> organization_type;

    private List<ItemBean> is_aliyun;
    /**
     * 潜在项目状态
     */

    private List<ItemBean> latent_status;
    /**
     * 是否进行中
     */

    private List<ItemBean> is_underway;

    /**
     * 是否是第一次来访
     */

    private List<ItemBean> is_first_visit;


    /**
     * user_position_type and relation_type are declared in the same statement as birthday_type, so
     * the doc comment above that statement attaches to all three; each still has its own getter
     * and setter.
     */
    public List<ItemBean> getUser_position_type() {
        return user_position_type;
    }

    public void setUser_position_type(List<ItemBean> user_position_type) {
        this.user_position_type = user_position_type;
    }

    public List<ItemBean> getRelation_type() {
        return relation_type;
    }

    public void setRelation_type(List<ItemBean> relation_type) {
        this.relation_type = relation_type;
    }

    public List<ItemBean> getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(List<ItemBean> audit_status) {
        this.audit_status = audit_status;
    }

    /**
     * satisfaction_type and satisfaction are two separate lists with separate accessors.
     */
    public List<ItemBean> getSatisfaction_type() {
        return satisfaction_type;
    }

    public void setSatisfaction_type(List<ItemBean> satisfaction_type) {
        this.satisfaction_type = satisfaction_type;
    }

    public List<ItemBean> getType() {
        return type;
    }

    public void setType(List<ItemBean> type) {
        this.type = type;
    }

    public List<ItemBean> getReservation_audit() {
        return reservation_audit;
    }

    public void setReservation_audit(List<ItemBean> reservation_audit) {
        this.reservation_audit = reservation_audit;
    }

    public List<ItemBean> getOrder_status() {
        return order_status;
    }

    public void setOrder_status(List<ItemBean> order_status) {
        this.order_status = order_status;
    }

    public List<ItemBean> getIs_create_organization() {
        return is_create_organization;
    }

    public void setIs_create_organization(List<ItemBean> is_create_organization) {
        this.is_create_organization = is_create_organization;
    }

    public List<ItemBean> getStatus_id() {
        return status_id;
    }

    public void setStatus_id(List<ItemBean> status_id) {
        this.status_id = status_id;
    }

    public List<ItemBean> getUser_type() {
        return user_type;
    }

    public void setUser_type(List<ItemBean> user_type) {
        this.user_type = user_type;
    }

    public List<ItemBean> getFlow_status() {
        return flow_status;
    }

    public void setFlow_status(List<ItemBean> flow_status) {
        this.flow_status = flow_status;
    }

    public List<ItemBean> getFile_type() {
        return file_type;
    }

    public void setFile_type(List<ItemBean> file_type) {
        this.file_type = file_type;
    }

    public List<ItemBean> getWork_status() {
        return work_status;
    }

    public void setWork_status(List<ItemBean> work_status) {
        this.work_status = work_status;
    }

    public List<ItemBean> getPosition_type() {
        return position_type;
    }

    public void setPosition_type(List<ItemBean> position_type) {
        this.position_type = position_type;
    }

    public List<ItemBean> getDrive_type() {
        return drive_type;
    }

    public void setDrive_type(List<ItemBean> drive_type) {
        this.drive_type = drive_type;
    }

    /**
     * The accessor names follow the camelCase field, so this pair is
     * getCustomerMobileRef/setCustomerMobileRef, without underscores.
     */
    public List<ItemBean> getCustomerMobileRef() {
        return customerMobileRef;
    }

    public void setCustomerMobileRef(List<ItemBean> customerMobileRef) {
        this.customerMobileRef = customerMobileRef;
    }

    public List<ItemBean> getLogin_status() {
        return login_status;
    }

    public void setLogin_status(List<ItemBean> login_status) {
        this.login_status = login_status;
    }

    public List<ItemBean> getBirthday_type() {
        return birthday_type;
    }

    /**
     * Setting birthday_type leaves user_position_type and relation_type unchanged, even though the
     * three share one declaration.
     */
    public void setBirthday_type(List<ItemBean> birthday_type) {
        this.birthday_type = birthday_type;
    }

    public List<ItemBean> getReservation_status() {
        return reservation_status;
    }

    public void setReservation_status(List<ItemBean> reservation_status) {
        this.reservation_status = reservation_status;
    }

    public List<ItemBean> getIs_self_follow() {
        return is_self_follow;
    }

    public void setIs_self_follow(List<ItemBean> is_self_follow) {
        this.is_self_follow = is_self_follow;
    }

    public List<ItemBean> getVisit_manner() {
        return visit_manner;
    }

    public void setVisit_manner(List<ItemBean> visit_manner) {
        this.visit_manner = visit_manner;
    }

    public List<ItemBean> getDrive_status() {
        return drive_status;
    }

    public void setDrive_status(List<ItemBean> drive_status) {
        this.drive_status = drive_status;
    }

    public List<ItemBean> getCustomer_relation_type() {
        return customer_relation_type;
    }

    public void setCustomer_relation_type(List<ItemBean> customer_relation_type) {
        this.customer_relation_type = customer_relation_type;
    }

    public List<ItemBean> getCustomer_config_type() {
        return customer_config_type;
    }

    public void setCustomer_config_type(List<ItemBean> customer_config_type) {
        this.customer_config_type = customer_config_type;
    }

    public List<ItemBean> getScheme() {
        return scheme;
    }

    public void setScheme(List<ItemBean> scheme) {
        this.scheme = scheme;
    }

    public List<ItemBean> getInviter_user_type() {
        return inviter_user_type;
    }

    public void setInviter_user_type(List<ItemBean> inviter_user_type) {
        this.inviter_user_type = inviter_user_type;
    }

    /**
     * getCause here is only a list getter on a plain class and is unrelated to Throwable.getCause.
     */
    public List<ItemBean> getCause() {
        return cause;
    }

    public void setCause(List<ItemBean> cause) {
        this.cause = cause;
    }

    public List<ItemBean> getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(List<ItemBean> visit_type) {
        this.visit_type = visit_type;
    }

    public List<ItemBean> getIs_success() {
        return is_success;
    }

    public void setIs_success(List<ItemBean> is_success) {
        this.is_success = is_success;
    }

    public List<ItemBean> getIs_order() {
        return is_order;
    }

    public void setIs_order(List<ItemBean> is_order) {
        this.is_order = is_order;
    }

    public List<ItemBean> getIs_create_user() {
        return is_create_user;
    }

    public void setIs_create_user(List<ItemBean> is_create_user) {
        this.is_create_user = is_create_user;
    }

    public List<ItemBean> getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(List<ItemBean> is_discount) {
        this.is_discount = is_discount;
    }

    public List<ItemBean> getChannels_type() {
        return channels_type;
    }

    public void setChannels_type(List<ItemBean> channels_type) {
        this.channels_type = channels_type;
    }

    public List<ItemBean> getPay_status() {
        return pay_status;
    }

    public void setPay_status(List<ItemBean> pay_status) {
        this.pay_status = pay_status;
    }

    public List<ItemBean> getUrgency() {
        return urgency;
    }

    public void setUrgency(List<ItemBean> urgency) {
        this.urgency = urgency;
    }

    public List<ItemBean> getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(List<ItemBean> business_type) {
        this.business_type = business_type;
    }

    public List<ItemBean> getRights() {
        return rights;
    }

    public void setRights(List<ItemBean> rights) {
        this.rights = rights;
    }

    /**
     * Nothing here links this list to the "1"/"0" strings that CustomerUserInfoVOList stores; any
     * match depends on the paramCode values this list actually holds.
     */
    public List<ItemBean> getIs_first_visit() {
        return is_first_visit;
    }

    public void setIs_first_visit(List<ItemBean> is_first_visit) {
        this.is_first_visit = is_first_visit;
    }

    public List<ItemBean> getRights_type() {
        return rights_type;
    }

    public void setRights_type(List<ItemBean> rights_type) {
        this.rights_type = rights_type;
    }

    /**
     * CollectFeesDetailsBean holds a numeric payTypeId and a payName string, and nothing here
     * converts between that int and the string paramCode of these entries.
     */
    public List<ItemBean> getPay_type() {
        return pay_type;
    }

    public void setPay_type(List<ItemBean> pay_type) {
        this.pay_type = pay_type;
    }

    public List<ItemBean> getDept_type() {
        return dept_type;
    }

    public void setDept_type(List<ItemBean> dept_type) {
        this.dept_type = dept_type;
    }

    public List<ItemBean> getCustomer_grade() {
        return customer_grade;
    }

    public void setCustomer_grade(List<ItemBean> customer_grade) {
        this.customer_grade = customer_grade;
    }

    public List<ItemBean> getDirection() {
        return direction;
    }

    public void setDirection(List<ItemBean> direction) {
        this.direction = direction;
    }

    public List<ItemBean> getRole_type() {
        return role_type;
    }

    public void setRole_type(List<ItemBean> role_type) {
        this.role_type = role_type;
    }

    public List<ItemBean> getStore_user_type() {
        return store_user_type;
    }

    public void setStore_user_type(List<ItemBean> store_user_type) {
        this.store_user_type = store_user_type;
    }

    public List<ItemBean> getMenu_type() {
        return menu_type;
    }

    public void setMenu_type(List<ItemBean> menu_type) {
        this.menu_type = menu_type;
    }

    public List<ItemBean> getSex() {
        return sex;
    }

    public void setSex(List<ItemBean> sex) {
        this.sex = sex;
    }

    public List<ItemBean> getHealth_aware() {
        return health_aware;
    }

    public void setHealth_aware(List<ItemBean> health_aware) {
        this.health_aware = health_aware;
    }

    public List<ItemBean> getProject_unit() {
        return project_unit;
    }

    public void setProject_unit(List<ItemBean> project_unit) {
        this.project_unit = project_unit;
    }

    public List<ItemBean> getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(List<ItemBean> satisfaction) {
        this.satisfaction = satisfaction;
    }

    /**
     * Like the other is_ categories, this returns a list, never a Boolean, so a yes/no check has
     * to find an entry by its paramCode.
     */
    public List<ItemBean> getIs_show() {
        return is_show;
    }

    public void setIs_show(List<ItemBean> is_show) {
        this.is_show = is_show;
    }

    public List<ItemBean> getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(List<ItemBean> is_delete) {
        this.is_delete = is_delete;
    }

    public List<ItemBean> getIs_bargain() {
        return is_bargain;
    }

    public void setIs_bargain(List<ItemBean> is_bargain) {
        this.is_bargain = is_bargain;
    }

    public List<ItemBean> getOrganization_type() {
        return organization_type;
    }

    public void setOrganization_type(List<ItemBean> organization_type) {
        this.organization_type = organization_type;
    }

    public List<ItemBean> getIs_aliyun() {
        return is_aliyun;
    }

    public void setIs_aliyun(List<ItemBean> is_aliyun) {
        this.is_aliyun = is_aliyun;
    }

    public List<ItemBean> getLatent_status() {
        return latent_status;
    }

    public void setLatent_status(List<ItemBean> latent_status) {
        this.latent_status = latent_status;
    }

    public List<ItemBean> getIs_underway() {
        return is_underway;
    }

    public void setIs_underway(List<ItemBean> is_underway) {
        this.is_underway = is_underway;
    }

    /**
     * As a static nested class, ItemBean can be created without a DictParamBean. The same type
     * serves every category, and an entry does not record which category it belongs to.
     */
    public static class ItemBean {

        /**
         * paramCode acts as the key within a category, but uniqueness is not enforced, so a list
         * may hold two entries with the same code and a linear search by code stops at the earlier
         * one.
         */
        private String paramCode;
        /**
         * paramValue is the text paired with paramCode; both are strings and are null if never
         * set.
         */
        private String paramValue;
        /**
         * sort defaults to 0, and nothing here reorders a list by it, so entries with sorts 2 then
         * 1 stay in that order until a caller sorts them.
         */
        private int sort;

        public String getParamCode() {
            return paramCode;
        }

        public void setParamCode(String paramCode) {
            this.paramCode = paramCode;
        }

        public String getParamValue() {
            return paramValue;
        }

        public void setParamValue(String paramValue) {
            this.paramValue = paramValue;
        }

        /**
         * To show entries in sort order, a caller must sort the list itself or a copy, for example
         * with Comparator.comparingInt(ItemBean::getSort).
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
