/*
 * Lists the projects of an order: each row gives a name, unit, quantity, price, tooth list and
 * tooth names, doctor, points, discount and receivable money.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class OrderProjectListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String projectName;
        private String unit;
        /**
         * quantity, price, acquirePoint and receivableMoney are Strings while discount is a
         * double, so any arithmetic across them needs parsing first, and that parsing fails on
         * null or non-numeric text.
         */
        private String quantity;
        private String price;
        /**
         * Tooth entries are kept as BaseToothVoBean objects, alongside toothPlaceListName as a
         * separate String.
         */
        private List<BaseToothVoBean> customerOrderProjectToothVOList;
        private String toothPlaceListName;
        private String doctorUserName;
        private String acquirePoint;
        private double discount;
        private String receivableMoney;

        public String getProjectName() {
            return projectName;
        }

        public String getUnit() {
            return unit;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getPrice() {
            return price;
        }

        public List<BaseToothVoBean> getCustomerOrderProjectToothVOList() {
            return customerOrderProjectToothVOList;
        }

        public String getToothPlaceListName() {
            return toothPlaceListName;
        }

        public String getDoctorUserName() {
            return doctorUserName;
        }

        public String getAcquirePoint() {
            return acquirePoint;
        }

        public double getDiscount() {
            return discount;
        }

        public String getReceivableMoney() {
            return receivableMoney;
        }
    }
}
