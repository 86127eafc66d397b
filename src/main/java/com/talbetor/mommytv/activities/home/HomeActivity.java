/*
 * Runs the home screen: a horizontal category strip, a two-column cartoon grid, a header cartoon
 * with a play button, a language popup, a side drawer and an in-app purchase that removes ads.
 * onCreate binds the views, attaches HomeActivityPresenter and fires the language, category and
 * cartoon requests. Their results come back asynchronously through onLangFetched,
 * onCategoriesFetched and onCartoonsFetched. The cartoon callback fills the shared
 * cartoonArrayList and sets headerId, which the play button reads later. Purchase results arrive
 * in onPurchasesUpdated and set the cached AD_FREE flag. A RemoveAdsEvent posted on EventBus while
 * the activity is registered, from onStart to onDestroy, starts the same purchase flow as the
 * drawer item.
 */
package com.talbetor.mommytv.activities.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.bumptech.glide.Glide;
import com.google.firebase.firestore.FirebaseFirestore;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.talbetor.mommytv.R;
import com.talbetor.mommytv.activities.cartoonRequest.CartoonRequestActivity;
import com.talbetor.mommytv.activities.episodes.EpisodesActivity;
import com.talbetor.mommytv.activities.pin.PinActivity;
import com.talbetor.mommytv.adapters.CartoonsAdapter;
import com.talbetor.mommytv.adapters.CategoriesAdapter;
import com.talbetor.mommytv.base.BaseActivity;
import com.talbetor.mommytv.base.CacheHelper;
import com.talbetor.mommytv.base.Constants;
import com.talbetor.mommytv.base.MyApplication;
import com.talbetor.mommytv.models.event.RemoveAdsEvent;
import com.talbetor.mommytv.models.generals.Cartoon;
import com.talbetor.mommytv.models.generals.Language;
import com.talbetor.mommytv.models.responses.CategoriesResponse;
import com.talbetor.mommytv.utils.LocaleHelper;
import com.talbetor.mommytv.views.DrawerView;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity implements HomeActivityContract.View, DrawerView.DrawerViewClickListener, PurchasesUpdatedListener {
    @BindView(R.id.categories_recycler_view)
    RecyclerView categoriesRecyclerView;
    @BindView(R.id.cartoons_recycler_view)
    RecyclerView cartoonsRecyclerView;

    /**
     * Backs the cartoon grid: the adapter is built from this list in onCreate, so the fetch
     * callbacks change the list in place and then call notifyDataSetChanged instead of assigning a
     * new list.
     */
    ArrayList<Cartoon> cartoonArrayList;
    ArrayList<Language> languages;
    CartoonsAdapter cartoonsAdapter;

    private BillingClient mBillingClient;

    private Drawer drawer;
    private DrawerView drawerView;
    /**
     * Product id sent to launchBillingFlow; the SKU query in onCreate and handlePurchase compare
     * against the same literal "remove_ad", so all three have to change together.
     */
    static final String ITEM_SKU_ADREMOVAL = "remove_ad";

    FirebaseFirestore db;
    @BindView(R.id.hamburger_iv)
    ImageView hamburgerIv;
    PopupMenu langPopup;
    @BindView(R.id.lang_tv)
    TextView langTv;
    @BindView(R.id.top_iv)
    ImageView topIv;
    @BindView(R.id.rate_bar)
    MaterialRatingBar rateBar;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.play_rl)
    RelativeLayout playRl;
    /**
     * Id of the current header cartoon, set by onCartoonsFetched and read by onPlayClicked; while
     * it is null or empty the play button does nothing, and a language change clears it.
     */
    String headerId;
    HomeActivityPresenter presenter;

    public HomeActivityPresenter getPresenter() {
        return presenter;
    }

    private String mAdRemovalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        presenter = new HomeActivityPresenter();
        presenter.attachView(this);
        db = FirebaseFirestore.getInstance();
        initDrawer();
        // Falls back to "TR" and saves it when no language is cached, so the getLang() call passed
        // to getCartoons below has a code on first launch.
        if (TextUtils.isEmpty(CacheHelper.getInstance(this).getLang())) {
            CacheHelper.getInstance(this).saveLang("TR");
            langTv.setText("TR");
        } else {
            langTv.setText(CacheHelper.getInstance(this).getLang());
        }
        cartoonArrayList = new ArrayList<>();
        cartoonsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        cartoonsAdapter = new CartoonsAdapter(this, cartoonArrayList);
        cartoonsRecyclerView.setAdapter(cartoonsAdapter);
        // The popup is created empty and anchored to the language label; onLangFetched adds its
        // items later, so it has to exist before that callback can run.
        langPopup = new PopupMenu(this, langTv);
        // The three requests are asynchronous and their callbacks can arrive in any order; the
        // cartoon request takes the cached code here, while categories are filtered by language in
        // onCategoriesFetched.
        presenter.getLanguages();
        presenter.getCategories();
        presenter.getCartoons(CacheHelper.getInstance(this).getLang());
        // This activity is the purchases listener, so the outcome of launchBillingFlow in
        // onRemoveAdsClicked comes back through onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        List<String> skuList = new ArrayList<>();
        skuList.add("remove_ad");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        // The price lookup runs asynchronously; mAdRemovalPrice is only set when the response is
        // OK, the list is non-null and it contains the "remove_ad" SKU, and it stays null
        // otherwise.
        mBillingClient.querySkuDetailsAsync(params.build(),
                (responseCode, skuDetailsList) -> {

                    if (responseCode == BillingClient.BillingResponse.OK
                            && skuDetailsList != null) {

                        for (SkuDetails skuDetails : skuDetailsList) {
                            String sku = skuDetails.getSku();
                            String price = skuDetails.getPrice();

                            if ("remove_ad".equals(sku)) {
                                mAdRemovalPrice = price;
                            }
                        }
                    }
                });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the context wrapped by LocaleHelper here is
        // the one every later resource lookup in this activity goes through.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    public static Intent createSimpleIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    public void onCategoriesFetched(ArrayList<CategoriesResponse> categories) {
        // Picks the first entry whose lang matches the cached code ignoring case, e.g. cached "TR"
        // matches an entry with lang "tr", and shows only its categories. An empty response sets
        // an empty adapter, while a non-empty response with no matching language sets no new
        // adapter at all.
        if (categories.size() != 0) {
            categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getLang().equalsIgnoreCase(CacheHelper.getInstance(this).getLang())) {
                    categoriesRecyclerView.setAdapter(new CategoriesAdapter(this, categories.get(i).getCategories()));
                    return;
                }
            }
        } else {
            categoriesRecyclerView.setAdapter(new CategoriesAdapter(this, new ArrayList<>()));
        }
    }


    @Override
    public void onCartoonsFetched(ArrayList<Cartoon> cartoons, boolean isCategoryUsed) {
        // A category query replaces the grid, so the old items are cleared first; plain language
        // queries skip this and append, which lets the two queries from getCartoons add up.
        if (isCategoryUsed) {
            cartoonArrayList.clear();
            cartoonsAdapter.notifyDataSetChanged();
        }
        if (cartoons.size() != 0) {
            ArrayList<Cartoon> headerList = new ArrayList<>();
            // Only the first header-flagged cartoon is moved out of the list, and the break right
            // after remove(i) keeps the shifted indices from mattering. For [A, H1, B, H2] the
            // header becomes H1 and the grid gets A, B, H2.
            for (int i = 0; i < cartoons.size(); i++) {
                if (cartoons.get(i).isHeader()) {
                    headerList.add(cartoons.get(i));
                    cartoons.remove(i);
                    break;
                }
            }
            // With no header in this batch, the header views keep whatever an earlier batch put
            // there.
            if (headerList.size() != 0) {
                Glide.with(this).load(headerList.get(0).getImage()).fitCenter()
                        .centerCrop()
                        .into(topIv);
                nameTv.setText(headerList.get(0).getName());
                descTv.setText(headerList.get(0).getDescription());
                rateBar.setRating(headerList.get(0).getRating());
                headerId = headerList.get(0).getId();

            }
            // Appends: with the language and universal queries each returning up to 10 documents,
            // the grid can hold up to 20 cartoons, less at most one header per batch.
            cartoonArrayList.addAll(cartoons);
            cartoonsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLangFetched(ArrayList<Language> languageArrayList) {
        if (languageArrayList.size() != 0) {
            for (int i = 0; i < languageArrayList.size(); i++) {
                langPopup.getMenu().add(languageArrayList.get(i).getName());
            }
        }
        // The listener is installed even when the list is empty. It maps the tapped title back to
        // a Language by name, ignoring case, then saves its short name to the cache and
        // LocaleHelper, clears headerId and calls restart(). Returning false leaves the click
        // unconsumed.
        langPopup.setOnMenuItemClickListener(menuItem -> {
            String selectedLang = menuItem.getTitle().toString();
            for (int i = 0; i < languageArrayList.size(); i++) {
                if (languageArrayList.get(i).getName().equalsIgnoreCase(selectedLang)) {
                    headerId = "";
                    CacheHelper.getInstance(this).saveLang(languageArrayList.get(i).getShortName());
                    LocaleHelper.setLocale(this, languageArrayList.get(i).getShortName());
                    langTv.setText(languageArrayList.get(i).getShortName());
                    restart();
                    break;
                }
            }
            return false;
        });
    }

    @Override
    public void initDrawer() {
        drawerView = new DrawerView(this);
        drawerView.setListener(HomeActivity.this);

        drawer = new DrawerBuilder().withActivity(this).withCustomView(drawerView).build();
    }

    @Override
    public void onRequestClicked() {
        startActivity(CartoonRequestActivity.createSimpleIntent(this));
    }

    @Override
    public void onTimerClicked() {
        startActivity(PinActivity.createSimpleIntent(this));
    }

    @Override
    public void onContactClicked() {
        openWhatsApp(Constants.WHATSAPP_NUMBER);
    }

    @Override
    public void openWhatsApp(String number) {
        try {
            // Drops spaces and the plus sign, then stripSeparators removes the remaining
            // separators, so "+1 234-5" becomes "12345" before "@s.whatsapp.net" is appended to
            // form the jid extra.
            number = number.replace(" ", "").replace("+", "");

            // The explicit component targets WhatsApp's conversation screen; if it cannot be
            // resolved, startActivity throws ActivityNotFoundException and the info dialog is
            // shown, while any other exception is only logged.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(number) + "@s.whatsapp.net");
            startActivity(sendIntent);

        } catch (android.content.ActivityNotFoundException ex) {
            showInfoDialog(getString(R.string.do_you_have_whatsapp_app), getString(R.string.app_not_found));
        } catch (Exception e) {
            Log.e(TAG, "ERROR_OPEN_MESSANGER" + e.toString());
        }
    }

    @Override
    public void onShareClicked() {
        String appPackageName = MyApplication.getApp().getPackageName();
        // The share body is the localized share text followed directly by a store link built from
        // the running package name, with no separator added.
        String shareBody = getString(R.string.share_text)+
                "https://play.google.com/store/apps/details?id=" + appPackageName;

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
    }

    @Override
    public void onRemoveAdsClicked() {
        // The purchase flow starts only when the cached AD_FREE flag is false; otherwise the flag
        // is written true again and a toast says ads are already removed.
        if (!CacheHelper.getInstance(this).getBool(Constants.AD_FREE)) {
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSku(ITEM_SKU_ADREMOVAL)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            mBillingClient.launchBillingFlow(this, params);

        } else {
            CacheHelper.getInstance(this).putObject(Constants.AD_FREE, true);
            Toast.makeText(this, getString(R.string.already_removed_ad), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.hamburger_iv)
    public void onHamburgerClicked() {
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {
            drawer.openDrawer();
        }
    }

    @OnClick(R.id.lang_tv)
    public void onLangClicked() {
        langPopup.show();
    }

    @OnClick(R.id.play_rl)
    public void onPlayClicked() {
        // Play opens EpisodesActivity for the header cartoon only once onCartoonsFetched has set a
        // non-empty headerId.
        if (playRl != null && !TextUtils.isEmpty(headerId)) {
            startActivity(EpisodesActivity.createSimpleIntent(this, headerId));
        }
    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {

        // OK with a purchase list hands each purchase to handlePurchase. ITEM_ALREADY_OWNED also
        // sets AD_FREE, so a repeated purchase still unlocks ad removal. Cancel and other codes
        // are only logged.
        if (responseCode == BillingClient.BillingResponse.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            Log.d(TAG, "User Canceled" + responseCode);
        } else if (responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {
            CacheHelper.getInstance(this).putObject(Constants.AD_FREE, true);
        } else {
            Log.d(TAG, "Other code" + responseCode);
        }
    }

    private void handlePurchase(Purchase purchase) {
        // Only the "remove_ad" SKU sets AD_FREE; any other purchase is ignored.
        if (purchase.getSku().equals("remove_ad")) {
            CacheHelper.getInstance(this).putObject(Constants.AD_FREE, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration lasts from the first onStart to onDestroy, so events still arrive while the
        // activity is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws when the same
        // subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    /**
     * Delivered on the main thread because onRemoveAdsClicked may launch the billing flow or show
     * a toast from this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveAdsEvent(RemoveAdsEvent event) {
        onRemoveAdsClicked();
    }
}
