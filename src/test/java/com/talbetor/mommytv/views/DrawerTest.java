/*
 * Each test starts HomeActivity with its drawer opened by the hamburger button and checks one
 * drawer entry: cartoon request, timer, contact, share or remove-ads. The cartoon request is read
 * back from the single in-memory FirebaseFirestore instance. Ad-free state is read back from
 * CacheHelper's AD_FREE flag, which a later HomeActivity uses to hide the entry. The BillingClient
 * in the build answers setup and every purchase flow with BILLING_UNAVAILABLE, so a purchase is
 * played by calling onPurchasesUpdated directly.
 */
package com.talbetor.mommytv.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.talbetor.mommytv.AppTestSupport;
import com.talbetor.mommytv.R;
import com.talbetor.mommytv.activities.cartoonRequest.CartoonRequestActivity;
import com.talbetor.mommytv.activities.home.HomeActivity;
import com.talbetor.mommytv.activities.pin.PinActivity;
import com.talbetor.mommytv.base.CacheHelper;
import com.talbetor.mommytv.base.Constants;
import com.talbetor.mommytv.models.generals.Cartoon;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DrawerTest extends AppTestSupport {

    private HomeActivity home;

    @Before
    public void openDrawer() {
        home = start(HomeActivity.class);
        click(home, R.id.hamburger_iv);
    }

    private boolean adFree() {
        return CacheHelper.getInstance(home).getBool(Constants.AD_FREE);
    }

    @Test
    public void requestStoresTheCartoonNameAndClosesTheScreen() {
        click(home, R.id.request_button);
        CartoonRequestActivity request = next(home, CartoonRequestActivity.class);

        click(request, R.id.send_btn);
        // Sending with an empty name shows the cartoon_cant dialog and keeps the screen open.
        assertTrue(texts(shownDialog(request).getWindow().getDecorView()).contains(request.getString(R.string.cartoon_cant)));
        assertFalse(request.isFinishing());

        ((EditText) request.findViewById(R.id.cartoon_et)).setText("Uçan Balon");
        click(request, R.id.send_btn);

        // Exactly one document is expected in addCartoon, so the empty-name attempt must have
        // stored nothing.
        List<Cartoon> stored = FirebaseFirestore.getInstance().collection("addCartoon").get().getResult().toObjects(Cartoon.class);
        assertEquals(1, stored.size());
        assertEquals("Uçan Balon", stored.get(0).getName());
        assertEquals(request.getString(R.string.req_sent_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(request.isFinishing());
    }

    @Test
    public void aDrawerTakenOffAndPutBackStillWorksAndComesOffAgain() {
        View drawer = home.findViewById(R.id.timer_button);
        // Walks up from the timer button to its enclosing DrawerView, whatever layouts sit between
        // them.
        while (!(drawer instanceof DrawerView)) {
            drawer = (View) drawer.getParent();
        }
        ViewGroup holder = (ViewGroup) drawer.getParent();

        // Removing and re-adding the drawer runs its detach and attach paths. The timer button
        // must still start PinActivity afterwards, and a second removal must not fail.
        holder.removeView(drawer);
        holder.addView(drawer);
        click(home, R.id.timer_button);
        next(home, PinActivity.class);
        holder.removeView(drawer);
    }

    @Test
    public void contactOpensAWhatsAppConversation() {
        // Registering the com.whatsapp conversation activity lets the intent resolve. The intent
        // must then name that activity and carry the jid extra the app builds.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));

        click(home, R.id.contact_us_button);

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("com.whatsapp.Conversation", intent.getComponent().getClassName());
        assertEquals("900000000000@s.whatsapp.net", intent.getStringExtra("jid"));
    }

    @Test
    public void contactWithoutWhatsAppSaysTheAppIsNotFound() {
        // checkActivities(true) makes starting an activity with no match throw, as on a device
        // without the messenger. The app must handle that by showing the app_not_found dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        click(home, R.id.contact_us_button);

        assertTrue(texts(shownDialog(home).getWindow().getDecorView()).contains(home.getString(R.string.app_not_found)));
    }

    @Test
    public void shareOpensTheChooserWithTheTextAndStoreLink() {
        click(home, R.id.share_button);

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser as EXTRA_INTENT. Its text is share_text
        // followed directly by the store address, with no separator.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(home.getString(R.string.share_text) + "https://play.google.com/store/apps/details?id=com.talbetor.mommytv",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void removeAdsBuysTheItemOnceAndThenHidesTheEntry() {
        click(home, R.id.remove_ads_button);
        // Clicking alone must not set the flag, since the BillingClient shown never reports a
        // purchase. Calling onPurchasesUpdated with OK and a "remove_ad" purchase then plays a
        // successful buy.
        assertFalse("the store stand-in sells nothing", adFree());

        home.onPurchasesUpdated(BillingClient.BillingResponse.OK, Collections.singletonList(new Purchase("remove_ad")));
        assertTrue(adFree());

        // A new HomeActivity reads the stored flag and hides the entry. The dialog opened directly
        // then answers already_removed_ad instead of buying again.
        HomeActivity again = start(HomeActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.remove_ads_button).getVisibility());
        again.showRemoveAdsDialog();
        shownDialog(again).findViewById(R.id.positive).performClick();
        idle();
        assertEquals(again.getString(R.string.already_removed_ad), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeAdsOwnedItemCountsAndCancelDoesNot() {
        // A cancel with null purchases and an OK for another sku must both leave the flag unset,
        // while ITEM_ALREADY_OWNED sets it even with no purchase list.
        home.onPurchasesUpdated(BillingClient.BillingResponse.USER_CANCELED, null);
        home.onPurchasesUpdated(BillingClient.BillingResponse.OK, Collections.singletonList(new Purchase("other")));
        assertFalse(adFree());

        home.onPurchasesUpdated(BillingClient.BillingResponse.ITEM_ALREADY_OWNED, null);
        assertTrue(adFree());
    }
}
