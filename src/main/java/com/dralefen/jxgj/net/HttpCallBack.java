/*
 * Base for request callbacks: success and failure required, befor and after optional.
 */
package com.dralefen.jxgj.net;

public abstract class HttpCallBack {

    public void befor() {}

    public abstract void success(Object o);

    public abstract void failed(int code, String msg);

    public void after() {}
}
