/*
 * Lists receivers for the intent's id in an expandable list, using SupplierPagingTask with
 * searchType 2 in queryParams. UserSupplierActivity uses the same task, adapter and layout with
 * searchType 1. queryParams holds the filters: a keyword from the intent or from SearchActivity,
 * and the isNot key that ReceiverNotCheckListener toggles. Each filter change calls execute again
 * with the same idParams. hideLoading empties the suppliers list given to the adapter, onSuccess
 * appends a page and expands every group, and pull gestures go through ReceiverRefreshListener.
 */
package com.belvalin.supervisor.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseSearchActivity;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.activitys.user.adapter.SupplierExpandableAdapter;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshExpandableListView;
import com.belvalin.supervisor.entity.user.Supplier;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.ledger.SupplierPagingTask;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注: 收货商
 */
public class UserReceiverActivity extends BaseSearchActivity implements PagedCallback<Supplier> {

    private PullToRefreshExpandableListView pullListView;
    private ExpandableListView expandableListView;
    private CheckBox supplierCheck;
    private TextView countText;
    private SupplierExpandableAdapter supplierAdapter;

    final SupplierPagingTask receiverPresenter = new SupplierPagingTask(this);

    final VolleyParams queryParams = new VolleyParams();
    String[] idParams;
    /**
     * Handed to the adapter in onCreate; onSuccess appends to it and hideLoading clears it.
     */
    private List<Supplier> suppliers = new ArrayList<>();

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_user_supplier);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supplierAdapter = new SupplierExpandableAdapter(this, suppliers);

        // searchType 2 goes in before any keyword and is never removed, so every request from this
        // screen carries it; UserSupplierActivity puts 1.
        queryParams.put("searchType", "2");
        Intent intent = getIntent();
        int dataId = intent.getIntExtra("id", 0);
        // Without an id extra this array is {"0"}.
        idParams = new String[]{Integer.toString(dataId)};
        String searchKeyWord = intent.getStringExtra("key_word");
        if(!TextUtils.isEmpty(searchKeyWord)){
            queryParams.add("keyword", searchKeyWord);
        }
        // find
        supplierCheck = (CheckBox) findViewById(R.id.check_supplier);
        pullListView = (PullToRefreshExpandableListView) findViewById(R.id.listview);
        expandableListView = pullListView.getRefreshableView();
        countText = (TextView) findViewById(R.id.text_count);

        leftImage.setImageResource(R.drawable.back);
        searchEdit.setHint("请输入收货商名称");
        // set field
        expandableListView.setAdapter(supplierAdapter);

        // setParams happens only here. The check listener and onActivityResult edit queryParams
        // and then call execute alone.
        receiverPresenter.setParams(queryParams);
        receiverPresenter.execute(idParams);

        supplierCheck.setOnCheckedChangeListener(new ReceiverNotCheckListener(this));
        searchEdit.setOnClickListener(new ReceiverSearchClickListener(this));
        pullListView.setOnRefreshListener(new ReceiverRefreshListener(this));
        expandableListView.setOnGroupClickListener(new ReceiverGroupClickListener(this));
    }

    @Override
    public final void onPage(int totalPages) {

    }

    @Override
    public final void onPageRange(int total, int totalExpired) {
        // Example: total 30 and totalExpired 5 are inserted as the receiver count and the expired
        // count.
        countText.setText("收货商共" + total + "家" + "，" + "证件已过期共" + totalExpired + "家");
    }

    @Override
    public final void onError(String errMsg) {
        ToastUtil.show(errMsg);
        if(this.supplierAdapter!=null)
            this.supplierAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(List<Supplier> suppliers) {
        // The parameter shadows the field, so this.suppliers is required here; without "this." the
        // page would be added to itself.
        this.suppliers.addAll(suppliers);
        this.supplierAdapter.notifyDataSetChanged();
        // Every group is expanded after each page because ReceiverGroupClickListener blocks the
        // taps that would open them. j holds the group count, read once.
        for (int i = 0, j = supplierAdapter.getGroupCount(); i < j; i++) {
            expandableListView.expandGroup(i);
        }
    }

    @Override
    public final void showLoading() {
        this.pullListView.onRefreshComplete();
    }

    @Override
    public final void hideLoading() {
        this.suppliers.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is logged and ignored, and no query runs.
        if(resultCode != RESULT_OK) {
            Log.e("onActivityResult", "ActivityResult resultCode error");
            return;
        }
        switch(requestCode){
        case 1:
            String searchWord = data.getStringExtra("key_word");
            searchEdit.setText(searchWord);
            // An empty or null word drops only the keyword key; searchType and any isNot key stay.
            if(TextUtils.isEmpty(searchWord)){
                queryParams.remove("keyword");
            } else {
                queryParams.put("keyword", searchWord);
            }
            receiverPresenter.execute(idParams);
            break;
        }
    }
}
