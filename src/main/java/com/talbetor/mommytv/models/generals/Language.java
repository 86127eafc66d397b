package com.talbetor.mommytv.models.generals;

/**
 * A document of the getLanguages collection: the name shown and the short code saved.
 */
public class Language {
    private String name;
    private String shortName;

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }
}
