package com.drabetro.cloud.entities;

/**
 * Event: the account was cancelled.
 */
public class CancelAccountEntity {
}
