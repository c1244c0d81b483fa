package com.drabetro.cloud.entities;

import com.drabetro.cloud.listener.LoginType;

/**
 * Event: the account logged in, or its data changed.
 */
public class LoginAccountEntity {
    public LoginType loginType;

    public LoginAccountEntity(LoginType loginType) {
        this.loginType = loginType;
    }
}
