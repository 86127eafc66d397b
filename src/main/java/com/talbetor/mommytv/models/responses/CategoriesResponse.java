package com.talbetor.mommytv.models.responses;

import com.talbetor.mommytv.models.generals.Categories;

import java.util.ArrayList;

/**
 * A document of the getCategories-new collection: the categories of one language.
 */
public class CategoriesResponse {
    private String lang;
    private ArrayList<Categories> categories;

    public String getLang() {
        return lang;
    }

    public ArrayList<Categories> getCategories() {
        return categories;
    }
}
