/*
 * Id, text and int res, set once in the constructor; the class offers no way to change them
 * afterwards.
 */
package com.dralefen.jxgj.bean;

public class HomeHorBean {
    private String id;
    private String text;
    private int res;

    public HomeHorBean(String id, String text, int res) {
        this.id = id;
        this.text = text;
        this.res = res;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getRes() {
        return res;
    }
}
