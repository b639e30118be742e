/*
 * Shows the results of one special disposal. onCreate reads its id from the intent, fires a GET
 * request whose path ends with that id and binds a ViewResultAdapter to the list.
 * DisposalResultsCallback receives the ViewResultResponse.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.os.Bundle;
import android.widget.ListView;

import com.android.volley.Request;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.interaction2.ViewResultAdapter;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.interaction.disposal.ViewResultResponse;
import com.belvalin.supervisor.net.RequestBuilder;

public class ViewDisposalResultsActivity extends BaseActivity {

    private int disposalId;
    ViewResultAdapter adapter;
    private RequestBuilder<ViewResultResponse> request;
    private ListView listView;
    /**
     * Created at construction with this activity, so the callback exists before onCreate hands it
     * to the request.
     */
    private ResponseCallback<ViewResultResponse> callback = new DisposalResultsCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "special_disposal_id" extra gives 0, which still goes into the URL.
        disposalId = getIntent().getIntExtra("special_disposal_id", 0);

        request = new RequestBuilder<>();
        request.setResponseType(ViewResultResponse.class);
        request.setCallback(callback);

        adapter = new ViewResultAdapter(this);
        String url = "https://api.example/fdAppSupervisor/gov/special/querySupPublishComNgMatById/" + disposalId;
        request.execute(Request.Method.GET, url);

        // findViewById needs the layout from initView to be in place already.
        listView = (ListView) findViewById(R.id.listview);
        titleText.setText(getString(R.string.view_disposal_results));

        listView.setAdapter(adapter);
    }

    @Override
    public final void initView() {
        setContentView(R.layout.activity_detail_view_disposal_results);
    }
}
