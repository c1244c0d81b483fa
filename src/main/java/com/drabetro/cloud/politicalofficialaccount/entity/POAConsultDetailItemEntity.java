package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * A message of a consultation: the question, or a reply of the department.
 */
public class POAConsultDetailItemEntity {
    public String name;
    public String content;
    public String created;
    public boolean isReply;

    public POAConsultDetailItemEntity(String name, String content, String created, boolean isReply) {
        this.name = name;
        this.content = content;
        this.created = created;
        this.isReply = isReply;
    }
}
