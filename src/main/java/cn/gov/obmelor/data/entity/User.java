/*
 * Logged-in user data as public fields, including the session token.
 */
package cn.gov.obmelor.data.entity;

/**
 * 登录用户
 */
public class User {
    public String token;
    public String phone;
    public String userName;
}
