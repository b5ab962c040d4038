/*
 * Rows of a graded ranking: each row has an int grade and a name, with order money, invite count
 * and grade count all kept as Strings.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class PyramidBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * The only numeric field, so ordering by grade needs no parsing, unlike the String counts.
         */
        private int grade;
        private String name;
        private String orderMoney;
        private String inviteNum;
        private String gradeNum;

        public int getGrade() {
            return grade;
        }

        public String getName() {
            return name;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public String getInviteNum() {
            return inviteNum;
        }

        public String getGradeNum() {
            return gradeNum;
        }
    }
}
