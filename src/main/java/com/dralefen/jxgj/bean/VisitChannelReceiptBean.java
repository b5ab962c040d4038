/*
 * Carries one visit's accepting channel and inviter as a Serializable bean, with a helper that
 * extends the channel name into a dash-joined chain.
 */
package com.dralefen.jxgj.bean;

import java.io.Serializable;

public class VisitChannelReceiptBean implements Serializable {
    private String acceptsChannelsId;
    private String acceptsChannelsName;
    private String inviterUserNo;
    private int inviterUserType;

    /**
     * Appends a dash and the new name: starting from "A", adding "B" then "C" gives "A-B-C". Set a
     * first name before calling, since a null field becomes the text "null" at the start of the
     * result.
     */
    public void addAcceptsChannelsName(String name) {
        acceptsChannelsName += "-" + name;
    }

    public String getAcceptsChannelsName() {
        return acceptsChannelsName;
    }

    public void setAcceptsChannelsName(String acceptsChannelsName) {
        this.acceptsChannelsName = acceptsChannelsName;
    }

    public String getAcceptsChannelsId() {
        return acceptsChannelsId;
    }

    public void setAcceptsChannelsId(String acceptsChannelsId) {
        this.acceptsChannelsId = acceptsChannelsId;
    }

    public String getInviterUserNo() {
        return inviterUserNo;
    }

    public void setInviterUserNo(String inviterUserNo) {
        this.inviterUserNo = inviterUserNo;
    }

    public int getInviterUserType() {
        return inviterUserType;
    }

    public void setInviterUserType(int inviterUserType) {
        this.inviterUserType = inviterUserType;
    }
}
