/*
 * Shows a pull-to-refresh list of employees with expired certificates for one target id, with a
 * keyword search and two certificate checkboxes. onCreate copies the keyword and id from the
 * launching Intent into queryParams and targetIds, gives queryParams to EmployeeWarnLoader and
 * starts the first load. The loader is given this activity, and the PagedCallback methods below
 * fill PractitionerWarnAdapter and the count label. A search result handled in onActivityResult
 * edits queryParams and re-runs execute with the same targetIds.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseSearchActivity;
import com.belvalin.supervisor.activitys.adapter.PractitionerWarnAdapter;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.entity.warning.EmployeeWarn;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.request.warning.EmployeeWarnLoader;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

public class EmployeeWarnActivity extends BaseSearchActivity implements View.OnClickListener, PagedCallback<EmployeeWarn> {
    /**
     * The loader receives this activity, which implements PagedCallback.
     */
    final EmployeeWarnLoader presenter = new EmployeeWarnLoader(this);
    /**
     * This query map is given to the presenter once, in onCreate. onActivityResult edits it in
     * place and then re-runs execute.
     */
    final VolleyParams queryParams = new VolleyParams();
    PractitionerWarnAdapter adapter;
    /**
     * A one-element array holding the "id" extra as text, reused on every reload.
     */
    String[] targetIds;
    private PullToRefreshListView listView;
    private CheckBox trainCertCheck;
    private CheckBox healthCertCheck;
    private TextView countText;

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_user_employee);
    }

    @Override
    public final void onPage(int paramInt) {
        // paramInt is the count reported by the loader, so 7 puts 7 into the expired-count label.
        countText.setText("证件已过期" + paramInt + "人");
    }

    @Override
    public final void onPageRange(int start, int end) {

    }

    @Override
    public final void onError(String paramString) {
        ToastUtil.show(paramString);
        // Redraws the rows already held so the list matches the adapter after the toast.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(List<EmployeeWarn> paramList) {
        // addItems appends, so each page adds to the earlier rows until hideLoading clears the
        // adapter.
        adapter.addItems(paramList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showLoading() {
        // This callback ends the pull-to-refresh animation.
        listView.onRefreshComplete();
    }

    @Override
    public final void hideLoading() {
        adapter.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result is only logged, and the query stays as it
        // was.
        if (resultCode != -1) {
            Log.e("onActivityResult", "ActivityResult resultCode error");
        } else if (requestCode == 1) {
            String str = data.getStringExtra("key_word");
            searchEdit.setText(str);
            // An empty keyword deletes the parameter instead of storing an empty value.
            if (TextUtils.isEmpty(str)) {
                queryParams.remove("keyword");
            } else {
                queryParams.put("keyword", str);
            }
            presenter.execute(targetIds);
        }
    }

    @Override
    public void onClick(View paramView) {
        // Tapping either checkbox unchecks the other, so at most one stays checked. When
        // setChecked(false) changes the state, it fires that box's checked-change listener.
        switch (paramView.getId()) {
            case R.id.cb_auto:
                healthCertCheck.setChecked(false);
                break;
            case R.id.cb_mima:
                trainCertCheck.setChecked(false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The adapter is built before the first execute, so the callbacks that fill it find an
        // adapter.
        adapter = new PractitionerWarnAdapter(this);
        Intent intent = getIntent();
        String str = intent.getStringExtra("key_word");
        if (!TextUtils.isEmpty(str)) {
            queryParams.add("keyword", str);
        }
        // getIntExtra returns 0 when there is no "id" extra, which gives {"0"}.
        targetIds = new String[]{Integer.toString(intent.getIntExtra("id", 0))};
        // The params are set before execute so the first request can carry the keyword.
        presenter.setParams(queryParams);
        presenter.execute(targetIds);
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        // healthCertCheck is cb_mima and trainCertCheck is cb_auto, and onClick depends on this
        // pairing.
        healthCertCheck = (CheckBox) findViewById(R.id.cb_mima);
        trainCertCheck = (CheckBox) findViewById(R.id.cb_auto);
        countText = (TextView) findViewById(R.id.text_count);
        searchEdit.setHint("请输入人员姓名");
        countText = (TextView) findViewById(R.id.text_count);
        this.countText.setText("证件已过期0人");
        listView.setAdapter(adapter);
        leftImage.setImageResource(R.drawable.back);
        healthCertCheck.setOnClickListener(this);
        trainCertCheck.setOnClickListener(this);
        searchEdit.setOnClickListener(new EmployeeWarnSearchListener(this));
        listView.setOnRefreshListener(new EmployeeWarnRefreshListener(this));
        listView.setOnItemClickListener(new EmployeeWarnItemClickListener(this));
        healthCertCheck.setOnCheckedChangeListener(new HcExpireCheckListener(this));
        trainCertCheck.setOnCheckedChangeListener(new TcExpireCheckListener(this));
    }
}
