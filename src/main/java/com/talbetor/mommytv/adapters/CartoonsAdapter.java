/*
 * Lists cartoons in a RecyclerView. Each row shows the image through Glide, the name and the
 * description, and gets side margins that alternate by position and mirror when the cached
 * language is Arabic. Tapping a row opens EpisodesActivity for that cartoon's id. The data list
 * and context passed in are kept by reference and read again at bind and click time. GeneralUtils
 * is injected in the constructor, before any bind calls dpTopixel.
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
import com.talbetor.mommytv.activities.episodes.EpisodesActivity;
import com.talbetor.mommytv.base.CacheHelper;
import com.talbetor.mommytv.base.MyApplication;
import com.talbetor.mommytv.models.generals.Cartoon;
import com.talbetor.mommytv.utils.GeneralUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Item clicks open the tapped cartoon's episodes from the context passed in.
 */
public class CartoonsAdapter extends RecyclerView.Adapter<CartoonsAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.root_ll)
        CardView rootLl;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            // Opens the episode list for the tapped cartoon's id, started from the adapter's context.
            int pos = getAdapterPosition();
            context.startActivity(EpisodesActivity.createSimpleIntent(context,data.get(pos).getId()));
        }

    }

    private ArrayList<Cartoon> data;
    private Context context;
    @Inject
    GeneralUtils utils;

    public CartoonsAdapter(Context context, ArrayList<Cartoon> data) {
        this.data = data;
        this.context = context;
        // onBindViewHolder uses utils for every margin, so this injection has to happen before the
        // adapter is attached to a list.
        MyApplication.getApp().getNetComponent().inject(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cartoon_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Glide.with(MyApplication.getInstance()).load(data.get(position).getImage())
                .fitCenter()
                .centerCrop()
                .into(holder.imageView);


        holder.titleTv.setText(data.get(position).getName());
        holder.descTv.setText(data.get(position).getDescription());

        // The cast requires the CardView's parent in cartoon_list_item to be a LinearLayout; any
        // other parent type throws ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.rootLl.getLayoutParams();

        // Example for position 2 in any language other than Arabic: even, so the margins are left
        // 10dp, top 0, right 5dp, bottom 10dp. Position 3 gets 5, 0, 10, 10. For "ar" the even and
        // odd values swap, so position 2 gets 5, 0, 10, 10.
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

        // Setting the params back makes the view request a new layout, so the margins changed
        // above take effect.
        holder.rootLl.setLayoutParams(params);

    }

    @Override
    public int getItemCount() {
        // Counts the live list passed in, so changes to that list show only after the adapter is
        // notified.
        return data.size();
    }

}
