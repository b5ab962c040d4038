/*
 * Read-only title and content pair set by the constructor, which stores its arguments unchecked,
 * so either may be null.
 */
package com.dralefen.jxgj.bean;

public class DetailsListBean {
    private String title;
    private String content;

    public DetailsListBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
