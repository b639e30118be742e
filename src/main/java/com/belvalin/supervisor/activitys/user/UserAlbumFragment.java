/*
 * Shows the pictures of one unit for one album type in a staggered grid. onCreateView reads the
 * unit id from the activity's intent and the type from the "album_type" argument, then picks that
 * type's endpoint, sends the request and sets up the grid. AlbumResponseCallback later fills the
 * grid through showAttachments, and AlbumItemLongClickListener opens a tapped picture in a dialog.
 * Both of those classes read this fragment's albumType, resources and adapter fields.
 */
package com.belvalin.supervisor.activitys.user;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.user.adapter.AttachmentAdapter;
import com.belvalin.supervisor.activitys.view.grid.StaggeredGridView;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.constants.Constant;
import com.belvalin.supervisor.entity.Attachment;
import com.belvalin.supervisor.entity.AttachmentResponse;
import com.belvalin.supervisor.net.RequestBuilder;

import java.util.List;

public final class UserAlbumFragment extends Fragment {

	private StaggeredGridView gridView;
	Resources resources;
	Constant.AlbumType albumType;
	AttachmentAdapter adapter;
	private RequestBuilder<AttachmentResponse> request;
	private ResponseCallback<AttachmentResponse> responseCallback = new AlbumResponseCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * Replaces the grid contents rather than appending: the adapter is cleared, refilled and then
	 * redrawn.
	 */
	public void showAttachments(List<Attachment> attachments) {
		this.adapter.clear();
		this.adapter.addItems(attachments);
		this.adapter.notifyDataSetChanged();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_album, container, false);
		gridView = (StaggeredGridView) rootView.findViewById(R.id.gridview);
		resources = getResources();
		// The id in every request URL is the unit id that the unit detail hands to AlbumActivity.
		int id = getActivity().getIntent().getIntExtra("id", 0);
		// The "album_type" argument must hold a Constant.AlbumType, because the switch below picks
		// the endpoint from it.
		Bundle bundle = getArguments();
		albumType = (Constant.AlbumType) bundle.getSerializable("album_type");
		// The URL stays empty for an album type outside the three cases.
		String url = "";
		switch (albumType) {
		// 企业图片
		case UNIT_PICTURE:
			// Each album type uses its own endpoint with the id appended. For example, unit 7 gives
			// a URL ending in "queryImageById/7".
			url = "https://api.supervisor.example/fdAppSupervisor/search/restaurant/queryImageById/" + id;
			break;
		// 资质证照
		case QUALI_CRET:
			url = "https://api.supervisor.example/fdAppSupervisor/search/restaurant/queryQualiById/" + id;
			break;
		// 平面图
		case PLAN_PICTURE:
			url = "https://api.supervisor.example/fdAppSupervisor/search/restaurant/queryFlatImageById/" + id;
			break;
		default:
			break;
		}
		request = new RequestBuilder<AttachmentResponse>();
		request.setResponseType(AttachmentResponse.class);
		request.setCallback(responseCallback);
		request.execute(0, url);
		gridView.setSelector(R.drawable.selector_transparent);
		adapter = new AttachmentAdapter(getActivity());
		gridView.setAdapter(adapter);
		// A tap on a picture opens it in a dialog whose title follows albumType.
		gridView.setOnPictureClickListener(new AlbumItemLongClickListener(this));
		return rootView;
	}

}
