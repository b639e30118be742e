/*
 * Shows the ledger warnings for the id and name passed in the intent. The name becomes the title,
 * LedgerWarningTask runs once from onCreate, and results come back through onSuccess or onError.
 * There is no refresh gesture, so the list and its count change only when onSuccess is called.
 */
package com.belvalin.supervisor.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.ledger.LedgerAdapter;
import com.belvalin.supervisor.activitys.contract.ListCallback;
import com.belvalin.supervisor.entity.user.warning.WarningLedger;
import com.belvalin.supervisor.ledger.LedgerWarningTask;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

public class UserLedgerWarnActivity extends BaseActivity implements ListCallback<WarningLedger> {

    private TextView countText;
    private ListView listView;
    private LedgerAdapter ledgerAdapter;

    private String[] idParams;
    private final LedgerWarningTask ledgerPresenter = new LedgerWarningTask(this);

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_ledger_warn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ledgerAdapter = new LedgerAdapter(this);
        countText = (TextView) findViewById(R.id.text_count);
        listView = (ListView) findViewById(R.id.listview);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // A missing id extra defaults to 0, which gives idParams {"0"}.
        int id = intent.getIntExtra("id", 0);
        idParams = new String[]{Integer.toString(id)};

        titleText.setText(name);
        countText.setText("台账预警(共0条)");
        listView.setAdapter(ledgerAdapter);
        ledgerPresenter.execute(idParams);
    }

    @Override
    public final void onError(String errMsg) {
        ToastUtil.show(errMsg);
    }

    @Override
    public final void onSuccess(List<WarningLedger> items) {
        // Items are appended to the adapter, but the count shows only this batch's size: 5 items
        // give a count of 5. A null list skips the count update and leaves the current label.
        ledgerAdapter.addItems(items);
        ledgerAdapter.notifyDataSetChanged();
        if(items != null)
            countText.setText("台账预警(共" + items.size() + "条)");
    }

}
