package com.cyrifen.delhipoliceheadconstable.pdf;

/**
 * One old paper: its title, icon and the address of its PDF.
 */
public class Product {
    private int id;
    private String title;
    private int image;
    private String link;

    public Product(int id, String title, int image, String link) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
