/*
 * Holds integer activity request codes; one covers customer details.
 */
package com.dralefen.jxgj.config;

public class ActivityCode {
    //客户模块
    public static final int CUSTOM_CONTER = 9001;  //客户详情
}
