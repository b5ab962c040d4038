/*
 * Serializable holder of a login token and tenant id, both read-only once filled.
 */
package com.dralefen.jxgj.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String token;
    private String tenantId;

    public String getToken() {
        return token;
    }

    public String getTenantId() {
        return tenantId;
    }
}
