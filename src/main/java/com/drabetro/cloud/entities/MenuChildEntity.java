package com.drabetro.cloud.entities;

import java.io.Serializable;

/**
 * The menu entry a screen was opened from.
 */
public class MenuChildEntity implements Serializable {
    public String name;
}
