/*
 * Holds six strings: an id, a title and two number/caption pairs, filled by one of two
 * constructors.
 */
package com.dralefen.jxgj.bean;

public class HomeNetsBean {

    private String id;
    private String title;
    /**
     * center_num and content_num are strings, so a count such as 12 must be passed as "12", and
     * any formatting is up to the caller.
     */
    private String center_num;
    private String center_sub;
    private String content_sub;
    private String content_num;

    /**
     * No no-arg constructor is declared, so every instance is built with id, title, center_num and
     * center_sub passed in, though any of them may be null.
     */
    public HomeNetsBean(String id, String title, String center_num, String center_sub) {
        this.id = id;
        this.title = title;
        this.center_num = center_num;
        this.center_sub = center_sub;
    }

    /**
     * This constructor delegates the first four values to the shorter constructor and then adds
     * the content pair, which the four-argument form leaves null. Its arguments take content_sub
     * before content_num, the reverse of center_num before center_sub.
     */
    public HomeNetsBean(String id, String title, String center_num, String center_sub, String content_sub, String content_num) {
        this(id, title, center_num, center_sub);
        this.content_sub = content_sub;
        this.content_num = content_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCenter_num() {
        return center_num;
    }

    public void setCenter_num(String center_num) {
        this.center_num = center_num;
    }

    public String getCenter_sub() {
        return center_sub;
    }

    public void setCenter_sub(String center_sub) {
        this.center_sub = center_sub;
    }

    public String getContent_sub() {
        return content_sub;
    }

    public void setContent_sub(String content_sub) {
        this.content_sub = content_sub;
    }

    public String getContent_num() {
        return content_num;
    }

    public void setContent_num(String content_num) {
        this.content_num = content_num;
    }
}
