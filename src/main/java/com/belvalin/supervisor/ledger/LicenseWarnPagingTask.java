/*
 * Pages through one restaurant's licence warnings, ten per request, for a LicenseWarnCallback.
 * execute sets the inherited pageNumber to 1 and loadMore advances it, and both post to the same
 * path keyed by params[0]. onSuccess reads the envelope with org.json. It passes the body's
 * company object to onWarn as a LicenseWarn and the body's resultList, parsed as a
 * LicenseWarnBody, to onSuccess. Malformed or incomplete JSON is caught and reported through
 * onError.
 */
package com.belvalin.supervisor.ledger;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.LicenseWarnCallback;
import com.belvalin.supervisor.entity.user.LicenseWarn;
import com.belvalin.supervisor.entity.user.LicenseWarnBody;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 许可证预警
 */
public final class LicenseWarnPagingTask extends PagedRequest {

    /**
     * Callback type specific to this task. It receives onWarn in addition to the usual success and
     * error calls.
     */
    private LicenseWarnCallback callback;

    public LicenseWarnPagingTask(LicenseWarnCallback callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // Reports the message and then calls showLoading, the same order used by the other paged
        // tasks.
        callback.onError(message);
        callback.showLoading();
    }

    @Override
    public final void execute(String... params) {
        // Starts every new query at page one.
        pageNumber = 1;
        // params[0] must exist. The number 10 is the page size.
        String url = "https://api.supervision.example/fdAppSupervisor/warn/queryLicenceWarnByRestaurantId/" + pageNumber + "/10/" + params[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        callback.showLoading();
        // hideLoading follows only for the first page.
        if (pageNumber == 1) {
            callback.hideLoading();
        }
        Gson gson = new Gson();
        JSONObject jsonObject;
        try {
            // status, message and messageCode are read by hand rather than mapped by Gson. A
            // missing key makes the getter throw JSONException, which ends in the catch below.
            jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            String msg = jsonObject.getString("message");
            if (handleErrorCode(msg, jsonObject.getString("messageCode"))) {
                return;
            }
            // A non-zero status stops processing before the body is touched.
            if (status != 0) {
                callback.onError(msg);
                return;
            }
            JSONObject object = jsonObject.getJSONObject("body");
            // The company value is read back as a string and given to Gson. onWarn is called
            // before the list is looked at, so the warning arrives even when the list turns out to
            // be missing.
            LicenseWarn warn = gson.fromJson(object.getString("company"), LicenseWarn.class);
            callback.onWarn(warn);
            LicenseWarnBody body = gson.fromJson(object.getString("resultList"), LicenseWarnBody.class);
            // A null parse result is reported as an error. Nothing here checks whether the inner
            // list is empty.
            if (body != null) {
                callback.onSuccess(body.getResultList());
            } else {
                callback.onError(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The exception message takes the place of the server message in the error callback.
            callback.onError(e.getMessage());
        }
    }

    @Override
    public final void loadMore(String... params) {
        // Moves to the next page on every call. Two calls after execute request page 3.
        pageNumber++;
        String url = "https://api.supervision.example/fdAppSupervisor/warn/queryLicenceWarnByRestaurantId/" + pageNumber + "/10/" + params[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
