/*
 * Holds one question put to an account: the asker's nickname, the text, a time string and whether
 * pictures came with it. Only memberAvatar can change after construction, through its setter.
 * POAItemEntity reuses this class for government accounts.
 */
package com.drabetro.cloud.officialaccount.entity;

/**
 * A question asked of an account and not answered yet.
 */
public class PlatformQAEntity {
    private String memberAvatar;
    private String nickname;
    private String question;
    private String createdStr;
    private boolean hasQuestionThumbs;

    public PlatformQAEntity(String nickname, String question, String createdStr, boolean hasQuestionThumbs) {
        this.nickname = nickname;
        this.question = question;
        this.createdStr = createdStr;
        this.hasQuestionThumbs = hasQuestionThumbs;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    /**
     * memberAvatar is null until this is called.
     */
    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQuestion() {
        return question;
    }

    public String getCreatedStr() {
        return createdStr;
    }

    public boolean isHasQuestionThumbs() {
        return hasQuestionThumbs;
    }
}
