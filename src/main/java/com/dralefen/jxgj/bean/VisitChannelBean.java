/*
 * Node of a visit channel tree: an id, a name and an int channel type, with child channels held as
 * a list of the same class.
 */
package com.dralefen.jxgj.bean;

import java.io.Serializable;
import java.util.List;

public class VisitChannelBean implements Serializable {
    private String id;
    private String name;
    private int channelsType;
    /**
     * Serializing a node also writes its whole subtree; a leaf's list may be null.
     */
    private List<VisitChannelBean> acceptsChannelsListQueryResultDTOList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getChannelsType() {
        return channelsType;
    }

    public List<VisitChannelBean> getAcceptsChannelsListQueryResultDTOList() {
        return acceptsChannelsListQueryResultDTOList;
    }
}
