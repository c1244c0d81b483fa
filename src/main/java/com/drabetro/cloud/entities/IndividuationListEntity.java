/*
 * Holds the three kinds of content a personalised-feed row may carry, as lists fixed at
 * construction; callers read whichever list the row uses. ServiceItem pairs a service's name with
 * its icon.
 */
package com.drabetro.cloud.entities;

import com.drabetro.cloud.officialaccount.entity.PlatformDetailEntity;

import java.util.List;

/**
 * A row of the personalised feed: services, news items or platform accounts.
 */
public class IndividuationListEntity {
    private List<ServiceItem> service;
    private List<NewItem> lists;
    private List<PlatformDetailEntity> ctmedia;

    public IndividuationListEntity(List<ServiceItem> service, List<NewItem> lists, List<PlatformDetailEntity> ctmedia) {
        this.service = service;
        this.lists = lists;
        this.ctmedia = ctmedia;
    }

    public List<ServiceItem> getService() {
        return service;
    }

    public List<NewItem> getLists() {
        return lists;
    }

    public List<PlatformDetailEntity> getCtmedia() {
        return ctmedia;
    }

    /**
     * A service entry with a display name and an icon string, both fixed when it is built.
     */
    public static class ServiceItem {
        private String name;
        private String icon;

        public ServiceItem(String name, String icon) {
            this.name = name;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
