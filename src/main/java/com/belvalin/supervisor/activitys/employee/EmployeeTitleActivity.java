/*
 * Lists employee certificate warnings for one item whose id comes from the starting intent. The
 * screen also has a keyword, pull-to-refresh and two certificate check boxes. onCreate builds a
 * one-element id array and params, then runs EmployeeWarnLoader. Every later reload passes the
 * same ids array, while keyword changes arrive through onActivityResult. Results come back through
 * the PagedCallback methods: onSuccess adds rows, hideLoading empties the adapter and onPage
 * writes the expired count.
 */
package com.belvalin.supervisor.activitys.employee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.adapter.PractitionerWarnAdapter;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.entity.warning.EmployeeWarn;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.request.warning.EmployeeWarnLoader;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

public class EmployeeTitleActivity extends BaseActivity implements View.OnClickListener,
        PagedCallback<EmployeeWarn> {

    /**
     * Holds a single entry, the intent's id as text. It is set once in onCreate and reused for
     * every execute.
     */
    String ids[];
    final EmployeeWarnLoader loader = new EmployeeWarnLoader(this);
    private PullToRefreshListView listView;
    private CheckBox healthCertCheck, trainCertCheck;
    PractitionerWarnAdapter adapter;
    private TextView countText;
    final VolleyParams params = new VolleyParams();

    @Override
    public final void onPage(int count) {
        // This screen shows a single total, taken from onPage; onPageRange writes nothing.
        countText.setText("证件已过期共" + count + "人");
    }

    @Override
    public final void onPageRange(int allCount, int beyondNum) {
        return;
    }

    @Override
    public final void onError(String error) {
        ToastUtil.show(error);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(List<EmployeeWarn> items) {
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showLoading() {
        listView.onRefreshComplete();
    }

    @Override
    public final void hideLoading() {
        adapter.clear();
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_user_employee_title);
    }

    @Override
    protected void onActivityResult(int i, int j, Intent data) {
        super.onActivityResult(i, j, data);
        // i is the request code and j is the result code. Only an OK result for request 1 changes
        // the keyword and reloads.
        if (j == Activity.RESULT_OK) {
            if (i == 1) {
                String edit = data.getStringExtra("key_word");
                if (TextUtils.isEmpty(edit)) {
                    params.remove("keyword");
                } else {
                    params.put("keyword", edit);
                }
                // Only params changes before this reload; unlike EmployeeActivity, the search box
                // text is not updated.
                loader.execute(ids);
            }
        } else {
            Log.e("onActivityResult", "ActivityResult resultCode error");
        }
    }

    @Override
    public void onClick(View view) {
        // The views are crossed: healthCertCheck is bound to cb_mima and trainCertCheck to
        // cb_auto. Tapping cb_auto clears cb_mima, and tapping cb_mima clears cb_auto, so at most
        // the tapped box stays checked. Calling setChecked(false) on a checked box also fires that
        // box's checked-change listener.
        switch (view.getId()) {
            case R.id.cb_auto:
                healthCertCheck.setChecked(false);
                break;

            case R.id.cb_mima:
                trainCertCheck.setChecked(false);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adapter = new PractitionerWarnAdapter(this);
        Intent intent = getIntent();
        String keyWord = intent.getStringExtra("key_word");
        String name = intent.getStringExtra("name");
        // A missing or empty name gives an empty title.
        titleText.setText((TextUtils.isEmpty(name)) ? "" : name);
        if (!TextUtils.isEmpty(keyWord)) {
            params.add("keyword", keyWord);
        }

        // A missing id extra falls back to 0, so the request is sent with "0".
        int restId = intent.getIntExtra("id", 0);
        ids = new String[1];
        ids[0] = Integer.toString(restId);
        // The starting keyword is already in params when params is handed to the loader.
        loader.setParams(params);
        loader.execute(ids);
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        healthCertCheck = (CheckBox) findViewById(R.id.cb_mima);
        trainCertCheck = (CheckBox) findViewById(R.id.cb_auto);
        countText = (TextView) findViewById(R.id.text_count);

        countText = (TextView) findViewById(R.id.text_count);
        // A placeholder count that stays until onPage reports.
        countText.setText("证件已过期共" + 0 + "人");
        listView.setAdapter(adapter);
        leftImage.setImageResource(R.drawable.back);
        healthCertCheck.setOnClickListener(this);
        trainCertCheck.setOnClickListener(this);
        listView.setOnRefreshListener(new EmployeeRefreshListener(this));
        listView.setOnItemClickListener(new EmployeeTitleItemClickListener(this));
        healthCertCheck.setOnCheckedChangeListener(new EmpHCExpireCheckListener(this));
        trainCertCheck.setOnCheckedChangeListener(new EmpTCExpireCheckListener(this));
    }
}
