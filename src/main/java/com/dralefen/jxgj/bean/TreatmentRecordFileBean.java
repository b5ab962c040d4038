/*
 * Wraps a rows list of TreatmentRecordFileVoBean file records.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class TreatmentRecordFileBean {
    private List<TreatmentRecordFileVoBean> rows;

    public List<TreatmentRecordFileVoBean> getRows() {
        return rows;
    }
}
