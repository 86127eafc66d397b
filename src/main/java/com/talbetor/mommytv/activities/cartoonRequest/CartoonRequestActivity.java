/*
 * Shows a screen where the user types a cartoon name and submits it as a request. The activity
 * binds its views, creates a presenter and attaches itself as the view. Sending empty text shows
 * an info dialog; any other text goes to the presenter, which stores it remotely and calls
 * showToastMessage on success. That callback confirms the request and leaves the screen, so
 * attachView must run before any click can reach sendCartoon.
 */
package com.talbetor.mommytv.activities.cartoonRequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talbetor.mommytv.R;
import com.talbetor.mommytv.base.BaseActivity;
import com.talbetor.mommytv.utils.LocaleHelper;

public class CartoonRequestActivity extends BaseActivity implements CartoonRequestActivityContract.View {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.cartoon_et)
    EditText cartoonEt;
    @BindView(R.id.send_btn)
    Button sendBtn;
    CartoonRequestActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cartoon_request);
        ButterKnife.bind(this);
        presenter=new CartoonRequestActivityPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper so resources resolve in the chosen app
        // language before anything is inflated.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public static Intent createSimpleIntent(Context context) {
        return new Intent(context, CartoonRequestActivity.class);
    }

    @OnClick({R.id.back_iv, R.id.send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.send_btn:
                // Empty text shows the error dialog, but a space-only name such as " " is not
                // empty and is sent as is.
                if (!TextUtils.isEmpty(cartoonEt.getText().toString()))
                    presenter.sendCartoon(cartoonEt.getText().toString());
                else
                    showInfoDialog(getString(R.string.cartoon_cant),getString(R.string.error));
                break;
        }
    }

    @Override
    public void showToastMessage() {
        Toast.makeText(this, getString(R.string.req_sent_successfully), Toast.LENGTH_SHORT).show();
        // Closes this screen after the toast and returns to the previous activity.
        onBackPressed();
    }
}
