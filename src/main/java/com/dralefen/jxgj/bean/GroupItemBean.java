/*
 * Serializable pair of tenant id and tenant name, used as the item type of GroupBean sections.
 */
package com.dralefen.jxgj.bean;

import java.io.Serializable;

public class GroupItemBean implements Serializable {
    private String tenantId;
    private String tenantName;

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }
}
