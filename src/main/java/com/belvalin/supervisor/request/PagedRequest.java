/*
 * Base for list requests fetched ten items a page. execute starts at page 1 and loadMore asks for
 * the next page, building the URL from a prefix, the page number, a fixed size of 10 and an
 * optional suffix. pageNumber is shared with VolleyErrorListener, which steps it back by one when
 * a page above 1 fails.
 */
package com.belvalin.supervisor.request;

import com.belvalin.supervisor.net.HttpRequester;

public abstract class PagedRequest extends BaseRequest {

    protected int pageNumber;

    @Override
    public void execute(String... params) {
        pageNumber = 1;
        String url;
        // params[1] is appended only when a second param is passed, e.g. "a/" with page 1
        // gives "a/1/10".
        if(params.length > 1) {
            url = params[0] + pageNumber + "/10" + params[1];
        } else {
            url = params[0] + pageNumber + "/10" ;
        }

        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    public void loadMore(String ... params) {
        pageNumber++;
        String url;
        if(params.length > 1) {
            url =  params[0] + pageNumber + "/10" + params[1];
        } else {
            url =  params[0] + pageNumber + "/10";
        }

        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
