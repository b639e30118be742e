/*
 * Collects the product-trace search criteria and opens TraceResultActivity with them. Text fields
 * supply name, production unit, batch, supplier and receiver. Three tappable date fields each open
 * a DatePopupWindow whose listener writes the picked date back into that field. The date range
 * defaults to the last three months ending today, while the production date starts empty and can
 * be cleared with the clean icon. On query, each trimmed non-empty value is sent as an intent
 * extra under the key TraceResultActivity reads.
 */
package com.belvalin.supervisor.activitys.trace;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.view.calendar.DatePopupWindow;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ProductTraceActivity extends BaseActivity implements OnClickListener{
	private EditText nameEdit;//产品名称
	private EditText productionUnitEdit;//生产单位
	private EditText batchEdit;//生产批号
	private EditText supplierEdit;//供货商
	private EditText receiverEdit;//收货单位
	private Button queryButton;
	private ImageView cleanView;
	/**
	 * Package-private so that the date listeners in this package can write the picked dates into
	 * them.
	 */
	TextView productionDateView, startDateView, endDateView;
	
	/**
	 * Replaced by a new popup on every date-field tap, so only the most recent popup is
	 * referenced.
	 */
	private DatePopupWindow datePopup;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These lookups need activity_product_tracking, which initView sets, to already be the
		// content view.
		nameEdit = (EditText) findViewById(R.id.text_name);
		productionUnitEdit = (EditText)findViewById(R.id.text_production_unit);
		productionDateView = (TextView)findViewById(R.id.text_production_date);
		batchEdit = (EditText)findViewById(R.id.text_batch_number);
		supplierEdit = (EditText)findViewById(R.id.text_suppliers);
		receiverEdit = (EditText)findViewById(R.id.text_the_goods);
		
		queryButton = (Button)findViewById(R.id.button_query);
		startDateView = (TextView)findViewById(R.id.text_start);
		endDateView = (TextView)findViewById(R.id.text_end);
		cleanView = (ImageView)findViewById(R.id.imageView_clean);
		
		titleText.setText("产品追溯查询");
		
		this.productionDateView.setOnClickListener(this);
		this.startDateView.setOnClickListener(this);
		this.endDateView.setOnClickListener(this);
		this.queryButton.setOnClickListener(this);
		this.cleanView.setOnClickListener(this);
		
		// yyyy-MM-dd with a fixed locale keeps the default dates in the same form the picker and
		// the search request use.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		String endDate = dateFormat.format(Calendar.getInstance().getTime());
		this.productionDateView.setHint("生产日期");
		Calendar calendar = Calendar.getInstance();
		// Calendar.add on MONTH clamps the day when the target month is shorter. From the 31st of
		// a month whose month three back has 30 days, the start lands on the 30th.
		calendar.add(Calendar.MONTH, -3);
		String startDate = dateFormat.format(calendar.getTime());
		this.startDateView.setText(startDate);
		this.endDateView.setText(endDate);
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_product_tracking);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.text_production_date:
			// The picker is anchored at the bottom of the scroll view. The listener chosen for
			// each tap decides which field receives the date.
			datePopup = new DatePopupWindow(this, null);
			datePopup.setOnDateSelectListener(new ProductionDateListener(this));
			datePopup.showAtLocation((View) findViewById(R.id.scrollview),
					Gravity.BOTTOM, 0, 0);
			break;
		case R.id.imageView_clean:
			// Clears only the production date; the start and end dates keep their values.
			this.productionDateView.setText("");
			break;
		case R.id.text_start:
			datePopup = new DatePopupWindow(this, null);
			datePopup.setOnDateSelectListener(new StartDateListener(this));
			datePopup.showAtLocation((View) findViewById(R.id.scrollview),
					Gravity.BOTTOM, 0, 0);
			break;
		case R.id.text_end:
			datePopup = new DatePopupWindow(this, null);
			datePopup.setOnDateSelectListener(new EndDateListener(this));
			datePopup.showAtLocation((View) findViewById(R.id.scrollview),
					Gravity.BOTTOM, 0, 0);
			break;
		case R.id.button_query:
			Intent intent = new Intent(this, TraceResultActivity.class);
			// Values are trimmed, so input made only of spaces counts as empty and is not sent.
			String name = this.nameEdit.getText().toString().trim();
			if (!TextUtils.isEmpty(name)) {
				intent.putExtra("matName", name);
			}
			String manufacture = this.productionUnitEdit.getText()
					.toString().trim();
			if (!TextUtils.isEmpty(manufacture)) {
				intent.putExtra("manufacture", manufacture);
			}
			String productionDate = this.productionDateView.getText()
					.toString().trim();
			if (!TextUtils.isEmpty(productionDate)) {
				intent.putExtra("productionDate", productionDate);
			}
			String batch = this.batchEdit.getText()
					.toString().trim();
			if (!TextUtils.isEmpty(batch)) {
				intent.putExtra("productionBatch", batch);
			}
			String supplier = this.supplierEdit.getText().toString()
					.trim();
			if (!TextUtils.isEmpty(supplier)) {
				intent.putExtra("supplier", supplier);
			}
			String receiver = this.receiverEdit.getText().toString()
					.trim();
			if (!TextUtils.isEmpty(receiver)) {
				intent.putExtra("receiver", receiver);
			}
			// The start and end dates are filled in onCreate, so they are normally sent unless a
			// picker wrote an empty value.
			String startDate = this.startDateView.getText().toString()
					.trim();
			if (!TextUtils.isEmpty(startDate)) {
				intent.putExtra("startDate", startDate);
			}
			String endDate = this.endDateView.getText().toString().trim();
			if (!TextUtils.isEmpty(endDate)) {
				intent.putExtra("endDate", endDate);
			}
			startActivity(intent);
			break;
		}
	}
}
