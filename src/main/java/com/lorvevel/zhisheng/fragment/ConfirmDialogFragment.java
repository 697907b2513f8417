/*
 * Shows a one- or two-button confirmation dialog and reports presses to a listener the caller
 * supplies. A caller fills an AlertParameters through Builder, and create() hands it to the
 * fragment constructor. onCreateView then binds the layout views and applies any non-empty texts,
 * hiding the negative button and its divider when no negative text was given. Clicks and back
 * presses reach the listener with the Bundle arguments, TAG and an int tag for each button.
 * Outside-touch closing, back-key handling and dismissal after the positive click all come from
 * the same parameters object.
 */
package com.lorvevel.zhisheng.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.utils.LogUtil;

/**
 * 通用确定对话框（只包含点击按钮）
 */

public class ConfirmDialogFragment extends FragmentBasic implements View.OnClickListener {
    /**
     * Passed as the tag argument of every listener callback, so a listener can tell this dialog
     * apart from other sources.
     */
    public static final String TAG = LogUtil.makeLogTag(ConfirmDialogFragment.class);
    public static final String TYPE = "TYPE";
    /**
     * ButterKnife.bind in onCreateView fills these five view fields; they are null before that.
     */
    @BindView(R.id.textview_title)
    TextView textviewTitle;
    @BindView(R.id.textview_content)
    TextView textviewContent;
    @BindView(R.id.button_positive)
    Button buttonPositive;
    @BindView(R.id.view_v_line)
    View viewVLine;
    @BindView(R.id.button_negative)
    Button buttonNegative;

    private Context context;
    /**
     * Only the two-argument constructor sets this; it stays null after the system recreates the
     * fragment.
     */
    private AlertParameters parameters;
    /**
     * Copied from parameters at construction, so it is non-null only when parameters is non-null,
     * which the click and key handlers rely on before they read parameters.
     */
    private OnConfirmDialogClickListener onConfirmDialogClickListener;

    /**
     * Used when the system recreates the fragment; parameters then stays null, which is why
     * onCreateView and the positive click check it before every use.
     */
    public ConfirmDialogFragment() {
    }

    /**
     * Leaves parameters and the listener null, so the fragment behaves as if built with the
     * no-argument constructor.
     */
    public ConfirmDialogFragment(Context context) {

    }

    /**
     * Called by Builder.create(). parameters must be non-null because its listener is read here.
     */
    public ConfirmDialogFragment(Context context, AlertParameters parameters) {
        this.parameters = parameters;
        this.context = context;
        if (parameters.onConfirmDialogClickListener != null)
            this.onConfirmDialogClickListener = parameters.onConfirmDialogClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be bound before the click listeners and texts below are set on them.
        View view = inflater.inflate(R.layout.fragment_confirm_dialog, container, false);
        ButterKnife.bind(this, view);
        buttonPositive.setOnClickListener(this);
        buttonNegative.setOnClickListener(this);

        // A null or empty text leaves whatever the layout defines.
        if (parameters != null && !TextUtils.isEmpty(parameters.textviewTitle)) {
            textviewTitle.setText(parameters.textviewTitle);
        }
        if (parameters != null && !TextUtils.isEmpty(parameters.textviewContent)) {
            textviewContent.setText(parameters.textviewContent);
        }
        if (parameters != null && !TextUtils.isEmpty(parameters.buttonPositive)) {
            buttonPositive.setText(parameters.buttonPositive);
        }
        // Example: a Builder that never calls setButtonNegative leaves buttonNegative null, so
        // this takes the else branch and the dialog shows only the positive button.
        if (parameters != null && !TextUtils.isEmpty(parameters.buttonNegative)) {
            buttonNegative.setVisibility(View.VISIBLE);
            viewVLine.setVisibility(View.VISIBLE);
            buttonNegative.setText(parameters.buttonNegative);
        } else {
            viewVLine.setVisibility(View.GONE);
            buttonNegative.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Usable only after onCreateView has bound textviewContent; before that the field is null.
     */
    public void setTextviewContent(String s) {
        textviewContent.setText(s);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_positive:
                // A non-null listener implies parameters was set, so parameters is non-null when
                // it is read here.
                if (onConfirmDialogClickListener != null) {
                    // With is_force set to "1", the content switches to a download message before
                    // the callback runs. Together with setIsDissmiss(false), the dialog stays open
                    // showing that message.
                    if (parameters.args != null && TextUtils.equals("1", parameters.args.getString("is_force"))) {
                        textviewContent.setText("正在下载，请稍后...");
                    }
                    // Reports tag1, the int given with setButtonPositive.
                    onConfirmDialogClickListener.onConfirmDialogClick(parameters.args, TAG, parameters.tag1);
                }
                // isDissmiss defaults to true; set it false to keep the dialog open after the
                // positive click. A dialog recreated without parameters closes.
                if (parameters == null || parameters.isDissmiss) {
                    dismiss();
                }
                break;
            // Reports tag2, then always dismisses, whatever isDissmiss says.
            case R.id.button_negative:
                if (onConfirmDialogClickListener != null)
                    onConfirmDialogClickListener.onConfirmDialogClick(parameters.args, TAG, parameters.tag2);
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * 解决FragmentManager已经保存其状态导致的crash
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // If the manager has already saved its state, the exception is dropped and the dialog is
        // simply not shown; the caller gets no signal.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
        }

    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Settings are applied to the dialog that super returns, before it is shown.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog != null) {
            if (parameters != null) {
                // Without parameters, the platform default for outside touches stays in effect.
                dialog.setCanceledOnTouchOutside(parameters.outsideCancelable); // 设置点击外部是否关闭
            }
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the key-up of Back is handled here; key-down passes through by
                    // returning false.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        if (parameters != null && parameters.backCancelable) {
                            dismiss();
                        } else if (parameters != null && parameters.args != null && TextUtils.equals("1", parameters.args.getString("back_exit"))) {
                            if (onConfirmDialogClickListener != null)
                                onConfirmDialogClickListener.onConfirmDialogClick(parameters.args, TAG, 110);
                        }
                        // Back is consumed in every case, so the dialog's own cancel-on-back never
                        // runs and Back closes it only through backCancelable.
                        return true;
                    }
                    return false;
                }
            });
        }
        return dialog;
    }

    public interface OnConfirmDialogClickListener {
        void onConfirmDialogClick(Bundle args, String tag, int button);
    }

    /**
     * 对话框参数model
     */
    public static class AlertParameters {
        /**
         * The private fields are still reachable from the outer class and from Builder, which is
         * the only code that fills them. By default, Back and an outside touch close the dialog,
         * and the positive button dismisses it.
         */
        private OnConfirmDialogClickListener onConfirmDialogClickListener;
        private Context context;
        private Bundle args;
        private String textviewTitle;
        private String textviewContent;
        private String buttonPositive;
        private String buttonNegative;
        private int tag1;
        private int tag2;
        /**
         * True lets Back dismiss the dialog; false hands Back over to the back_exit check in
         * onCreateDialog.
         */
        private boolean backCancelable = true;
        private boolean outsideCancelable = true;
        /**
         * Read only by the positive-button handler.
         */
        private boolean isDissmiss = true;
    }

    /**
     * 对话框构造
     */
    public static class Builder {
        /**
         * Each Builder holds one parameters object, so calling create() twice yields two dialogs
         * that share it.
         */
        AlertParameters parameters = new AlertParameters();

        public Builder(Context context) {
            parameters.context = context;
        }

        public Builder setTextviewTitle(String textviewTitle) {
            parameters.textviewTitle = textviewTitle;
            return this;
        }

        public Builder setTextviewContent(String textviewContent) {
            parameters.textviewContent = textviewContent;
            return this;
        }

        /**
         * The label shows on the positive button, and tag1 is what the listener receives when that
         * button is pressed.
         */
        public Builder setButtonPositive(String buttonPositive,int tag1) {
            parameters.buttonPositive = buttonPositive;
            parameters.tag1 = tag1;
            return this;
        }

        /**
         * Giving non-empty text here is what makes the negative button and its divider visible.
         */
        public Builder setButtonNegative(String buttonNegative, int tag2) {
            parameters.buttonNegative = buttonNegative;
            parameters.tag2 = tag2;
            return this;
        }

        /**
         * The Bundle is passed to every callback and is also read for the is_force and back_exit
         * flags.
         */
        public Builder setArguments(Bundle args) {
            parameters.args = args;
            return this;
        }

        public Builder setBackCancelable(boolean backCancelable) {
            parameters.backCancelable = backCancelable;
            return this;
        }

        public Builder setOutSideCancelable(boolean outsideCancelable) {
            parameters.outsideCancelable = outsideCancelable;
            return this;
        }

        public Builder setOnConfirmDialogClickListener(OnConfirmDialogClickListener onConfirmDialogClickListener) {
            parameters.onConfirmDialogClickListener = onConfirmDialogClickListener;
            return this;
        }

        public Builder setIsDissmiss(boolean isDissmiss) {
            parameters.isDissmiss = isDissmiss;
            return this;
        }

        /**
         * The parameters object is passed by reference, so setters called after create() can still
         * change the created dialog.
         */
        public ConfirmDialogFragment create() {
            return new ConfirmDialogFragment(parameters.context, parameters);
        }
    }
}
