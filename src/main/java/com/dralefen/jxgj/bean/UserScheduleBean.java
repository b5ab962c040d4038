/*
 * Lists schedule rows, each with its own id, linking a user number and real name to a rank name
 * and a schedule config id.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class UserScheduleBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String userNo;
        private String realName;
        private String rankName;
        /**
         * Only the config's id String is kept; the config itself is not held here.
         */
        private String scheduleConfigId;

        public String getId() {
            return id;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getRealName() {
            return realName;
        }

        public String getRankName() {
            return rankName;
        }

        public String getScheduleConfigId() {
            return scheduleConfigId;
        }
    }
}
