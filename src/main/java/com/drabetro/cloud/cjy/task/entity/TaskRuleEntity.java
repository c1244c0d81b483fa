package com.drabetro.cloud.cjy.task.entity;

/**
 * A points record: the task, when it was done and the points it gave, e.g. "+5".
 */
public class TaskRuleEntity {
    public String task_name;
    public String time_format;
    public String operation;

    public TaskRuleEntity(String task_name, String time_format, String operation) {
        this.task_name = task_name;
        this.time_format = time_format;
        this.operation = operation;
    }
}
