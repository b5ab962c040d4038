/*
 * List wrapper whose rows each hold an id and a positionName; getRows hands back the stored list,
 * or null when unset.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class InsidePositionBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String positionName;

        public String getId() {
            return id;
        }

        public String getPositionName() {
            return positionName;
        }
    }
}
