/*
 * Pages through the purchased-material ledger of one restaurant, ten entries per request, and
 * feeds the results to a PagedCallback typed on OutputMaterial. execute starts at page 1 and
 * loadMore moves one page forward on the shared inherited pageNumber. Both calls post to the same
 * path, with params[0] as the last segment. onSuccess parses the reply with Gson, reports the
 * total record count through onPage and then delivers the list. Server errors, transport failures
 * and empty pages all reach onError.
 */
package com.belvalin.supervisor.ledger;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.entity.user.OutputMaterial;
import com.belvalin.supervisor.entity.user.OutputMaterialBody;
import com.belvalin.supervisor.entity.user.OutputMaterialResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

/**
 * @describe 进货原料
 */
public final class InputMaterialPagingTask extends PagedRequest {

    /**
     * Receives every outcome of this task. It is assigned only in the constructor.
     */
    private PagedCallback<OutputMaterial> callback;

    public InputMaterialPagingTask(PagedCallback<OutputMaterial> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // onError comes before showLoading, so the callback sees the message first.
        callback.onError(message);
        callback.showLoading();
    }

    @Override
    public final void execute(String... params) {
        // The page is reset before the URL is built, so the request always asks for page 1
        // whatever loadMore did earlier.
        pageNumber = 1;
        // params[0] must exist or the array access throws. The number 10 is the page size.
        String url = "https://api.supervision.example/fdAppSupervisor/search/inputManage/queryInputMaterials/" + pageNumber + "/10/" + params[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        callback.showLoading();
        // hideLoading is reached only when the reply belongs to page one.
        if (pageNumber == 1) {
            callback.hideLoading();
        }
        OutputMaterialResponse response = new Gson().fromJson(result, OutputMaterialResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // A true return from handleErrorCode leaves the reply unprocessed, with no callback call.
        if (handleErrorCode(msg, response.getMessageCode())) {
            return;
        }
        if (status == 0) {
            OutputMaterialBody body = response.getBody();
            // Only the total record count is passed on, and it is passed before the entries are
            // inspected.
            callback.onPage(body.getTotalRecord());
            List<OutputMaterial> entries = body.getResultList();
            if (entries != null && !entries.isEmpty()) {
                callback.onSuccess(entries);
            } else {
                // An empty or missing list is treated as an error, so running past the last page
                // shows up here.
                callback.onError(msg);
            }
        } else {
            callback.onError(msg);
        }
    }

    @Override
    public final void loadMore(String... params) {
        // Increments before building the URL. After execute and two loadMore calls, page 3 is
        // requested.
        pageNumber++;
        String url = "https://api.supervision.example/fdAppSupervisor/search/inputManage/queryInputMaterials/" + pageNumber + "/10/" + params[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
