package com.drabetro.cloud.listener;

/**
 * Why a LoginAccountEntity event was sent: a login, or a refresh of the logged-in account's data.
 */
public enum LoginType {
    LOGIN, REFRESH
}
