package com.talbetor.mommytv.models.generals;

/**
 * A document of a cartoon's episodes collection.
 */
public class Episode {
    private String name;
    private String image;
    private String url;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
