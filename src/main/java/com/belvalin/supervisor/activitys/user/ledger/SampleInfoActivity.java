/*
 * Detail screen for one retained-sample record. onCreate reads the int "id" extra (0 if absent),
 * starts StayDetailTask with it and looks up the header TextViews and the sample list. The task
 * answers through ResultCallback: onSuccess fills the header fields and hands the detail list to
 * StayInfoAdapter, and onError shows the message as a toast.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.activitys.user.ledger.adapter.StayInfoAdapter;
import com.belvalin.supervisor.entity.user.ledger.StayDetailBody;
import com.belvalin.supervisor.entity.user.ledger.StayInfo;
import com.belvalin.supervisor.ledger.query.StayDetailTask;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

public class SampleInfoActivity extends BaseActivity implements ResultCallback {

    private ListView listView;

    private StayInfoAdapter stayAdapter;

    private TextView dateText, mealText, typeText, countText, instructionText;

    @Override
    public final void onSuccess(Object data) {
        // data must be a StayDetailBody or null; a null result leaves the screen unchanged.
        StayDetailBody detail = (StayDetailBody) data;
        if (detail != null) {
            dateText.setText(detail.getSampleDate());
            mealText.setText(detail.getSampleMeal());
            typeText.setText(detail.getSampleType());
            // TextUtils.isEmpty treats both null and "" as empty, so the count shows blank;
            // otherwise a count of "12" shows as "12人".
            if (TextUtils.isEmpty(detail.getDiningCount())) {
                countText.setText("");
            } else {
                countText.setText(detail.getDiningCount() + "人");
            }
            instructionText.setText(detail.getSampleDescription());
            List<StayInfo> stayInfos = detail.getRetentionSamplesDetailList();
            // The adapter's items are replaced with this record's detail list, then the list is
            // redrawn.
            stayAdapter.setItems(stayInfos);
            stayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(String foodName) {
        ToastUtil.show(foodName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getIntent().getIntExtra("id", 0);
        stayAdapter = new StayInfoAdapter(this);
        StayDetailTask detailTask = new StayDetailTask(this);
        String sampleId = Integer.toString(id);
        // The query starts before the views below are assigned, and onSuccess writes to those
        // views, so it must not run before onCreate finishes.
        detailTask.execute(sampleId);
        listView = (ListView) findViewById(R.id.listview);
        dateText = (TextView) findViewById(R.id.text_date);
        mealText = (TextView) findViewById(R.id.text_meal);
        typeText = (TextView) findViewById(R.id.text_type);
        countText = (TextView) findViewById(R.id.text_count);
        instructionText = (TextView) findViewById(R.id.text_instruction);
        leftImage.setImageResource(R.drawable.back);
        titleText.setText(R.string.stay_detail);
        // The adapter starts empty and is filled only when onSuccess calls setItems.
        listView.setAdapter(stayAdapter);
    }

    @Override
    public final void initView() {
        setContentView(R.layout.activity_detail_stay);
    }
}
