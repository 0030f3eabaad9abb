/*
 * Stand-in for the PullRefreshLayout library, which Maven Central does not serve: the support
 * library's SwipeRefreshLayout under the names the app calls.
 */
package com.baoyz.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class PullRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * SwipeRefreshLayout has a single spinner, which every style shows.
     */
    public void setRefreshStyle(int type) {
    }
}
