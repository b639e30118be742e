/*
 * Lists a unit's output materials in a pull-to-refresh expandable list, narrowed by a type id from
 * the launching intent, an optional keyword and one category filter. onCreate hands the single
 * VolleyParams object to OutputMaterialPagingTask through setParams and runs the first request.
 * After that, updateParam and onActivityResult edit params in place and call execute(typeIds)
 * again. Results come back through the PagedCallback methods: hideLoading empties materials, the
 * list passed to the adapter, onSuccess appends to it and expands the groups, and onPage writes
 * the server's total into the count header.
 */
package com.belvalin.supervisor.activitys.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseSearchActivity;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.activitys.filter.FilterRequests;
import com.belvalin.supervisor.activitys.filter.SingleCompanyTypePopup;
import com.belvalin.supervisor.activitys.user.adapter.MaterialExpandableAdapter;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshExpandableListView;
import com.belvalin.supervisor.ledger.OutputMaterialPagingTask;
import com.belvalin.supervisor.entity.user.OutputMaterial;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OutputActivity extends BaseSearchActivity implements PagedCallback<OutputMaterial> {

    private PullToRefreshExpandableListView listView;

    private ExpandableListView expandableList;

    private TextView countText;

    private MaterialExpandableAdapter materialAdapter;

    FilterAdapter filterAdapter;

    GridView gridView;

    /**
     * Holds a single element built in onCreate from the "id" extra, and is passed to every execute
     * call; an id extra of 7 gives {"7"}, and a missing extra gives {"0"}.
     */
    String[] typeIds;

    /**
     * The task reports back to this activity; params must be attached with setParams before the
     * first execute so that the first request carries the keyword.
     */
    final OutputMaterialPagingTask presenter = new OutputMaterialPagingTask(this);

    /**
     * Mutated in place by updateParam and onActivityResult, so the presenter sees each change
     * without calling setParams again.
     */
    final VolleyParams params = new VolleyParams();

    SingleCompanyTypePopup categoryPopup;

    /**
     * Final, so the list handed to materialAdapter is cleared and refilled in place rather than
     * replaced.
     */
    private final List<OutputMaterial> materials = new ArrayList<>();

    // Shows the category popup under the filter bar and marks the tapped filter item as selected
    static void showCategoryPopup(OutputActivity activity, int position) {
        // Does nothing until onCreate has built the popup; the listener is replaced on every show
        // so it carries the current position.
        if (activity.categoryPopup != null) {
            activity.categoryPopup.show(activity.gridView, 0, 0);
            activity.filterAdapter.setSelectedIndex(position);
            activity.filterAdapter.notifyDataSetChanged();
            activity.categoryPopup.setListener(new OutputFilterListener(activity, position));
        }
    }

    // Sets or removes a request parameter and reloads the list
    static void updateParam(OutputActivity activity, String value, String key) {
        // A null or empty value removes the key instead of sending it blank; for example
        // updateParam(a, "", "keyword") drops the keyword and reloads with the same typeIds.
        if (TextUtils.isEmpty(value)) {
            activity.params.remove(key);
        } else {
            activity.params.put(key, value);
        }
        activity.presenter.execute(activity.typeIds);
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_input_output);
    }

    @Override
    public final void onPage(int totalRecords) {
        // The count comes from the server's total, not from materials.size(), so it can exceed the
        // rows loaded so far.
        countText.setText("产出品(共 " + totalRecords + "条)");
    }

    @Override
    public final void onPageRange(int pageIndex, int totalPages) {
        // not implement
    }

    @Override
    public final void onError(String errorMessage) {
        ToastUtil.show(errorMessage);

        // Redraws the list from whatever materials holds after the failure.
        if (materialAdapter != null)
            materialAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(List<OutputMaterial> data) {
        materials.addAll(data);
        materialAdapter.notifyDataSetChanged();

        // Expands every group after each load so child rows show without a tap; the group count is
        // read after the adapter has been notified.
        for (int i = 0; i < materialAdapter.getGroupCount(); i++)
            expandableList.expandGroup(i);
    }

    @Override
    public final void showLoading() {
        listView.onRefreshComplete();
    }

    @Override
    public final void hideLoading() {
        // onSuccess only appends, so clearing here is what lets a reload replace the old rows.
        materials.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as the user backing out, is logged and ignored, so
        // data is never read in that case.
        if (resultCode != Activity.RESULT_OK) {
            Log.e("onActivityResult", "ActivityResult resultCode error");
            return;
        }

        // Only request code 1 is handled: the returned key_word becomes the visible search text
        // and the keyword parameter, then the list reloads.
        if (requestCode == 1) {
            String keyword = data.getStringExtra("key_word");
            searchEdit.setText(keyword);
            if  (TextUtils.isEmpty(keyword)) {
                params.remove("keyword");
            } else {
                params.put("keyword", keyword);
            }
            presenter.execute(typeIds);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        filterAdapter = new FilterAdapter(this);

        final Intent intent = getIntent();
        String keyword = intent.getStringExtra("key_word");
        // getIntExtra falls back to 0 when the launcher sent no id.
        int typeId = intent.getIntExtra("id", 0);
        typeIds = new String[] { Integer.toString(typeId) };
        if (!TextUtils.isEmpty(keyword)) {
            params.add("keyword", keyword);
        }

        // The category list is requested at once with the popup as its target, so the popup exists
        // before any filter tap.
        categoryPopup = new SingleCompanyTypePopup(this, "全部类别");
        FilterRequests.loadSingleCompanyTypes(0, "https://api.example/fdAppSupervisor/home/getPurchasingTypeList",categoryPopup);

        listView = ((PullToRefreshExpandableListView) findViewById(R.id.listview));
        expandableList = listView.getRefreshableView();

        gridView = ((GridView) findViewById(R.id.gridview));

        countText = (TextView) findViewById(R.id.text_count);

        materialAdapter = new MaterialExpandableAdapter(this, materials);
        expandableList.setAdapter(materialAdapter);

        leftImage.setImageResource(R.drawable.back);
        searchEdit.setHint("请输入产出品/生产单位");
        // Placeholder header until the first onPage call replaces it.
        countText.setText("产出品(共0条)");

        // The filter bar has a single column, so position 0 is its only item.
        final String[] titles  = { getString(R.string.all_type) };
        filterAdapter.setItems(titles);
        gridView.setNumColumns(titles.length);
        gridView.setAdapter(filterAdapter);

        materialAdapter = new MaterialExpandableAdapter(this, materials);
        expandableList.setAdapter(materialAdapter);

        presenter.setParams(params);
        presenter.execute(typeIds);

        // Listeners are attached last, after the adapters, params and popup they use exist.
        searchEdit.setOnClickListener(new OutputSearchClickListener(this));
        gridView.setOnItemClickListener(new OutputItemClickListener(this));
        listView.setOnRefreshListener(new OutputPullListener(this));
        expandableList.setOnGroupClickListener(new OutputGroupClickListener(this));
    }
}
