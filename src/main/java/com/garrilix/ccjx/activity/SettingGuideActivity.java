/*
 * Guide screen that sets white status and navigation bars with dark status-bar text, shows its
 * layout and closes when the root layout is tapped. When it is destroyed, it marks App.appHelper
 * as exiting.
 */
package com.garrilix.ccjx.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ccjx.R;
import com.garrilix.common.app.App;

public class SettingGuideActivity extends FragmentActivity {

    private RelativeLayout rootLayout;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        setContentView(R.layout.activity_setting_guide);
        setupRootClick();
    }

    public void onPause() {
        super.onPause();
    }


    public void onResume() {
        super.onResume();
    }


    protected void onStart() {
        super.onStart();
    }

    protected void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, including the one that follows the root-tap finish().
        App.appHelper.setExiting(true);
    }

    private void setupRootClick() {
        rootLayout = (RelativeLayout) findViewById(R.id.root_lay);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the root layout closes the screen.
                SettingGuideActivity.this.finish();
            }
        });
    }

    private void setupStatusBar() {
        ImmersionBar mImme = ImmersionBar.with(this);
        mImme.fullScreen(false);
        mImme.fitsSystemWindows(false);
        mImme.statusBarDarkFont(true);
        mImme.statusBarColor("#ffffff");
        mImme.navigationBarColor("#ffffff");
        // init() applies the options set above, so none of them take effect until it is called.
        mImme.init();
    }
}
