/*
 * One page of bookings: pages gives the page count and each row holds a customer, first-visit
 * flag, start time, reservation and drive status, plus nested action and staff lists.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class TodayBookBean {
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
        private String customerName;
        /**
         * isFirstVisit and reservationStatus are ints, while driveStatus below is a String; none
         * of them is interpreted here.
         */
        private int isFirstVisit;
        private String beginTime;
        private int reservationStatus;
        private String driveStatus;
        /**
         * Both nested lists are returned as stored and may be null, so check them before
         * iterating.
         */
        private List<PrincipleActionVOListBean> principleActionVOList;
        private List<CustomerDriveUserInfoVOListBean> customerDriveUserInfoVOList;

        public String getId() {
            return id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getIsFirstVisit() {
            return isFirstVisit;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public int getReservationStatus() {
            return reservationStatus;
        }

        public String getDriveStatus() {
            return driveStatus;
        }

        public List<PrincipleActionVOListBean> getPrincipleActionVOList() {
            return principleActionVOList;
        }

        public List<CustomerDriveUserInfoVOListBean> getCustomerDriveUserInfoVOList() {
            return customerDriveUserInfoVOList;
        }

        /**
         * Each entry carries only a principle action name.
         */
        public static class PrincipleActionVOListBean {
            private String principleActionName;

            public String getPrincipleActionName() {
                return principleActionName;
            }
        }

        /**
         * Staff entry with an int position type and the user's real name; this class gives the int
         * no mapping.
         */
        public static class CustomerDriveUserInfoVOListBean {
            private int userPositionType;
            private String userRealName;

            public int getUserPositionType() {
                return userPositionType;
            }

            public String getUserRealName() {
                return userRealName;
            }
        }
    }
}
