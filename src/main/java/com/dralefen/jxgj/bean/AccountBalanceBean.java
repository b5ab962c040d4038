/*
 * Read-only holder of an account's money, balance, sent balance, and lifetime top-up and
 * consumption totals. All are kept as the strings they arrive as, and nothing here parses or adds
 * them.
 */
package com.dralefen.jxgj.bean;

public class AccountBalanceBean {
    private String money;
    private String balance;
    private String sendBalance;
    private String totalTopUpBalance;
    private String totalConsumeBalance;

    public String getMoney() {
        return money;
    }

    public String getBalance() {
        return balance;
    }

    public String getSendBalance() {
        return sendBalance;
    }

    public String getTotalTopUpBalance() {
        return totalTopUpBalance;
    }

    public String getTotalConsumeBalance() {
        return totalConsumeBalance;
    }
}
