package com.talbetor.mommytv.activities.episodes;

import com.talbetor.mommytv.base.BaseContract;
import com.talbetor.mommytv.models.generals.Cartoon;
import com.talbetor.mommytv.models.generals.Episode;

import java.util.ArrayList;

/**
 * Declares the episodes screen contract. The presenter starts two independent fetches keyed by the
 * same cartoon id, and the view receives each result on its own callback, with the cartoon result
 * delivered as a list of all matches.
 */
public interface EpisodesActivityContract extends BaseContract {
    interface View extends BaseContract.View {
        void onCartoonFetched(ArrayList<Cartoon> cartoon);
        void onEpisodesFetched(ArrayList<Episode> episodes);
    }

    interface Presenter<V extends EpisodesActivityContract.View> {
        void getEpisodes(String cartoonId);
        void getCartoon(String cartoonId);

    }
}
