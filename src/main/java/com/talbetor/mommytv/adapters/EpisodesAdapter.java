/*
 * Lists episodes in a RecyclerView with a Glide image, a title, and margins that alternate by
 * position and mirror for Arabic. Both a row tap and performFirstItemClicked check CacheHelper's
 * isWatch flag. When the flag is false they post a WatchEvent on the default EventBus and open
 * nothing; when it is true they start MediaPlayerActivity with the episode's url from the
 * adapter's context. Data and context are kept by reference, and utils is injected in the
 * constructor.
 */
package com.talbetor.mommytv.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talbetor.mommytv.R;
import com.talbetor.mommytv.activities.mediaPlayer.MediaPlayerActivity;
import com.talbetor.mommytv.base.CacheHelper;
import com.talbetor.mommytv.base.MyApplication;
import com.talbetor.mommytv.models.event.WatchEvent;
import com.talbetor.mommytv.models.generals.Episode;
import com.talbetor.mommytv.utils.GeneralUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Playback is started from the context passed in.
 */
public class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.root_ll)
        CardView rootLl;
        @BindView(R.id.play_iv)
        ImageView playIv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            // The flag is read from CacheHelper on every tap, so a change made after a WatchEvent
            // is handled applies to the next tap without rebuilding the adapter.
            if (!CacheHelper.getInstance(context).isWatch()){
                EventBus.getDefault().post(new WatchEvent());
            }else {
                context.startActivity(MediaPlayerActivity.createSimpleIntent(context,data.get(pos).getUrl()));
            }
        }

    }

    private ArrayList<Episode> data;
    private Context context;
    @Inject
    GeneralUtils utils;

    public EpisodesAdapter(Context context, ArrayList<Episode> data) {
        this.data = data;
        this.context = context;
        MyApplication.getApp().getNetComponent().inject(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.episodes_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Glide.with(MyApplication.getInstance()).load(data.get(position).getImage())
                .fitCenter()
                .centerCrop()
                .into(holder.imageView);


        holder.titleTv.setText(data.get(position).getName());


        // The cast requires the CardView's parent in episodes_list_item to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.rootLl.getLayoutParams();

        // Example for position 1 in a language other than Arabic: odd, so the margins are left
        // 5dp, top 0, right 10dp, bottom 10dp. For "ar" the same position gets left 10dp and right
        // 5dp.
        if (CacheHelper.getInstance(context).getLang().equalsIgnoreCase("ar")){
            if (position%2==0){
                params.setMargins(utils.dpTopixel(5),0,utils.dpTopixel(10),utils.dpTopixel(10));
            }else {
                params.setMargins(utils.dpTopixel(10),0,utils.dpTopixel(5),utils.dpTopixel(10));
            }
        }else {
            if (position%2==0){
                params.setMargins(utils.dpTopixel(10),0,utils.dpTopixel(5),utils.dpTopixel(10));
            }else {
                params.setMargins(utils.dpTopixel(5),0,utils.dpTopixel(10),utils.dpTopixel(10));
            }
        }

        holder.rootLl.setLayoutParams(params);

    }

    /**
     * Applies the same gate as a row tap but always targets index 0. When the flag is set, the
     * list needs at least one episode, or data.get(0) throws IndexOutOfBoundsException.
     */
    public void performFirstItemClicked(){
        if (!CacheHelper.getInstance(context).isWatch()){
            EventBus.getDefault().post(new WatchEvent());
        }else {
            context.startActivity(MediaPlayerActivity.createSimpleIntent(context,data.get(0).getUrl()));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the live list passed in; changes to it appear only after the adapter is notified.
        return data.size();
    }

}
