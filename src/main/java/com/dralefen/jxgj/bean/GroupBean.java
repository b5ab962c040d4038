/*
 * Entry in a sectioned list: the header constructor makes a title row with no organizationId,
 * while the item constructor wraps one GroupItemBean tagged with its organizationId.
 */
package com.dralefen.jxgj.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class GroupBean extends SectionEntity<GroupItemBean> {
    private String organizationId;

    public GroupBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public GroupBean(GroupItemBean t, String organizationId) {
        super(t);
        this.organizationId = organizationId;
    }

    public String getOrganizationId() {
        return organizationId;
    }
}
