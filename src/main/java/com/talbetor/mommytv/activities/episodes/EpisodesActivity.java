/*
 * Shows one cartoon with its episodes. The activity reads a cartoon id from its launching intent
 * and asks the presenter for both the cartoon record and its episode list. Each fetch calls back
 * separately and in no fixed order: the cartoon callback fills the header image, name, description
 * and rating, and the episodes callback builds a two-column grid. The play area opens the first
 * episode through the adapter, so it does nothing until episodes have arrived.
 */
package com.talbetor.mommytv.activities.episodes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talbetor.mommytv.R;
import com.talbetor.mommytv.adapters.EpisodesAdapter;
import com.talbetor.mommytv.base.BaseActivity;
import com.talbetor.mommytv.base.CacheHelper;
import com.talbetor.mommytv.models.generals.Cartoon;
import com.talbetor.mommytv.models.generals.Episode;
import com.talbetor.mommytv.utils.LocaleHelper;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EpisodesActivity extends BaseActivity implements EpisodesActivityContract.View {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.top_iv)
    ImageView topIv;
    @BindView(R.id.rate_bar)
    MaterialRatingBar rateBar;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.play_rl)
    RelativeLayout playRl;
    @BindView(R.id.cartoons_recycler_view)
    RecyclerView cartoonsRecyclerView;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    EpisodesActivityPresenter presenter;
    private String id;
    /**
     * Intent extra key shared by createSimpleIntent and onCreate; both must use it for the id to
     * arrive.
     */
    private static final String ID = "id";
    EpisodesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episodes);
        ButterKnife.bind(this);
        presenter = new EpisodesActivityPresenter();
        presenter.attachView(this);
        // A missing extra yields null, which is passed unchanged to both queries.
        id = getIntent().getStringExtra(ID);
        // For the "ar" language code the back arrow is turned 180 degrees, so it points the other
        // way in a right-to-left layout.
        if (CacheHelper.getInstance(this).getLang().equalsIgnoreCase("ar"))
            backIv.setRotation(180);
        presenter.getCartoon(id);
        presenter.getEpisodes(id);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public static Intent createSimpleIntent(Context context, String id) {
        Intent intent = new Intent(context, EpisodesActivity.class);
        intent.putExtra(ID, id);
        return intent;
    }

    @OnClick(R.id.back_iv)
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onCartoonFetched(ArrayList<Cartoon> cartoon) {
        // Only the first match is shown; an empty result leaves the header as the layout defines
        // it.
        if (cartoon.size() != 0) {
            Glide.with(this).load(cartoon.get(0).getImage()).fitCenter().centerCrop().into(topIv);
            nameTv.setText(cartoon.get(0).getName());
            descTv.setText(cartoon.get(0).getDescription());
            rateBar.setRating(cartoon.get(0).getRating());
        }
    }

    @Override
    public void onEpisodesFetched(ArrayList<Episode> episodes) {
        // An empty list leaves the adapter unset, which keeps onPlayClicked a no-op.
        if (episodes.size() != 0) {
            cartoonsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            adapter = new EpisodesAdapter(this, episodes);
            cartoonsRecyclerView.setAdapter(adapter);
        }
    }

    @OnClick(R.id.play_rl)
    public void onPlayClicked() {
        // adapter stays null until a non-empty episode list arrives, so earlier taps are ignored.
        if (adapter!=null)
        adapter.performFirstItemClicked();
    }
}
