/*
 * Shows the about screen: initView sets the layout, then onCreate writes a localized version
 * prefix, a space and the application's version name into the version label, and shows the
 * inherited title with the about-us text.
 */
package com.belvalin.supervisor.activitys.self;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView textVersion = (TextView) findViewById(R.id.text_version);
		String version = getString(R.string.version_number) + " " + AppApplication.getInstance().getVersionName();
		textVersion.setText(version);

		titleText.setVisibility(View.VISIBLE);
		titleText.setText(getString(R.string.about_us));
	}

	@Override public final void initView() {
		setContentView(R.layout.activity_about_us);
	}
}
