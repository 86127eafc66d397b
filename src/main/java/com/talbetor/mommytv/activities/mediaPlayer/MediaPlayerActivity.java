/*
 * Plays a video from a URL in full screen. A caller builds the intent with createSimpleIntent,
 * which stores the URL under the "url" extra. onCreate reads that same extra, hooks a
 * MediaController to the bound VideoView and starts playback at once. attachBaseContext wraps the
 * context so the screen uses the language saved through LocaleHelper.
 */
package com.talbetor.mommytv.activities.mediaPlayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbetor.mommytv.R;
import com.talbetor.mommytv.base.BaseActivity;
import com.talbetor.mommytv.utils.LocaleHelper;

/**
 * Full-screen player for the episode URL passed in the intent; it starts playing when the screen
 * opens.
 */
public class MediaPlayerActivity extends BaseActivity {
    @BindView(R.id.video_view)
    VideoView videoView;
    /**
     * Extra key shared by createSimpleIntent and onCreate; both must use it for the URL to reach
     * the player.
     */
    private static final String URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);
        // Binding must run before videoView is used below, or the field is still null.
        ButterKnife.bind(this);

        MediaController mediaController = new MediaController(this);
        // Anchoring places the playback controls over the video view.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(URL)));
        // VideoView keeps the start request and begins playing once the URI has been prepared, so
        // calling start right after setVideoURI is enough.
        videoView.start();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public static Intent createSimpleIntent(Context context, String url) {
        Intent intent = new Intent(context, MediaPlayerActivity.class);
        intent.putExtra(URL, url);
        return intent;
    }
}
