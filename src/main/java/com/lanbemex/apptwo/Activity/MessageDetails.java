/*
 * Builds a vertical layout in code that shows the intent's title extra in larger text above its
 * message extra.
 */
package com.lanbemex.apptwo.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a notice: the "title" extra above the "message" extra.
 */
public class MessageDetails extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        // setTextSize takes scaled pixels, so 20 follows the user's font size setting.
        title.setTextSize(20);
        title.setText(getIntent().getStringExtra("title"));
        // Views are added in order, so the title always sits above the message.
        layout.addView(title);
        TextView message = new TextView(this);
        message.setText(getIntent().getStringExtra("message"));
        layout.addView(message);
        // The layout is set as content only after both views are in it.
        setContentView(layout);
    }
}
