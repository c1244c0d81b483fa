/*
 * Wraps the services block of the personal page: a Services holder whose showServices list gives
 * the service entries, each fixed at construction.
 */
package com.drabetro.cloud.entities;

import java.util.List;

public class PersonalServiceEntity {
    private Services services;

    public PersonalServiceEntity(Services services) {
        this.services = services;
    }

    public Services getServices() {
        return services;
    }

    public static class Services {
        private List<PersonalServiceItemEntity> showServices;

        public Services(List<PersonalServiceItemEntity> showServices) {
            this.showServices = showServices;
        }

        public List<PersonalServiceItemEntity> getShowServices() {
            return showServices;
        }
    }
}
