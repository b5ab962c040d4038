/*
 * Selectable item with an id, a name and an optional subtitle; only the name can change after
 * construction.
 */
package com.dralefen.jxgj.bean;

public class SelectItemBean {
    private String id;
    private String name;
    private String subtitle;

    public SelectItemBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Delegates to the two-argument form, which leaves subtitle null, then sets the subtitle.
     */
    public SelectItemBean(String id, String name, String subtitle) {
        this(id, name);
        this.subtitle = subtitle;
    }

    /**
     * Copies all three fields, so a later setName on the copy leaves the original unchanged.
     */
    public SelectItemBean(SelectItemBean other) {
        this(other.id, other.name, other.subtitle);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
