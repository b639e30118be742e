/*
 * Base for screens with a shared title bar. onCreate registers the activity with ActivityCollector
 * and calls the subclass's initView. It then looks up the left image, title and right image, hides
 * the right one and attaches a BaseActivityFinishListener to the left one. initView must set the
 * content view, because the lookups that follow expect those ids to exist. onStop records the
 * time, and every later onStart passes it to CommonUtils.checkSessionTimeout. onDestroy
 * unregisters the activity.
 */
package com.belvalin.supervisor.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.util.ActivityCollector;
import com.belvalin.supervisor.util.CommonUtils;

public abstract class BaseActivity extends FragmentActivity {

    protected ImageView leftImage;
    protected TextView titleText;
    protected ImageView rightImage;
    private long resumeTime;
    /**
     * Goes from 0 to 1 on the first onStart and stays at 1 afterwards, marking that the activity
     * has started before.
     */
    private int startCount = 0;
    private long stopTime;

    private static final String TAG = BaseActivity.class.getName();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCollector.getInstance().addActivity(this);

        initView();

        leftImage = (ImageView) findViewById(R.id.image_left);
        titleText = (TextView) findViewById(R.id.text_title);
        rightImage = (ImageView) findViewById(R.id.image_right);
        rightImage.setVisibility(View.INVISIBLE);

        leftImage.setOnClickListener(new BaseActivityFinishListener(this));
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

        int count = 1;
        // Example: the first onStart sees 0, skips the check and moves to 1. Each later onStart
        // sees 1, checks against the stopTime recorded by onStop, resets to 0 and increments back
        // to 1.
        if (startCount == count) {
            resumeTime = System.currentTimeMillis();
            CommonUtils.checkSessionTimeout(this, resumeTime, stopTime);
            startCount = 0;
        }
        startCount++;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopTime = System.currentTimeMillis();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i(TAG, "-------yonghudianji");
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }
}
