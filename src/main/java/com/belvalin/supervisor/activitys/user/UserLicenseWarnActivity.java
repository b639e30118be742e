/*
 * Shows licence warnings for the id in the intent as an expandable list, with LicenseWarnAdapter
 * built around the warnings list. LicenseWarnPagingTask reports through onWarn, which adds the
 * own-unit warning, and through onSuccess, which appends supplier warnings and sets one or two
 * group titles. hideLoading empties the list. Pull gestures go through LicenseWarnRefreshListener,
 * and LicenseWarnGroupClickListener swallows group taps.
 */
package com.belvalin.supervisor.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.contract.LicenseWarnCallback;
import com.belvalin.supervisor.activitys.user.adapter.LicenseWarnAdapter;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshExpandableListView;
import com.belvalin.supervisor.entity.user.LicenseWarn;
import com.belvalin.supervisor.ledger.LicenseWarnPagingTask;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UserLicenseWarnActivity extends BaseActivity implements LicenseWarnCallback {

    private PullToRefreshExpandableListView pullListView;
    private ExpandableListView expandableListView;
    private LicenseWarnAdapter licenseWarnAdapter;
    final LicenseWarnPagingTask licenseWarnPresenter = new LicenseWarnPagingTask(this);

    String[] idParams;
    private final List<LicenseWarn> warnings = new ArrayList<LicenseWarn>();

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_user_warn_license);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter gets warnings at construction. The activity never gives it another list; it
        // only adds to this one and clears it.
        licenseWarnAdapter = new LicenseWarnAdapter(this, warnings);
        Intent intent = getIntent();
        int dataId = intent.getIntExtra("id", 0);
        String unitName = intent.getStringExtra("name");
        titleText.setText(unitName);

        // A missing id extra gives {"0"}. The same array goes to every execute and loadMore call.
        idParams = new String[]{String.valueOf(dataId)};

        pullListView = (PullToRefreshExpandableListView) findViewById(R.id.listview);
        expandableListView = pullListView.getRefreshableView();

        // Set before execute because onWarn and onSuccess call the adapter.
        expandableListView.setAdapter(licenseWarnAdapter);
        licenseWarnPresenter.execute(idParams);

        pullListView.setOnRefreshListener(new LicenseWarnRefreshListener(this));
        expandableListView.setOnGroupClickListener(new LicenseWarnGroupClickListener(this));
    }

    /**
     * A null warning is skipped and leaves the groups as they were. Every page carries the unit's
     * own warning; only the first one (warnings emptied by hideLoading) is added.
     */
    @Override
    public final void onWarn(LicenseWarn licenseWarn) {
        if(licenseWarn != null && warnings.isEmpty()) {
            licenseWarnAdapter.setGroupTitles("本单位");
            warnings.add(licenseWarn);
        }
    }

    @Override
    public final void onError(String errMsg) {
        ToastUtil.show(errMsg);
        if(licenseWarnAdapter!=null)
            licenseWarnAdapter.notifyDataSetChanged();
    }

    /**
     * With no supplier warnings on this page or an earlier one only the own-unit group is titled.
     * Otherwise supplier warnings are
     * appended after the own-unit entries. Groups are expanded here because
     * LicenseWarnGroupClickListener swallows group taps.
     */
    @Override
    public final void onSuccess(List<LicenseWarn> supplierWarn) {
        // Example: if warnings holds only the own-unit entry (size 1) and this page has no
        // suppliers, the first branch sets a single title. If earlier pages grew warnings to 4
        // entries, an empty page takes the else branch instead, keeps both titles and adds
        // nothing.
        if(supplierWarn.size() == 0 && warnings.size() < 2) {
            licenseWarnAdapter.setGroupTitles("本单位");
            // j caches the group count, so the bound is read once, after the titles change.
            for (int i = 0, j = licenseWarnAdapter.getGroupCount(); i < j; i++) {
                expandableListView.expandGroup(i);
            }
        }else {
            licenseWarnAdapter.setGroupTitles("本单位","供应商");
            warnings.addAll(supplierWarn);
            for (int i = 0, j = licenseWarnAdapter.getGroupCount(); i < j; i++) {
                expandableListView.expandGroup(i);
            }
        }
    }

    @Override
    public final void showLoading() {
        pullListView.onRefreshComplete();
    }

    @Override
    public final void hideLoading() {
        this.warnings.clear();
    }
}
