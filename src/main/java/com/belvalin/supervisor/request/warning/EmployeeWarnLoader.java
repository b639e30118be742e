/*
 * Fetches one restaurant's staff warning list page by page for a PagedCallback. execute resets the
 * inherited pageNumber to 1 and loadMore advances it, both posting to the same path with a fixed
 * page size of 10 and the unit ID from params[0]. The response handler parses the JSON with Gson
 * and lets handleErrorCode consume server error codes. Otherwise it reports the total count and
 * the page's rows, or the server message when the page is empty or the status is non-zero.
 */
package com.belvalin.supervisor.request.warning;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.entity.warning.EmployeeWarn;
import com.belvalin.supervisor.entity.warning.EmployeeWarnBody;
import com.belvalin.supervisor.entity.warning.EmployeeWarnResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

/**
 * 从业人员预警 加载
 *
 */
public final class EmployeeWarnLoader extends PagedRequest {

	private PagedCallback<EmployeeWarn> listener;

	public EmployeeWarnLoader(PagedCallback<EmployeeWarn> listener) {
		super();
		this.listener = listener;
	}

	@Override
	protected void onFailure(String errorMsg) {
		listener.onError(errorMsg);
		listener.showLoading();
	}

	/**
	 * 从业人员预警列表
	 * 
	 * @param params
	 *            参数 restaurantId：单位ID
	 */
	@Override
	public void execute(String... params) {
		// .../warn/queryPersonWarnByRestaurantId/{pageNumber}/{pageSize}/{restaurantId}
		pageNumber = 1;
		StringBuilder builder = new StringBuilder("https://api.example/fdAppSupervisor/");
		// params must hold at least one element; an empty call throws
		// ArrayIndexOutOfBoundsException here.
		String restaurantId = params[0];
		builder.append("warn/queryPersonWarnByRestaurantId/");
		builder.append(pageNumber);
		builder.append("/").append(10);
		// E.g. page 1 for unit 42 yields a path ending in
		// warn/queryPersonWarnByRestaurantId/1/10/42.
		builder.append("/").append(restaurantId);

		HttpRequester.getInstance().post(builder.toString(), getParams(),
				createSuccessListener(), createErrorListener());
	}

	@Override
	protected void onSuccess(String result) {
		listener.showLoading();
		if (pageNumber == 1) {
			listener.hideLoading();
		}
		Gson gson = new Gson();
		EmployeeWarnResponse response = gson.fromJson(result,
				EmployeeWarnResponse.class);
		int status = response.getStatus();
		String errorMsg = response.getMessage();
		// When handleErrorCode returns true, the listener gets no further callback for this
		// response.
		if (!handleErrorCode(errorMsg, response.getMessageCode())) {
			if (status == 0) {
				EmployeeWarnBody body = response.getBody();
				// 总记录数
				listener.onPage(body.getTotalRecord());
				List<EmployeeWarn> list = body.getResultList();
				if (list != null && !list.isEmpty()) {
					listener.onSuccess(list);
				} else {
					listener.onError(errorMsg);
				}
			} else {
				listener.onError(errorMsg);
			}
		}
	}

	@Override
	public void loadMore(String... params) {
		// pageNumber persists between calls, so loadMore after execute requests page 2, then 3,
		// and so on.
		pageNumber += 1;
		StringBuilder builder = new StringBuilder("https://api.example/fdAppSupervisor/");
		String restaurantId = params[0];
		builder.append("warn/queryPersonWarnByRestaurantId/");
		builder.append(pageNumber);
		builder.append("/").append(10);
		builder.append("/").append(restaurantId);

		HttpRequester.getInstance().post(builder.toString(), getParams(),
				createSuccessListener(), createErrorListener());
	}

}
