/*
 * Stand-in for the BottomDialogs library, which Maven Central does not serve: a small working
 * sheet at the bottom of the screen with a title, a text or a custom view, and up to two text
 * buttons that run their callback and close the sheet.
 */
package com.github.javiersantos.bottomdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomDialog {

    public interface ButtonCallback {
        void onClick(BottomDialog dialog);
    }

    private final Dialog dialog;

    private BottomDialog(Builder builder) {
        Context context = builder.context;
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.setPadding(padding, padding, padding, padding);
        if (builder.title != null) {
            TextView title = text(context, builder.title, Color.BLACK);
            title.setTextSize(20);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            sheet.addView(title);
        }
        if (builder.content != null) {
            sheet.addView(text(context, builder.content, Color.DKGRAY));
        }
        if (builder.customView != null) {
            sheet.addView(builder.customView);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        addButton(buttons, builder.negativeText, builder.negativeColor, builder.onNegative, padding);
        // Buttons here are plain coloured text; the library draws the positive one as a filled
        // button whose background its builder can colour.
        addButton(buttons, builder.positiveText, builder.positiveColor, builder.onPositive, padding);
        sheet.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        dialog.setCancelable(builder.cancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView text(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    private void addButton(LinearLayout buttons, String text, int colorRes, final ButtonCallback callback, int padding) {
        if (text == null) {
            return;
        }
        TextView button = text(buttons.getContext(), text, buttons.getContext().getResources().getColor(colorRes));
        button.setPadding(padding, padding, 0, 0);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onClick(BottomDialog.this);
                }
                // Every click closes the sheet; the library closes by default too but lets the
                // builder turn that off with autoDismiss(false).
                dismiss();
            }
        });
        buttons.addView(button);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String content;
        private View customView;
        private boolean cancelable = true;
        private String positiveText;
        private int positiveColor = android.R.color.holo_blue_dark;
        private ButtonCallback onPositive;
        private String negativeText;
        private int negativeColor = android.R.color.holo_blue_dark;
        private ButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setPositiveTextColorResource(int colorRes) {
            this.positiveColor = colorRes;
            return this;
        }

        public Builder onPositive(ButtonCallback onPositive) {
            this.onPositive = onPositive;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setNegativeTextColorResource(int colorRes) {
            this.negativeColor = colorRes;
            return this;
        }

        public Builder onNegative(ButtonCallback onNegative) {
            this.onNegative = onNegative;
            return this;
        }

        public BottomDialog show() {
            BottomDialog bottomDialog = new BottomDialog(this);
            bottomDialog.dialog.show();
            return bottomDialog;
        }
    }
}
