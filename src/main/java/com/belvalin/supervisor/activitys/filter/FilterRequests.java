/*
 * Starts the server loads behind the filter popups. Each method builds a RequestBuilder typed to
 * CompanyTypesResponse, attaches the callback that fills the given popup, and executes with two
 * arguments. The popup gets data only when that callback's onSuccess runs.
 */
package com.belvalin.supervisor.activitys.filter;

import com.belvalin.supervisor.entity.companytype.CompanyTypesResponse;
import com.belvalin.supervisor.net.RequestBuilder;

public final class FilterRequests {
	
	//双层filter
	public static void loadMapList(int type, String level, TwoLevelFilterPopup popup){
		RequestBuilder<CompanyTypesResponse> requestBuilder = new RequestBuilder<>();
		// The response class must match the cast each callback makes in onSuccess.
		requestBuilder.setResponseType(CompanyTypesResponse.class);
		requestBuilder.setCallback(new MapListCallback(popup));
		// MapListCallback turns the Body tree into string rows for TwoLevelFilterPopup.setData.
		requestBuilder.execute(type, level);
	}
	
	//结果单层
	public static void loadSingleCompanyTypes(int type, String keyword, SingleCompanyTypePopup popup){
		RequestBuilder<CompanyTypesResponse> requestBuilder = new RequestBuilder<>();
		requestBuilder.setResponseType(CompanyTypesResponse.class);
		requestBuilder.setCallback(new SingleCompanyTypeCallback(popup));
		requestBuilder.execute(type, keyword);
	}

	//双层filter
	public static void loadCompanyTypes(int type, String keyword, CompanyTypePopup popup){
		RequestBuilder<CompanyTypesResponse> requestBuilder = new RequestBuilder<>();
		requestBuilder.setResponseType(CompanyTypesResponse.class);
		requestBuilder.setCallback(new CompanyTypeCallback(popup));
		// CompanyTypeCallback fills the popup only when the returned list is non-empty.
		requestBuilder.execute(1, keyword);
	}
	
	//三层filter
	public static void loadCompanyTypesRoot(int type, String levelId, ThreeLevelFilterPopup popup){
		RequestBuilder<CompanyTypesResponse> requestBuilder = new RequestBuilder<>();
		requestBuilder.setResponseType(CompanyTypesResponse.class);
		requestBuilder.setCallback(new CompanyTypeRootCallback(popup));
		requestBuilder.execute(0, levelId);
	}

}
