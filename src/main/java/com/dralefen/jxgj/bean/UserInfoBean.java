/*
 * Serializable user profile with real name, user number and mobile, exposed through getters only
 * and never assigned by the class itself.
 */
package com.dralefen.jxgj.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private String realName;
    private String userNo;
    private String mobile;

    public String getRealName() {
        return realName;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getMobile() {
        return mobile;
    }
}
