/*
 * Title-bar base like BaseActivity, but it also caches the support FragmentManager for subclasses,
 * leaves the right image visible and runs no session check on restart. fragmentManager is assigned
 * before initView runs, so subclasses can use it there. leftImage, titleText and rightImage are
 * set only after initView returns.
 */
package com.belvalin.supervisor.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.util.ActivityCollector;

public abstract class BaseFragmentActivity extends FragmentActivity {

    protected ImageView leftImage;
    protected TextView titleText;
    protected ImageView rightImage;
    protected FragmentManager fragmentManager;
    private long resumeTime;

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCollector.getInstance().addActivity(this);
        fragmentManager = getSupportFragmentManager();

        // initView must set a layout containing image_left, or the setOnClickListener call below
        // fails on a null view.
        initView();

        leftImage = (ImageView) findViewById(R.id.image_left);
        titleText = (TextView) findViewById(R.id.text_title);
        rightImage = (ImageView) findViewById(R.id.image_right);

        leftImage.setOnClickListener(new BaseFragmentActivityFinishListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityCollector.getInstance().removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumeTime = System.currentTimeMillis();
    }
}
