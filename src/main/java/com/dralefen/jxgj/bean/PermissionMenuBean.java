/*
 * Holds just an id string, exposed through a single read-only getter.
 */
package com.dralefen.jxgj.bean;

public class PermissionMenuBean {
    private String id;

    public String getId() {
        return id;
    }
}
