/*
 * Base for search screens built on a plain Activity. It registers with ActivityCollector, runs
 * initView, binds the back image and search box, and attaches BaseSearchActivityFinishListener to
 * the back image. Like BaseActivity, it records the stop time and checks it through
 * CommonUtils.checkSessionTimeout on every onStart after the first, and it unregisters on destroy.
 */
package com.belvalin.supervisor.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.util.ActivityCollector;
import com.belvalin.supervisor.util.CommonUtils;

public abstract class BaseSearchActivity extends Activity {

    protected ImageView leftImage;
    protected EditText searchEdit;

    private long resumeTime;
    private long stopTime;
    private int startCount = 0;

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCollector.getInstance().addActivity(this);

        initView();

        leftImage = (ImageView) findViewById(R.id.image_left);
        searchEdit = (EditText) findViewById(R.id.edt_search);

        leftImage.setOnClickListener(new BaseSearchActivityFinishListener(this));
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
        // startCount is 0 only before the first start. So the check is skipped when the screen
        // first opens and runs on each return from the stopped state.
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
}
