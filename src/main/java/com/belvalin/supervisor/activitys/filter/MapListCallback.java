package com.belvalin.supervisor.activitys.filter;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.MapListResponse;

import java.util.List;
import java.util.Map;

final class MapListCallback implements ResponseCallback {

	private final TwoLevelFilterPopup popup;

	MapListCallback(TwoLevelFilterPopup dialog){
		this.popup = dialog;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		Map<String, List<String>> map = ((MapListResponse) response).getBody();
		// A null or empty body leaves the popup untouched, so it keeps the rows it had.
		if(map == null || map.size() == 0){
			return;
		}
		popup.setData(map);
		
	}

	@Override
	public final void onError(String reason) {

	}
}
