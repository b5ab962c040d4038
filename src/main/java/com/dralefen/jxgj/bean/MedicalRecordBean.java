/*
 * Page count plus a rows list of MedicalRecordParentBean entries, both returned exactly as stored.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class MedicalRecordBean {
    private int pages;
    private List<MedicalRecordParentBean> rows;

    public int getPages() {
        return pages;
    }

    public List<MedicalRecordParentBean> getRows() {
        return rows;
    }
}
