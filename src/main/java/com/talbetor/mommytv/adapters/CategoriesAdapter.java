/*
 * Shows categories as RecyclerView rows: each row has the name, an icon chosen by the category id,
 * and margins set by its position. A tap asks the hosting HomeActivity's presenter to load
 * cartoons for the tapped category's id in the cached language, so the context passed in must be a
 * HomeActivity. GeneralUtils is injected in the constructor for dp conversion.
 */
package com.talbetor.mommytv.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbetor.mommytv.R;
import com.talbetor.mommytv.activities.home.HomeActivity;
import com.talbetor.mommytv.base.CacheHelper;
import com.talbetor.mommytv.base.MyApplication;
import com.talbetor.mommytv.models.generals.Categories;
import com.talbetor.mommytv.utils.GeneralUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.root_rl)
        RelativeLayout rootRl;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            // The cast throws ClassCastException for any context that is not a HomeActivity. The
            // tap only starts a presenter request; this adapter's list stays unchanged.
            int pos = getAdapterPosition();
            ((HomeActivity)context).getPresenter().getCartoonsWithCategory(CacheHelper.getInstance(context).getLang(),data.get(pos).getId());

        }

    }

    private ArrayList<Categories> data;
    private Context context;
    @Inject
    GeneralUtils utils;

    public CategoriesAdapter(Context context, ArrayList<Categories> data) {
        this.data = data;
        this.context = context;
        MyApplication.getApp().getNetComponent().inject(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.categories_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.titleTv.setText(data.get(position).getName());

        // The cast requires the row's RelativeLayout to sit inside a LinearLayout in
        // categories_list_item.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.rootRl.getLayoutParams();

        // Ids are matched ignoring case, and only "tale" gets its own icon. "cartoon", "music" and
        // any other id all show ic_cartoon. A null id throws here.
        if (data.get(position).getId().equalsIgnoreCase("cartoon")){
            holder.imageView.setImageResource(R.drawable.ic_cartoon);
        }else if (data.get(position).getId().equalsIgnoreCase("tale")){
            holder.imageView.setImageResource(R.drawable.ic_tale);
        }else if (data.get(position).getId().equalsIgnoreCase("music")){
            holder.imageView.setImageResource(R.drawable.ic_cartoon);
        }else {
            holder.imageView.setImageResource(R.drawable.ic_cartoon);
        }

        // With four items, position 0 gets left 10dp and right 5dp, positions 1 and 2 get 5 and 5,
        // and position 3 gets 5 and 10. With a single item, the position 0 branch wins, giving 10
        // and 5.
        if (position == 0)
            params.setMargins(utils.dpTopixel(10),0,utils.dpTopixel(5),0);
        else if (position==getItemCount()-1)
            params.setMargins(utils.dpTopixel(5),0,utils.dpTopixel(10),0);
        else
            params.setMargins(utils.dpTopixel(5),0,utils.dpTopixel(5),0);

        holder.rootRl.setLayoutParams(params);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
