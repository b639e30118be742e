/*
 * Lists employees for the id passed in the intent, loaded through EmployeePagingTask, which
 * reports back through the PagedCallback methods here. queryParams holds the filters: a keyword
 * from the intent or from the search screen, plus the isHealthCertExpired or isTrainCertExpired
 * key set by the two check-change listeners. After each filter change, a listener or
 * onActivityResult calls execute again with the same idParams. hideLoading empties the adapter,
 * and onSuccess appends rows and redraws.
 */
package com.belvalin.supervisor.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseSearchActivity;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.activitys.user.adapter.EmployeeAdapter;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.entity.user.employee.UserEmployee;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.ledger.EmployeePagingTask;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

public class UserEmployeeActivity extends BaseSearchActivity implements
        View.OnClickListener, PagedCallback<UserEmployee> {

    private TextView countText;
    private PullToRefreshListView pullListView;
    private CheckBox healthCertCheck;
    private CheckBox trainCertCheck;

    /**
     * This field, queryParams, idParams and employeeAdapter are package-private because the
     * listener classes in this package read them.
     */
    final EmployeePagingTask employeePresenter = new EmployeePagingTask(this);
    final VolleyParams queryParams = new VolleyParams();
    String[] idParams;
    EmployeeAdapter employeeAdapter;

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_user_employee);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before the first execute, since hideLoading, onSuccess and onError all use it.
        employeeAdapter = new EmployeeAdapter(this);

        Intent intent = getIntent();
        String searchKeyWord = intent.getStringExtra("key_word");
        if(!TextUtils.isEmpty(searchKeyWord)){
            queryParams.add("keyword", searchKeyWord);
        }
        // A missing id extra gives 0, so idParams becomes {"0"}; an id of 42 gives {"42"}.
        int dataId = intent.getIntExtra("id", 0);
        idParams = new String[]{Integer.toString(dataId)};

        // The task gets queryParams only here. Later edits by the listeners and by
        // onActivityResult are followed by execute alone, with no new setParams call.
        employeePresenter.setParams(queryParams);
        employeePresenter.execute(idParams);

        pullListView = (PullToRefreshListView) findViewById(R.id.listview);
        healthCertCheck = (CheckBox) findViewById(R.id.cb_mima);
        trainCertCheck = (CheckBox) findViewById(R.id.cb_auto);
        countText = (TextView) findViewById(R.id.text_count);

        searchEdit.setHint ("输入姓名");
        countText = (TextView) findViewById(R.id.text_count);
        countText.setText("证件已过期" + 0 + "人");

        pullListView.setAdapter(employeeAdapter);
        leftImage.setImageResource(R.drawable.back);

        // These click listeners only keep the two boxes exclusive; the filter keys change in the
        // check-change listeners attached below.
        healthCertCheck.setOnClickListener(this);
        trainCertCheck.setOnClickListener(this);
        searchEdit.setOnClickListener(new EmployeeSearchClickListener(this));
        pullListView.setOnRefreshListener(new EmployeePullListener(this));
        pullListView.setOnItemClickListener(new EmployeeItemClickListener(this));
        healthCertCheck.setOnCheckedChangeListener(new EmployeeHealthCertCheckListener(this));
        trainCertCheck.setOnCheckedChangeListener(new EmployeeTrainCertCheckListener(this));
    }

    @Override
    public void onClick(View v) {
        // the two certificate filters exclude each other
        switch (v.getId()) {
        case R.id.cb_mima:
            // If the train box was checked, unchecking it fires EmployeeTrainCertCheckListener,
            // which drops isTrainCertExpired and executes again. Only isHealthCertExpired=1 is
            // then left in queryParams.
            trainCertCheck.setChecked(false);
            break;
        case R.id.cb_auto:
            healthCertCheck.setChecked(false);
            break;

        default:
            break;
        }
    }

    @Override
    public final void onPage(int totalPages) {

    }

    @Override
    public final void onPageRange(int total, int totalExpired) {
        // Example: total 12 and totalExpired 3 put 12 and then 3 into the label.
        countText.setText("全部共" + total + "人" + "," + "证件已过期" + totalExpired + "人");
    }

    @Override
    public final void onError(String errMsg) {
        ToastUtil.show(errMsg);
        // Redraws the list after a failure with whatever the adapter still holds, which is nothing
        // if hideLoading has cleared it.
        this.employeeAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(List<UserEmployee> items) {
        // Appends the page; the only clearing in this class is hideLoading.
        this.employeeAdapter.addItems(items);
        this.employeeAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showLoading() {
        pullListView.onRefreshComplete();
    }

    @Override
    public final void hideLoading() {
        this.employeeAdapter.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search returns here and leaves queryParams and the list as they were.
        if(resultCode != RESULT_OK) {
            Log.e("onActivityResult", "ActivityResult resultCode error");
            return;
        }
        switch(requestCode){
        case 1:
            String searchWord = data.getStringExtra("key_word");
            searchEdit.setText(searchWord);
            // An empty or null word removes the keyword key, so the re-run is filtered only by a
            // checked certificate box, if any.
            if(TextUtils.isEmpty(searchWord)){
                queryParams.remove("keyword");
            } else {
                queryParams.put("keyword", searchWord);
            }
            employeePresenter.execute(idParams);
            break;
        }
    }
}
