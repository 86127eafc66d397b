package com.talbetor.mommytv.models.generals;

/**
 * A document of the getCartoons collection; its fields are named as the document's keys.
 */
public class Cartoon {
    private String id;
    private String name;
    private String description;
    private String image;
    private float rating;
    private boolean header;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public float getRating() {
        return rating;
    }

    public boolean isHeader() {
        return header;
    }
}
