/*
 * Builds and shows one custom full-screen dialog from dialog_layout, reused per context through
 * getInstance. The chained setters only store text and listeners in fields; show then applies
 * them, hiding each empty text view, wiring the buttons and displaying the dialog if it is not
 * already showing. Neither show nor hide resets the fields, so on a shared instance a title or
 * listener from an earlier use stays until a setter overwrites it. Configure first, then call
 * show.
 */
package com.talbetor.mommytv.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.talbetor.mommytv.R;

public class DialogHelper {

    @BindView(R.id.name)
    TextView titleTextView;
    @BindView(R.id.content)
    TextView contentTextView;
    @BindView(R.id.negative)
    TextView negativeTextView;
    @BindView(R.id.positive)
    TextView positiveTextView;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.edit_text)
    EditText editText;

    private String title;
    private String content;
    private String negative;
    private String positive;
    private String hint;

    private OnNegativeClickListener negativeListener;
    private OnPositiveClickListener positiveListener;
    private OnEditTextListener editTextListener;
    /**
     * Static, so it holds the context of the most recently built helper; getInstance compares
     * against it and the button handlers use it to reach the input method service.
     */
    private static Context context;
    private int icon;

    private boolean showEditText = false;

    /**
     * Text to prefill into the edit text; show applies it only when non-empty.
     */
    private String editTextText;
    private String TAG = "DialogHelper";

    private Dialog dialog;
    private static DialogHelper dialogHelper;

    public DialogHelper(Context context) {
        DialogHelper.context = context;
        // Theme_Light gives a full-window dialog, and the transparent window background leaves
        // only the inflated layout visible.
        this.dialog = new Dialog(context, android.R.style.Theme_Light);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must run before setContentView, as Android rejects window feature requests after content
        // is added.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(context, R.layout.dialog_layout, null);
        this.dialog.setContentView(view);
        // Adjust-resize makes the window shrink above the keyboard so the edit text and buttons
        // stay visible.
        this.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Fills the @BindView fields from the inflated layout; a missing id throws here.
        ButterKnife.bind(this, view);
    }

    /**
     * Changes only the button text and keeps the current listener; returns void, so it cannot be
     * chained.
     */
    public void setPositive(String positive) {
        this.positive = positive;
    }

    /**
     *  Returns the shared instance, creating a new one when the context changes
     * */
    public static DialogHelper getInstance(Context mcontext) {
        // Compared by reference: a different activity context gets a fresh helper, while the same
        // context reuses the old one with all its stored fields.
        if (dialogHelper == null || mcontext != context) {
            dialogHelper = new DialogHelper(mcontext);
        }

        return dialogHelper;
    }

    /**
     *  This function is used to initialize Dialog title
     * */
    public DialogHelper setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     *  This function is used to initialize Icon
     * */
    public DialogHelper setIcon(@DrawableRes int icon) {
        this.icon = icon;
        return this;
    }

    /**
     *  This function is used to initialize content
     * */
    public DialogHelper setContent(String content) {
        this.content = content;
        return this;
    }

    public DialogHelper setPositive(String positive, OnPositiveClickListener positiveListener) {
        this.positive = positive;
        this.positiveListener = positiveListener;
        return this;
    }

    public DialogHelper setNegative(String negative, OnNegativeClickListener negativeListener) {
        this.negative = negative;
        this.negativeListener = negativeListener;
        return this;
    }


    /**
     *  This function is used to hide the edit text and drop its listener
     * */
    public DialogHelper setNonEditText() {
        this.showEditText = false;
        this.editTextListener = null;
        return this;
    }

    /**
     *  This function is used to initialize edit text
     * */
    public DialogHelper showEditText(String title,String hint, String positive, OnEditTextListener textListener) {
        // Clears both the visible text and any prefill; the hint is stored and applied in show.
        this.editText.setText("");
        this.editTextText = "";
        this.showEditText = true;
        this.hint = hint;
        this.title = title;
        this.positive = positive;
        this.editTextListener = textListener;
        return this;
    }

    /**
     *  This function is used to initialize edit text
     * */
    public DialogHelper showEditTextWithText(String title,String editTextText, String positive, OnEditTextListener textListener) {
        // The hint is left unchanged, so one from an earlier showEditText call still shows; the
        // prefill replaces the cleared text in show.
        this.editText.setText("");
        this.showEditText = true;
        this.editTextText = editTextText;
        this.title = title;
        this.positive = positive;
        this.editTextListener = textListener;
        return this;
    }


    /**
     *  Sets the positive listener; the view is not used
     * */
    public DialogHelper setCustomView(View view,OnPositiveClickListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    /**
     *  Sets the positive text and listener; the view is not used
     * */
    public DialogHelper setCustomView(View view, String positive,OnPositiveClickListener positiveListener) {
        this.positive = positive;
        this.positiveListener = positiveListener;
        return this;
    }


    /**
     *  This function is used to show dialog
     * */
    public void show() {
        // TextUtils.isEmpty treats null and an empty string alike, so an unset label hides its
        // view.
        if (TextUtils.isEmpty(positive)) {
            positiveTextView.setVisibility(View.GONE);
        } else {
            positiveTextView.setVisibility(View.VISIBLE);
            positiveTextView.setText(positive);
        }

        if (TextUtils.isEmpty(negative)) {
            negativeTextView.setVisibility(View.GONE);
        } else {
            negativeTextView.setVisibility(View.VISIBLE);
            negativeTextView.setText(negative);
        }

        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            contentTextView.setVisibility(View.GONE);
        } else {
            contentTextView.setVisibility(View.VISIBLE);
            contentTextView.setText(content);
        }

        if (showEditText) {
            editText.setVisibility(View.VISIBLE);
            editText.setHint(hint);
        } else {
            editText.setVisibility(View.GONE);
        }

        // With no listener at all, both buttons default to dismissing the dialog; these defaults
        // are stored in the fields, so they remain for later shows on this instance.
        if (negativeListener == null && positiveListener == null) {
            negativeListener = () -> hide();

            positiveListener = () -> hide();
        }

        // The keyboard is hidden before the callback runs; the dialog stays open unless the
        // callback dismisses it.
        if (negativeListener != null) {
            negativeTextView.setOnClickListener(view -> {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                negativeListener.onNegativeClicked();
            });
        }

        if (positiveListener != null) {
            positiveTextView.setOnClickListener(view -> {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                positiveListener.onPositiveClicked();
            });
        }

        // Registered after the positive handler, so in edit text mode it replaces that handler:
        // the positive button passes the current text and the EditText to the listener, without
        // hiding the keyboard or dismissing.
        if (editTextListener != null) {
            positiveTextView.setOnClickListener(view -> {
                editTextListener.onText(editText.getText().toString(), editText);
            });
        }

        if (!TextUtils.isEmpty(editTextText))
            editText.setText(editTextText);

        // The isShowing check prevents a second show; any exception from showing is logged to
        // Crashlytics instead of crashing the app.
        if (!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }

        }
    }

    /**
     *  This function is used to dismiss dialog
     * */
    public void hide() {
        // Stored fields are kept, so a later show reuses them.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        dialog.dismiss();
    }

    /**
     *  This function is used to set cancelable
     * */
    public DialogHelper setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    /**
     * Cancels the dialog; the activity argument is not read.
     */
    public void register(Activity activity) {
        if (dialog != null)
            dialog.cancel();
    }

    public interface OnNegativeClickListener {
        void onNegativeClicked();
    }

    public interface OnPositiveClickListener {
        void onPositiveClicked();
    }
    /**
     * Receives the EditText as well as its text, so the callback can act on the field itself.
     */
    public interface OnEditTextListener {
        void onText(String text, EditText editText);
    }
}
