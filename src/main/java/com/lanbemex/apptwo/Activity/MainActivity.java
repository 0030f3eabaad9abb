/*
 * The launcher screen; on first creation it puts FragmentFour into the window's content view.
 */
package com.lanbemex.apptwo.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lanbemex.apptwo.Fragment.FragmentFour;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, FragmentFour.newInstance())
                    .commit();
        }
    }
}
