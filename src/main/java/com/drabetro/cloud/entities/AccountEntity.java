/*
 * Holds the member's phone number, member id and session token as public fields.
 */
package com.drabetro.cloud.entities;

/**
 * The logged-in member.
 */
public class AccountEntity {
    public String mobile;
    public String memberid;
    public String token;
}
