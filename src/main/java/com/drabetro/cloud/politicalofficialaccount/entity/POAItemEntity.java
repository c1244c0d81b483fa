/*
 * Adds no fields or behaviour to PlatformQAEntity and passes the same four values to its
 * constructor.
 */
package com.drabetro.cloud.politicalofficialaccount.entity;

import com.drabetro.cloud.officialaccount.entity.PlatformQAEntity;

/**
 * An unanswered question to a government account.
 */
public class POAItemEntity extends PlatformQAEntity {
    public POAItemEntity(String nickname, String question, String createdStr, boolean hasQuestionThumbs) {
        super(nickname, question, createdStr, hasQuestionThumbs);
    }
}
