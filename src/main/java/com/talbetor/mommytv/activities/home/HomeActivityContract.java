/*
 * Defines both sides of the home screen's view–presenter pair: the presenter issues fetch requests
 * and the view receives their results through the fetched callbacks, plus drawer setup and opening
 * WhatsApp.
 */
package com.talbetor.mommytv.activities.home;

import com.talbetor.mommytv.base.BaseContract;
import com.talbetor.mommytv.models.generals.Cartoon;
import com.talbetor.mommytv.models.generals.Language;
import com.talbetor.mommytv.models.responses.CategoriesResponse;

import java.util.ArrayList;

public interface HomeActivityContract extends BaseContract {
    interface View extends BaseContract.View {
        void onCategoriesFetched(ArrayList<CategoriesResponse> categoryResponse);
        /**
         * isCategoryUsed true tells the view to replace its cartoon list rather than append to it.
         */
        void onCartoonsFetched(ArrayList<Cartoon> cartoons, boolean isCategoryUsed);
        void onLangFetched(ArrayList<Language> langList);
        void initDrawer();
        void openWhatsApp(String  number);
    }

    interface Presenter<V extends View> {
        void getCategories();
        void getCartoons(String lang);
        void getCartoonsWithCategory(String lang, String category);
        void getLanguages();
    }
}
