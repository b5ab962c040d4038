/*
 * One page of visit records: pages gives the page count and each row holds operator, time, manner,
 * type name, content, remark and an underway flag.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class VisitRecordBean {
    private int pages;
    private List<RowsBean> rows;

    public int getPages() {
        return pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String operatorUserName;
        private String visitTime;
        /**
         * A String here but an int in VisitDetailsBean, so the two cannot be copied into one
         * another directly.
         */
        private String visitManner;
        private String visitTypeName;
        private String advisoryContent;
        private String operatorRemark;
        /**
         * Raw int flag with no mapping in this class.
         */
        private int isUnderway;

        public String getId() {
            return id;
        }

        public String getOperatorUserName() {
            return operatorUserName;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public String getVisitManner() {
            return visitManner;
        }

        public String getVisitTypeName() {
            return visitTypeName;
        }

        public String getAdvisoryContent() {
            return advisoryContent;
        }

        public String getOperatorRemark() {
            return operatorRemark;
        }

        public int getIsUnderway() {
            return isUnderway;
        }
    }
}
