/*
 * Tests the home screen on the data from putData: two languages, categories per language, three
 * cartoons tied to a language and one marked universal. Each test starts HomeActivity and reads
 * the language popup, the category and cartoon lists and the header. The expected values show the
 * rules under test. A fresh start shows the Turkish data, the header cartoon stays out of the
 * list, and the universal cartoon shows under both languages. A category tap keeps only its
 * cartoons, and picking a language saves its short code and restarts home in that locale.
 */
package com.talbetor.mommytv.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbetor.mommytv.AppTestSupport;
import com.talbetor.mommytv.R;
import com.talbetor.mommytv.base.CacheHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

public class HomeTest extends AppTestSupport {

    @Before
    public void putData() {
        add("getLanguages", "name", "Türkçe", "shortName", "TR");
        add("getLanguages", "name", "English", "shortName", "EN");
        // Each document holds one language's categories as a list of maps. The lang keys are
        // lowercase while shortName codes are uppercase, and the restart test expects picking "EN"
        // to show the "en" categories.
        add("getCategories-new", "lang", "tr", "categories", Arrays.asList(
                category("cartoon", "Çizgi film"), category("tale", "Masal")));
        add("getCategories-new", "lang", "en", "categories", Arrays.asList(category("music", "Music")));
        add("getCartoons", "id", "c1", "name", "Uçan Balon", "description", "Balon", "language", "tr",
                "category", "cartoon", "rating", 4.5, "header", true);
        add("getCartoons", "id", "c2", "name", "Orman", "description", "Masallar", "language", "tr", "category", "tale");
        add("getCartoons", "id", "c3", "name", "Paper Boats", "description", "Boats", "language", "en", "category", "music");
        // c4 has no language key, only universal; it is expected under both Turkish and English.
        add("getCartoons", "id", "c4", "name", "Little Stars", "description", "Songs", "universal", true, "category", "music");
    }

    private static Map<String, Object> category(String id, String name) {
        // Each map has the id and name keys that Categories reads.
        return Map.of("id", id, "name", name);
    }

    @Test
    public void homeShowsTheLanguagesCategoriesCartoonsAndHeader() {
        HomeActivity home = start(HomeActivity.class);

        // Menu items appear in the order the languages were stored.
        assertEquals(Arrays.asList("Türkçe", "English"), menuTitles(openLanguages(home).getMenu()));
        // Only the Turkish document's categories, in their stored order.
        assertEquals(Arrays.asList("Çizgi film", "Masal"), listTexts(home, R.id.categories_recycler_view));
        // Each row gives its name and then its description. c1 is the header and c3 is English, so
        // both are absent, while the universal c4 shows.
        assertEquals(Arrays.asList("Orman", "Masallar", "Little Stars", "Songs"), listTexts(home, R.id.cartoons_recycler_view));
        assertEquals("Uçan Balon", text(home, R.id.name_tv));
        assertEquals("Balon", text(home, R.id.desc_tv));
        // c1's rating; 4.5 is exact in a float, so a zero tolerance works.
        assertEquals(4.5f, ((MaterialRatingBar) home.findViewById(R.id.rate_bar)).getRating(), 0f);
    }

    @Test
    public void pickingALanguageSavesItAndRestartsHomeInIt() {
        HomeActivity home = start(HomeActivity.class);
        PopupMenu popup = openLanguages(home);

        // Calls the listener directly, choosing item 1, "English", without drawing the popup.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));

        assertEquals("EN", CacheHelper.getInstance(home).getLang());
        // Picking a language makes home start a new HomeActivity.
        HomeActivity restarted = next(home, HomeActivity.class);
        // The saved "EN" reaches the restarted configuration as "en", because Locale stores
        // language codes in lowercase.
        assertEquals("en", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // lang_tv shows the saved code as it was stored.
        assertEquals("EN", text(restarted, R.id.lang_tv));
        assertEquals(Arrays.asList("Music"), listTexts(restarted, R.id.categories_recycler_view));
        assertEquals(Arrays.asList("Paper Boats", "Boats", "Little Stars", "Songs"), listTexts(restarted, R.id.cartoons_recycler_view));
    }

    @Test
    public void tappingACategoryShowsOnlyItsCartoons() {
        HomeActivity home = start(HomeActivity.class);
        RecyclerView categories = home.findViewById(R.id.categories_recycler_view);

        // Position 1 is "Masal", category tale, and only c2 has that category.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        assertEquals(Arrays.asList("Orman", "Masallar"), listTexts(home, R.id.cartoons_recycler_view));
    }

    private static PopupMenu openLanguages(HomeActivity home) {
        click(home, R.id.lang_tv);
        // Robolectric records the most recently shown popup, which the click on lang_tv should
        // have opened.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        return popup;
    }

    private static List<String> menuTitles(Menu menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    private static List<String> listTexts(HomeActivity home, int id) {
        RecyclerView list = home.findViewById(id);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for rows that were not laid out, so
            // this needs every row to fit on the screen.
            texts.addAll(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return texts;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
