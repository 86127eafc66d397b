/*
 * Base fragment that implements the same view contract as BaseActivity: onCreate injects the
 * fragment, creates a CacheHelper and builds a spinner HUD on the host activity, which
 * showProgress and hideProgress then toggle. Errors and info messages appear as one-button
 * dialogs, while onError(int) and showRemoveAdsDialog do nothing here.
 */
package com.talbetor.mommytv.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.talbetor.mommytv.R;

public class BaseFragment extends Fragment implements BaseContract.View {

    private KProgressHUD progressHUD;
    CacheHelper cacheHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyApplication.getApp().getNetComponent().inject(this);
        // getContext and getActivity are non-null by onCreate because the fragment is already
        // attached; calling the progress methods before onCreate would find progressHUD null.
        cacheHelper = new CacheHelper(getContext());

        progressHUD = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getContext().getString(R.string.loading))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment's default returns null unless a layout was given to its constructor, so a
        // subclass that shows UI must override this.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onError(int isError) {
    }

    @Override
    public void showRemoveAdsDialog() {
    }

    @Override
    public void onError(String error) {
        new AlertDialog.Builder(getContext())
                .setTitle("Error")
                .setMessage(error)
                .setPositiveButton("OK", (di, i) -> di.dismiss())
                .show();
    }

    @Override
    public void showProgress() {
        progressHUD.show();
    }

    @Override
    public void hideProgress() {
        progressHUD.dismiss();
    }

    @Override
    public void showInfoDialog(String content, String title) {
        // Uses MaterialDialog rather than a DialogHelper, so fragment info dialogs leave the
        // activity's shared dialog settings alone.
        new MaterialDialog.Builder(getContext())
                .title(title)
                .content(content)
                .positiveText(getString(R.string.ok_cap))
                .onPositive((dialog, which) -> dialog.dismiss())
                .show();
    }

}
