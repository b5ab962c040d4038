/*
 * Holds a set of counts (customers, visits, receptions, treatments, pending follow-ups and latent
 * projects) as independent int fields. Each is read and written through its own getter and setter,
 * unset counts read as 0, and no count is computed from the others.
 */
package com.dralefen.jxgj.bean;

public class HomeBean {

    /**
     * No setter checks for negative values or limits, so any int is stored as given.
     */
    private int allCustomerInfoNumber;
    private int nowCustomerInfoNumber;
    private int firstVisitNumber;
    private int subsequentVisitNumber;
    /**
     * allVisitNumber is not derived: setting firstVisitNumber to 3 and subsequentVisitNumber to 2
     * leaves it at 0 until it is explicitly set to 5.
     */
    private int allVisitNumber;
    /**
     * The reception and not-reception counts are separate fields with no check that they add up to
     * any total, and the same holds for treatNumber and notTreatNumber.
     */
    private int clinicalReceptionNumber;
    private int notClinicalReceptionNumber;
    private int treatNumber;
    private int notTreatNumber;

    /**
     * notVisitNumber is not computed from the visit counts above, so it must be set on its own.
     */
    private int notVisitNumber; //未回访数量

    private int latentProjectNumber;//潜在项目数量

    public int getLatentProjectNumber() {
        return latentProjectNumber;
    }

    public void setLatentProjectNumber(int latentProjectNumber) {
        this.latentProjectNumber = latentProjectNumber;
    }

    public int getNotVisitNumber() {
        return notVisitNumber;
    }

    public void setNotVisitNumber(int notVisitNumber) {
        this.notVisitNumber = notVisitNumber;
    }

    public int getAllCustomerInfoNumber() {
        return allCustomerInfoNumber;
    }

    public void setAllCustomerInfoNumber(int allCustomerInfoNumber) {
        this.allCustomerInfoNumber = allCustomerInfoNumber;
    }

    public int getNowCustomerInfoNumber() {
        return nowCustomerInfoNumber;
    }

    public void setNowCustomerInfoNumber(int nowCustomerInfoNumber) {
        this.nowCustomerInfoNumber = nowCustomerInfoNumber;
    }

    public int getFirstVisitNumber() {
        return firstVisitNumber;
    }

    public void setFirstVisitNumber(int firstVisitNumber) {
        this.firstVisitNumber = firstVisitNumber;
    }

    public int getSubsequentVisitNumber() {
        return subsequentVisitNumber;
    }

    public void setSubsequentVisitNumber(int subsequentVisitNumber) {
        this.subsequentVisitNumber = subsequentVisitNumber;
    }

    public int getAllVisitNumber() {
        return allVisitNumber;
    }

    public void setAllVisitNumber(int allVisitNumber) {
        this.allVisitNumber = allVisitNumber;
    }

    public int getClinicalReceptionNumber() {
        return clinicalReceptionNumber;
    }

    public void setClinicalReceptionNumber(int clinicalReceptionNumber) {
        this.clinicalReceptionNumber = clinicalReceptionNumber;
    }

    public int getNotClinicalReceptionNumber() {
        return notClinicalReceptionNumber;
    }

    public void setNotClinicalReceptionNumber(int notClinicalReceptionNumber) {
        this.notClinicalReceptionNumber = notClinicalReceptionNumber;
    }

    public int getTreatNumber() {
        return treatNumber;
    }

    public void setTreatNumber(int treatNumber) {
        this.treatNumber = treatNumber;
    }

    public int getNotTreatNumber() {
        return notTreatNumber;
    }

    public void setNotTreatNumber(int notTreatNumber) {
        this.notTreatNumber = notTreatNumber;
    }
}
