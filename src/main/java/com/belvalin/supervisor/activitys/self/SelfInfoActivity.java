/*
 * Shows the user's profile and links to the screens that edit it. onCreate fills the labels from a
 * SelfBody passed in the "SelfInfo" extra, and the row clicks open the old-phone check, the email
 * change, the name edit (for a result) or the password change. Tapping the head row builds a photo
 * path and opens a popup. onActivityResult resolves the returned image to a file path according to
 * request code 0, 1 or 2, scales it, hands it to the uploader and shows it. A phone arriving
 * through onNewIntent updates both the label and the stored SelfBody.
 */
package com.belvalin.supervisor.activitys.self;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.StringResponse;
import com.belvalin.supervisor.entity.self.SelfBody;
import com.belvalin.supervisor.net.ImageUploader;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.util.DensityUtil;
import com.belvalin.supervisor.util.FileUtil;
import com.belvalin.supervisor.util.ImageLoaderUtil;

/**
 * 个人信息
 */
public class SelfInfoActivity extends BaseActivity implements View.OnClickListener {

	private TextView userNameText;
	private TextView realInfoText;
	private TextView jobTitleText;
	private TextView jurisdictionText;
	private TextView workingPointText;
	private TextView phoneText;
	private TextView emailText;
	private TextView passwordChangeText;

	private RelativeLayout headLayout;
	private RelativeLayout phoneLayout;
	private RelativeLayout emailLayout;
	private ScrollView scrollView;

	/**
	 * Profile from the launching intent; null leaves the labels as laid out and sends no phone to
	 * the old-phone screen.
	 */
	private SelfBody selfInfo;

	private RequestBuilder<StringResponse> requestClient;
	private ResponseCallback<StringResponse> requestListener = new HeadPortraitCallback(this);

	/**
	 * Head image popup; when request code 2 returns, its getImagePath supplies the file path.
	 */
	private HeadPortraitPopupWindow photoPicker;

	/**
	 * Uploads the scaled head bitmap; it reports to the HeadPortraitListener set in onCreate.
	 */
	private ImageUploader uploader;

	private ImageView headImage;
	private TextView userNameTitle;

	// 保存单独拍照的文件路径
	private String photoPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		phoneLayout = (RelativeLayout) findViewById(R.id.layout_phone);
		headLayout = (RelativeLayout) findViewById(R.id.layout_head);
		emailLayout = (RelativeLayout) findViewById(R.id.layout_email);
		scrollView = (ScrollView) findViewById(R.id.scrollview);

		headImage = (ImageView) findViewById(R.id.roundedimageview);
		userNameTitle = (TextView) findViewById(R.id.text_user_name);
		userNameText = (TextView) findViewById(R.id.layout_selfUserName);
		realInfoText = (TextView) findViewById(R.id.layout_selfRealInformation);
		jobTitleText = (TextView) findViewById(R.id.layout_selfJobTitle);
		jurisdictionText = (TextView) findViewById(R.id.layout_selfJurisdiction);
		workingPointText = (TextView) findViewById(R.id.layout_selfWorkingPoint);
		phoneText = (TextView) findViewById(R.id.layout_text_phone_);
		emailText = (TextView) findViewById(R.id.layout_text_email);
		passwordChangeText = (TextView) findViewById(R.id.text_password_change);

		uploader = new ImageUploader();
		photoPicker = new HeadPortraitPopupWindow(this);

		// Null when the extra is absent, in which case every label write below is skipped.
		selfInfo = (SelfBody) getIntent().getSerializableExtra("SelfInfo");
		if (null != selfInfo){
			// The profile's image path is appended to a fixed image base address.
			ImageLoaderUtil.displayImage("https://image.food-safety.example/fdWebFile" + selfInfo.getImagePath(), headImage);
			userNameTitle.setText(selfInfo.getLoginName());
			userNameText.setText(selfInfo.getName());
			realInfoText.setText(selfInfo.getCompanyName());
			jobTitleText.setText(selfInfo.getJobRole());
			jurisdictionText.setText(selfInfo.getRegion());
			workingPointText.setText(selfInfo.getWorkLoc());
			phoneText.setText(selfInfo.getMobilePhone());
			emailText.setText(selfInfo.getEmail());
		}

		titleText.setVisibility(View.VISIBLE);
		titleText.setText(getString(R.string.self_info));


		phoneLayout.setOnClickListener(this);
		headLayout.setOnClickListener(this);
		passwordChangeText.setOnClickListener(this);
		emailLayout.setOnClickListener(this);
		userNameText.setOnClickListener(this);

		// The callback is set here, before onActivityResult can start any upload.
		uploader.setCallback(new HeadPortraitListener(this));

		requestClient = new RequestBuilder<>();
		requestClient.setResponseType(StringResponse.class);
		requestClient.setCallback(requestListener);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (null != intent) {
			// A missing extra yields null, which clears both the label and the stored phone.
			String newPhone = intent.getStringExtra("new_phone");
			phoneText.setText(newPhone);
			if (null != selfInfo) {
				selfInfo.setMobilePhone(newPhone);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_head:
				// A new path is built on each tap from the external storage root, a fixed folder
				// and the current time in milliseconds, for example
				// <root>/FoodSupervisor/<millis>.jpg.
				photoPath = Environment.getExternalStorageDirectory() + "/FoodSupervisor/" + System.currentTimeMillis() + ".jpg";
				photoPicker.init();
				photoPicker.showPopup(scrollView, 0, 0);
				break;
			case R.id.layout_phone:
				Intent intent = new Intent(this, ModifyOldPhoneActivity.class);
				if (null != selfInfo) {
					// The current phone travels under the key "new_phone", which
					// ModifyOldPhoneActivity reads to prefill its field.
					intent.putExtra("new_phone", selfInfo.getMobilePhone());
				}
				startActivity(intent);
				break;
			case R.id.layout_email:
				startActivity(new Intent(this, SelfEmailChangeActivity.class));
				break;
			case R.id.layout_selfUserName:
				// Request code 3 marks the name edit, and onActivityResult reads "user_name" from
				// its result.
				startActivityForResult(new Intent(this, ModifyUserNameActivity.class), 3);
				break;
			case R.id.text_password_change:
				Intent i = new Intent(this, SelfPasswordChangeActivity.class);
				startActivity(i);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String path = null;

		// A non-OK result is logged and ends the method, so every branch below handles only
		// RESULT_OK.
		if (RESULT_OK != resultCode) {
			Log.e("FdAndroidSupervisor", "ActivityResult resultCode error");
			return;
		} else if (requestCode == 3){// 修改用户名返回
			if (resultCode == RESULT_OK) {
				// The new name goes straight to the label, and the return skips the image handling
				// below.
				String data1 = data.getStringExtra("user_name");
				userNameText.setText(data1);
				return;
			}
		} else if (requestCode == 1){// 相册选取回调

			// Code 1: a document URI on API 19 or later is resolved by its provider authority;
			// other URIs go by their scheme.
			boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
			Uri mImageCaptureUri = data.getData();
			if (isKitKat && DocumentsContract.isDocumentUri(this, mImageCaptureUri)) {
				// 如果是document类型的Uri，则通过document id处理
				if ("com.android.externalstorage.documents".equals(mImageCaptureUri.getAuthority())) {
					// ExternalStorageProvider
					String docId = DocumentsContract.getDocumentId(mImageCaptureUri);
					// For an id such as "primary:DCIM/a.jpg", split[0] is the volume and split[1]
					// the relative path, giving <root>/DCIM/a.jpg; only the primary volume yields
					// a path.
					String[] split = docId.split(":");
					String type = split[0];
					if ("primary".equalsIgnoreCase(type)) {
						path = Environment.getExternalStorageDirectory() + "/" + split[1];
					}

				} else if ("com.android.providers.downloads.documents".equals(mImageCaptureUri.getAuthority())) {
					// DownloadsProvider
					String id = DocumentsContract.getDocumentId(mImageCaptureUri);
					// The numeric document id is appended to the public downloads content URI, and
					// that row's data column gives the path.
					Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
							Long.valueOf(id));
					path = FileUtil.getDataColumn(this, contentUri, null, null);
				} else if ("com.android.providers.media.documents".equals(mImageCaptureUri.getAuthority())) {
					// MediaProvider
					String docId = DocumentsContract.getDocumentId(mImageCaptureUri);
					// For an id such as "image:123", "image" selects the images table and "123" is
					// bound to the _id selection; any other type leaves contentUri null.
					String[] split = docId.split(":");
					String type = split[0];

					Uri contentUri = null;
					if ("image".equals(type)) {
						contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
					} else if ("video".equals(type)) {
						contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
					} else if ("audio".equals(type)) {
						contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
					}

					// 调用方法获取实际路径
					path = FileUtil.getDataColumn(this, contentUri, "_id=?", new String[] { split[1] });
				}
			} else if ("content".equalsIgnoreCase(mImageCaptureUri.getScheme())) {
				// 如果是content类型的Uri
				if ("com.google.android.apps.photos.content".equals(mImageCaptureUri.getAuthority())) {
					// For this authority, the URI's last path segment is used directly as the
					// path.
					path = mImageCaptureUri.getLastPathSegment();
				} else {
					path = FileUtil.getDataColumn(this, mImageCaptureUri, null, null);
				}
			} else if ("file".equalsIgnoreCase(mImageCaptureUri.getScheme())) {
				// 如果是file类型的Uri，直接获取图片对应的路径
				path = mImageCaptureUri.getPath();
			}
			Log.i("FdAndroidSupervisor", "path:" + path);

		} else if (requestCode == 0){// 相册选取回调

			// Code 0 queries the data column of the returned URI directly, with no document
			// handling.
			path = FileUtil.getDataColumn(this, data.getData(), null, null);
			Log.i("FdAndroidSupervisor", "path:" + path);

		} else if (requestCode == 2) {
			// 取弹窗保存的图片路径
			path = photoPicker.getImagePath();
			Log.i("FdAndroidSupervisor", "path:" + path);

		}

		// A null or empty path, e.g. from a non-primary volume or an unmatched authority, skips
		// decoding and upload.
		if (!TextUtils.isEmpty(path)) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// A sample size of 3 asks the decoder for a subsampled image, which saves memory
			// before the scaling below.
			opts.inSampleSize = 3;
			Bitmap originalBitmap = BitmapFactory.decodeFile(path, opts);
			// decodeFile gives null for a file it cannot read or decode, and then nothing is
			// uploaded or shown.
			if (originalBitmap != null) {
				int newWidth = DensityUtil.dip2px(this, 80);
				int newHeight = DensityUtil.dip2px(this, 80);
				int width = originalBitmap.getWidth();
				int height = originalBitmap.getHeight();
				Matrix matrix = new Matrix();
				// Each side is scaled on its own to the 80 dp target, so the aspect ratio is not
				// kept: with newWidth and newHeight at 160 px, a 960x640 decode gets scales
				// 160/960 and 160/640 and ends at 160x160.
				float scaleWidth = ((float) newWidth) / width;
				float scaleHeight = ((float) newHeight) / height;
				matrix.postScale(scaleWidth, scaleHeight);
				Bitmap bitmap = Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true);
				originalBitmap.recycle();
				// The scaled bitmap is both handed to the uploader and shown in the head image
				// view.
				uploader.upload("https://api.food-safety.example/fdAppSupervisor/security/systemUser/updateHeadLogo", bitmap);
				headImage.setImageBitmap(bitmap);
			}

		}
	}

	@Override
	public final void initView(){
		setContentView(R.layout.activity_self_info);
	};
}
