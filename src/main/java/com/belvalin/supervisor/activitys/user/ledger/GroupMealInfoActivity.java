/*
 * Detail screen for one group-meal record. onCreate sets the title, reads the int "id" extra (0 if
 * absent) and runs GroupMealDetailTask with it as a one-element array. The task answers through
 * ResultCallback: onSuccess copies the record's fields into the layout's TextViews and onError
 * shows the message as a toast.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.os.Bundle;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.user.ledger.GroupMealInfo;
import com.belvalin.supervisor.ledger.query.GroupMealDetailTask;
import com.belvalin.supervisor.util.CommonUtils;
import com.belvalin.supervisor.util.ToastUtil;

public class GroupMealInfoActivity extends BaseActivity implements ResultCallback {

    private GroupMealDetailTask presenter;

    public GroupMealInfoActivity() {
        // Created in the constructor with this activity as its callback, before onCreate runs the
        // query.
        presenter = new GroupMealDetailTask(this);
    }

    /**
     * Looks up the TextView on each call and passes the value through CommonUtils.nullToEmpty
     * before setting it.
     */
    private void showText(int id, String value) {
        ((TextView) findViewById(id)).setText(CommonUtils.nullToEmpty(value));
    }

    @Override
    public final void onSuccess(Object info) {
        // info must be a GroupMealInfo or null; a null result leaves every field as the layout set
        // it.
        GroupMealInfo groupMealInfo = (GroupMealInfo) info;
        if (groupMealInfo != null) {
            showText(R.id.text_meal_unit, groupMealInfo.getDiningCompanyName());
            showText(R.id.text_address, groupMealInfo.getDiningCompanyAddress());
            showText(R.id.text_contact_person, groupMealInfo.getDiningCompanyContactPerson());
            showText(R.id.text_contact_tel, groupMealInfo.getDiningCompanyContactPhone());
            showText(R.id.text_meal_date, groupMealInfo.getGroupMealDate());
            showText(R.id.text_meal, groupMealInfo.getGroupMealSeq());
            // The diner count is turned into text with the person suffix appended, so a count of 8
            // shows as "8人".
            showText(R.id.text_meal_person_number, String.valueOf(groupMealInfo.getDiningCount())
                    + "人");
            showText(R.id.text_meal_way, groupMealInfo.getGroupMealType());
            showText(R.id.text_delivery_species, groupMealInfo.getOutputCategory());
            showText(R.id.text_mobile, groupMealInfo.getFoodSafeStaffPhone());
            showText(R.id.text_food_safety_manager, groupMealInfo.getFoodSafeStaff());
        }
    }

    @Override
    public final void onError(String foodName) {
        ToastUtil.show(foodName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText.setText("团膳外卖台账");
        // The int extra is turned into a string because the task takes a String array.
        String id = String.valueOf(getIntent().getIntExtra("id", 0));
        presenter.execute(new String[] {
            id
        });
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_group_meal_info);
    }
}
