/*
 * Immutable button model with an id, a label and an optional count.
 */
package com.dralefen.jxgj.bean;

public class CustomerDetailsBtnBean {
    private String id;
    private String text;
    private String num;

    /**
     * The two-argument form leaves num null, for buttons that show no count.
     */
    public CustomerDetailsBtnBean(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public CustomerDetailsBtnBean(String id, String text, String num) {
        this(id, text);
        this.num = num;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getNum() {
        return num;
    }
}
