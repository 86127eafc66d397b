/*
 * Tests the episodes screen and playback, each on a fresh app set up by AppTestSupport. putData
 * stores two Turkish cartoons, the first marked as header, and two episodes under the second.
 * openFromHome starts HomeActivity, taps the first cartoon in its list and follows on to
 * EpisodesActivity. The tests check the details and episode list, that tapping an episode opens
 * MediaPlayerActivity on its URL and starts it, and that the play button plays the first episode
 * only while CacheHelper's watch flag is set.
 */
package com.talbetor.mommytv.activities.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbetor.mommytv.AppTestSupport;
import com.talbetor.mommytv.R;
import com.talbetor.mommytv.activities.home.HomeActivity;
import com.talbetor.mommytv.activities.mediaPlayer.MediaPlayerActivity;
import com.talbetor.mommytv.base.CacheHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

public class EpisodesTest extends AppTestSupport {

    private static final String FIRST = "https://videos.test/c2-1.mp4";

    @Before
    public void putData() {
        // c1 is the header, so it is kept out of the cartoon list; that is why position 0 there is
        // c2.
        add("getCartoons", "id", "c1", "name", "Uçan Balon", "language", "tr", "header", true);
        add("getCartoons", "id", "c2", "name", "Orman", "description", "Masallar", "language", "tr", "rating", 3.5);
        // The path nests these episodes under the document whose id is c2.
        add("getCartoons/c2/episodes", "name", "Bölüm 1", "url", FIRST);
        add("getCartoons/c2/episodes", "name", "Bölüm 2", "url", "https://videos.test/c2-2.mp4");
    }

    private EpisodesActivity openFromHome() {
        HomeActivity home = start(HomeActivity.class);
        RecyclerView cartoons = home.findViewById(R.id.cartoons_recycler_view);
        // Position 0 is c2 ("Orman"), because the header cartoon is not in this list.
        cartoons.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Lets the click's posted work run before the started activity is read.
        idle();
        return next(home, EpisodesActivity.class);
    }

    @Test
    public void tappingACartoonOpensItsDetailsAndEpisodes() {
        EpisodesActivity episodes = openFromHome();

        assertEquals("Orman", ((TextView) episodes.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("Masallar", ((TextView) episodes.findViewById(R.id.desc_tv)).getText().toString());
        RecyclerView list = episodes.findViewById(R.id.cartoons_recycler_view);
        // The two episodes stored under c2, and no others.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Bölüm 2"));

        click(episodes, R.id.back_iv);
        assertTrue(episodes.isFinishing());
    }

    @Test
    public void tappingAnEpisodePlaysIt() {
        EpisodesActivity episodes = openFromHome();
        RecyclerView list = episodes.findViewById(R.id.cartoons_recycler_view);

        // Position 1 is "Bölüm 2", so the player should receive c2-2.mp4.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        MediaPlayerActivity player = next(episodes, MediaPlayerActivity.class);

        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals("https://videos.test/c2-2.mp4", video.getVideoURIString());
        // START is the shadow's record that start() was called on the view.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void playButtonPlaysTheFirstEpisodeUnlessWatchingIsStopped() {
        EpisodesActivity episodes = openFromHome();

        click(episodes, R.id.play_rl);
        // With the watch flag set, the play button plays FIRST, the first stored episode.
        assertEquals(FIRST, shadowOf(next(episodes, MediaPlayerActivity.class).<VideoView>findViewById(R.id.video_view)).getVideoURIString());

        // With the watch flag cleared, as after the timer runs out, the same button must start
        // nothing and show the times_up dialog instead.
        CacheHelper.getInstance(episodes).setWatch(false);
        click(episodes, R.id.play_rl);
        // next already took the earlier intent, so null here means the second click started
        // nothing.
        assertNull(shadowOf(episodes).getNextStartedActivity());
        assertTrue(dialogTexts().contains(episodes.getString(R.string.times_up)));
    }
}
