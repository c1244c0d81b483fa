package com.drabetro.cloud.entities;

/**
 * Event: the account logged out.
 */
public class LoginOutEntity {
}
