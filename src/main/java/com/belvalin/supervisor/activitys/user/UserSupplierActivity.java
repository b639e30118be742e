/*
 * Lists suppliers for the intent's id in an expandable list, using SupplierPagingTask with
 * searchType 1. UserReceiverActivity uses the same task, adapter and layout with searchType 2. The
 * keyword, taken from the intent or from SearchActivity, and the isNot key, toggled by
 * SupplierNotCheckListener, both live in queryParams. Every change is followed by execute with the
 * same idParams. hideLoading clears the suppliers list behind the adapter, and onSuccess appends a
 * page, notifies the adapter and expands all groups.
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

public class UserSupplierActivity extends BaseSearchActivity implements PagedCallback<Supplier> {

    /**
     * Package-private, like queryParams and idParams, because the listener classes in this package
     * call it.
     */
    final SupplierPagingTask supplierPresenter = new SupplierPagingTask(this);
    private ExpandableListView expandableListView;
    private PullToRefreshExpandableListView pullListView;
    private TextView countText;
    private CheckBox supplierCheck;
    private SupplierExpandableAdapter supplierAdapter;
    final VolleyParams queryParams = new VolleyParams();
    /**
     * Given to SupplierExpandableAdapter in onCreate; onSuccess adds to it and hideLoading empties
     * it.
     */
    private final List<Supplier> suppliers = new ArrayList<>();
    String[] idParams;

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_user_supplier);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Put first and never removed, so each request from this screen carries searchType 1,
        // while the receiver screen uses 2.
        queryParams.put("searchType", "1");

        Intent intent = getIntent();
        int dataId = intent.getIntExtra("id", 0);
        // No id extra means id 0 and idParams {"0"}.
        idParams = new String[]{Integer.toString(dataId)};
        String searchKeyWord = intent.getStringExtra("key_word");
        if(!TextUtils.isEmpty(searchKeyWord)){
            queryParams.add("keyword", searchKeyWord);
        }
        supplierCheck = (CheckBox) findViewById(R.id.check_supplier);
        pullListView = (PullToRefreshExpandableListView) findViewById(R.id.listview);
        expandableListView = pullListView.getRefreshableView(); 
        countText = (TextView) findViewById(R.id.text_count);
        supplierAdapter = new SupplierExpandableAdapter(this, suppliers);

        leftImage.setImageResource(R.drawable.back);
        searchEdit.setHint("请输入供应商名称");
        // Placeholder counts of zero until onPageRange delivers the real totals.
        countText.setText("供应商共0家，证件已过期共0家");

        expandableListView.setAdapter(supplierAdapter);
        // queryParams is handed over only here; later filter edits just call execute.
        supplierPresenter.setParams(queryParams);
        supplierPresenter.execute(idParams);
        supplierCheck.setOnCheckedChangeListener(new SupplierNotCheckListener(this));
        searchEdit.setOnClickListener(new SupplierSearchClickListener(this));
        pullListView.setOnRefreshListener(new UserSupplierPullListener(this));
        expandableListView.setOnGroupClickListener(new UserSupplierGroupClickListener(this));
    }

    @Override
    public final void onPage(int totalPages) {

    }

    @Override
    public final void onPageRange(int totalPages, int totalExpired) {
        // The first argument is shown as the supplier total despite its name. Example: arguments
        // 20 and 4 put 20 suppliers and 4 expired into the label.
        countText.setText("供应商共 "  + totalPages + "家" + "，" + "证件已过期共 " + totalExpired + "家");
    }

    @Override
    public final void onError(String errMsg) {
        ToastUtil.show(errMsg);
        // On failure the adapter still redraws with whatever the list holds after any earlier
        // hideLoading.
        if(this.supplierAdapter!=null)
            this.supplierAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(List<Supplier> supplier) {
        // Appends this page to the list given to the adapter, then notifies the adapter before the
        // groups are counted for expansion.
        this.suppliers.addAll(supplier);
        this.supplierAdapter.notifyDataSetChanged();
        // Groups are expanded in code because UserSupplierGroupClickListener handles group taps; j
        // fixes the count once per call.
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
        // A cancelled or failed search logs and returns, so queryParams and the list stay
        // unchanged.
        if(resultCode != RESULT_OK) {
            Log.e("onActivityResult", "ActivityResult resultCode error");
            return;
        }
        switch(requestCode){
        case 1:
            String searchWord = data.getStringExtra("key_word");
            searchEdit.setText(searchWord);
            // An empty or null word removes only the keyword key; searchType 1 and any isNot key
            // remain for the re-run.
            if(TextUtils.isEmpty(searchWord)){
                queryParams.remove("keyword");
            } else {
                queryParams.put("keyword", searchWord);
            }
            supplierPresenter.execute(idParams);
            break;
        }
    }
}
