package com.talbetor.mommytv.models.generals;

/**
 * One category of a language: its id is the value of the cartoons' category key.
 */
public class Categories {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
