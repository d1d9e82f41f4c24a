/*
 * Holds one list row: a drawable resource id for the icon plus the title and subtitle text. All
 * three are set once in the constructor and have no setters.
 */
package com.cyrifen.delhipoliceheadconstable.model;

/**
 * One row of a study list: icon, title and subtitle.
 */
public class ModelClass {

    private int image;
    private String title;
    private String subtitle;

    public ModelClass(int image, String title, String subtitle) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
