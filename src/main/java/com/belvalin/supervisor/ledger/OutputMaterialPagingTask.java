/*
 * Pages through one restaurant's shipped-material ledger, ten entries per request, for a
 * PagedCallback typed on OutputMaterial. execute resets the inherited pageNumber to 1 and loadMore
 * increments it, and both post to one path ending in params[0]. onSuccess parses the reply with
 * Gson, reports the total record count through onPage and delivers non-empty lists. Error
 * statuses, transport failures and empty lists all end in onError.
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
 * @describe 出货原料
 */
public final class OutputMaterialPagingTask extends PagedRequest {

    /**
     * Destination for all results and errors. It is assigned in the constructor only.
     */
    private PagedCallback<OutputMaterial> callback;

    public OutputMaterialPagingTask(PagedCallback<OutputMaterial> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // The failure message goes out before showLoading is called.
        callback.onError(message);
        callback.showLoading();
    }

    @Override
    public final void execute(String... params) {
        // The reset means a repeated execute, such as a refresh, asks for page 1 again.
        pageNumber = 1;
        // params[0] must be present. The number 10 fixes the page size.
        String url = "https://api.supervision.example/fdAppSupervisor/search/outputManage/queryOutputMaterials/" + pageNumber + "/10/" + params[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        callback.showLoading();
        // hideLoading runs only for page one.
        if (pageNumber == 1) {
            callback.hideLoading();
        }
        OutputMaterialResponse response = new Gson().fromJson(result, OutputMaterialResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // Handling ends silently here whenever handleErrorCode returns true.
        if (handleErrorCode(msg, response.getMessageCode())) {
            return;
        }
        if (status == 0) {
            OutputMaterialBody body = response.getBody();
            // The total count is sent before the list check, even when the page turns out empty.
            callback.onPage(body.getTotalRecord());
            List<OutputMaterial> entries = body.getResultList();
            if (entries != null && !entries.isEmpty()) {
                callback.onSuccess(entries);
            } else {
                // Empty or null entries are reported as an error with the server's message.
                callback.onError(msg);
            }
        } else {
            callback.onError(msg);
        }
    }

    @Override
    public final void loadMore(String... params) {
        // No bound is checked. Each call requests the next page, for example page 2 after execute.
        pageNumber++;
        String url = "https://api.supervision.example/fdAppSupervisor/search/outputManage/queryOutputMaterials/" + pageNumber + "/10/" + params[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
