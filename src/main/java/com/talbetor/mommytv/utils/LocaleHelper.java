package com.talbetor.mommytv.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.talbetor.mommytv.base.CacheHelper;

import java.util.Locale;

/**
 * Applies the chosen language to a context. The choice is kept in CacheHelper's language key, so it
 * holds for every screen created after it was made.
 */
public class LocaleHelper {

    public static Context onAttach(Context context) {
        return onAttach(context, Locale.getDefault().getLanguage());
    }

    /**
     * Uses the saved language, or defaultLanguage while none has been chosen.
     */
    public static Context onAttach(Context context, String defaultLanguage) {
        String lang = new CacheHelper(context).getLang();
        return updateResources(context, TextUtils.isEmpty(lang) ? defaultLanguage : lang);
    }

    public static Context setLocale(Context context, String language) {
        new CacheHelper(context).saveLang(language);
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
