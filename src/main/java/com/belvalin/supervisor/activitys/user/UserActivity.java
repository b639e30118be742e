/*
 * Shows one unit's detail page: contact info, licence state, ledger-entry status, related counts
 * and certificate pictures. onCreate reads the unit id from the intent, sends UnitInfoTask for it,
 * then looks up the views and routes their clicks to onClick. onSuccess fills every view from the
 * returned UnitInfo. It also keeps the values that onClick and onItemClick read later: the
 * coordinates, short name, address and the UnitInfo itself. onClick either opens a detail screen,
 * passing the same id, coordinates, short name and address extras, or shows a call popup for the
 * phone row.
 */
package com.belvalin.supervisor.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.activitys.filter.PhonePopup;
import com.belvalin.supervisor.activitys.mapview.EnterpriseMapActivity;
import com.belvalin.supervisor.activitys.user.adapter.CertificateAdapter;
import com.belvalin.supervisor.activitys.user.ledger.LedgerInfoActivity;
import com.belvalin.supervisor.activitys.view.HorizontalListView;
import com.belvalin.supervisor.ledger.UnitInfoTask;
import com.belvalin.supervisor.entity.Attachment;
import com.belvalin.supervisor.entity.user.UnitInfo;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

public class UserActivity extends BaseActivity implements View.OnClickListener,
								  								  AdapterView.OnItemClickListener,
								  								  ResultCallback {

    private TextView nameText;

    private TextView nameAbbrevText;

    private TextView personText;

    private TextView phoneText;

    private TextView addressText;

    private TextView employeeContentText;

    private TextView licenseExpiredText;

    private TextView purchaseCountText;

    private TextView receiverCountText;

    private TextView supplierCountText;

    private TextView outputCountText;

    private TextView purchaseInputText;

    private TextView purchaseStatusText;

    private TextView deliveryStatusText;

    private TextView sampleStatusText;

    private TextView wasteOilStatusText;

    private TextView foodWasteStatusText;

    private TextView integralText;

    private HorizontalListView picListView;

    private PhonePopup callPopup;

    /**
     * Read from the "id" extra, defaulting to 0; sent to the task and forwarded as the "id" extra
     * to every screen opened from here.
     */
    private int unitId;

    private String contactAddress;

    private String nameAbbrev;

    /**
     * Set in onSuccess only when the result has both coordinates; while null or empty, tapping the
     * address shows a toast instead of opening the map.
     */
    private String latitude;

    private String longitude;

    /**
     * Null until the first successful load, so the phone and picture taps do nothing before then.
     */
    private UnitInfo unitInfo;

    private RelativeLayout permitLayout;

    private CertificateAdapter picAdapter;

    private UnitInfoTask presenter = new UnitInfoTask(this);

    @Override
    public final void onSuccess(Object data) {
        // A null result leaves every view and stored field as it was.
        UnitInfo result = (UnitInfo) data;
        if (result == null)
            return;

        this.unitInfo = result;
        if (result == null)
            return;

        // 有证照时显示证照入口
        if (result.getIsTrue()) {
            permitLayout.setVisibility(View.VISIBLE);
        } else {
            permitLayout.setVisibility(View.GONE);
        }

        // getIsOut 为真时隐藏证照失效提示
        if (result.getIsOut()) {
            licenseExpiredText.setVisibility(View.GONE);
        } else {
            licenseExpiredText.setVisibility(View.VISIBLE);
        }

        // The coordinates are updated only as a pair; if either is missing the previous values
        // stay, which are null on the first load.
        if (result.getGisLongitude() != null && result.getGisLatitude() != null) {
            longitude = result.getGisLongitude();
            latitude = result.getGisLatitude();
        }

        nameText.setText(result.getCompanyName());
        nameAbbrevText.setText(result.getNameAbbrev());
        personText.setText(result.getContactPerson());
        phoneText.setText(result.getContactPhone());
        addressText.setText(result.getContactAddress());

        // Kept as fields so onClick can forward them as extras.
        nameAbbrev = result.getNameAbbrev();
        contactAddress = result.getContactAddress();

        // A null point total is shown as 0.
        final Integer points = result.getTotalPoint();
        if (points == null) {
            integralText.setText("台账录入情况(当前积分 0)");
        } else {
            integralText.setText("台账录入情况(当前积分 " + points + ")");
        }
        // An empty start date shows the not-entered text in place of the date; the batch total is
        // appended as returned.
        purchaseInputText.setText("进货录入开始 "
                + (TextUtils.isEmpty(result.getInputBatchStartDate()) ? " 未录入" : result.getInputBatchStartDate()) + "   系统内共"
                + result.getInputBatchTotal() + "条数据");
        // The same variable is reused for five ledgers, each following one rule: an empty date
        // shows a not-entered line, otherwise the line shows the day count and the last entry
        // date. With getInputBatchCount() 3 the purchase line reads "进货超过3天未录入，最近录入日期" followed by
        // the date.
        String day = null;
        day = result.getInputBatchUpdateDate();
        if (TextUtils.isEmpty(day)) {
            purchaseStatusText.setText("进货台账  未录入");
        } else {
            purchaseStatusText.setText("进货超过" + result.getInputBatchCount() + "天未录入，最近录入日期" + day);
        }
        day = result.getOutputBatchUpdateDate();
        if (TextUtils.isEmpty(day)) {
            deliveryStatusText.setText("配送台账  未录入");
        } else {
            deliveryStatusText.setText("配送超过" + result.getOutputBatchCount() + "天未录入，最近录入日期" + day);
        }
        day = result.getSampleBatchUpdateDate();
        if (TextUtils.isEmpty(day)) {
            sampleStatusText.setText("留样台账  未录入");
        } else {
            sampleStatusText.setText("留样超过" + result.getSampleBatchCount() + "天未录入，最近录入日期" + day);
        }
        day = result.getOilBatchUpdateDate();
        if (TextUtils.isEmpty(day)) {
            wasteOilStatusText.setText("废弃油脂台账  未录入");
        } else {
            wasteOilStatusText.setText("废弃油脂超过" + result.getOilBatchCount() + "天未录入，最近录入日期" + day);
        }
        day = result.getRecycleBatchUpdateDate();
        if (TextUtils.isEmpty(day)) {
            foodWasteStatusText.setText("餐厨垃圾台账  未录入");
        } else {
            foodWasteStatusText.setText("餐厨垃圾超过" + result.getRecycleBatchCount() + "天未录入，最近录入日期" + day);
        }

        purchaseCountText.setText("采购品" + result.getInputMaterialCount() + "条");
        receiverCountText.setText("收货商" + result.getReceiverCount() + "家");
        supplierCountText.setText("供应商" + result.getSupplierCount() + "家");
        outputCountText.setText("产出品" + result.getOutputMaterialCount() + "条");
        employeeContentText.setText("从业人员" + result.getComEmployeeCount() + "人，其中健康证数量 "
                + result.getHealthCertCount() + "张");

        // The picture strip is hidden when the list is null or empty; otherwise the adapter gets
        // the new items and is set on the view again.
        List<Attachment> picList = result.getPicList();
        if (picList == null || picList.isEmpty()) {
            picListView.setVisibility(View.GONE);
        } else {
            picListView.setVisibility(View.VISIBLE);
            picAdapter.setItems(picList);
            picListView.setAdapter(picAdapter);
        }
    }

    @Override
    public final void onError(String errorMessage) {
        // Only a toast is shown; views keep whatever an earlier success put there.
        ToastUtil.show(errorMessage);
    }

    @Override
    public final void initView() {
        setContentView(R.layout.activity_users);
    }

    @Override
    public void onClick(View v) {
        // Stays null for any id not matched below, and for the address case without coordinates,
        // so no screen is started.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.layout_permit:
                intent = new Intent(this, LicenseInformationActivity.class);
                break;
            case R.id.text_address:
                // Both coordinates are needed for the map screen.
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    Toast.makeText(this, "获取不到纬度，经度", 4000).show();
                } else {
                    intent = new Intent(this, EnterpriseMapActivity.class);
                }
                break;
            case R.id.layout_phone:
                // The phone row never navigates: it returns after showing the call popup, or
                // silently when no data is loaded or the phone is empty.
                if (unitInfo != null) {
                    String phone = unitInfo.getContactPhone();
                    if (TextUtils.isEmpty(phone))
                        return;
                    callPopup.bind(phone);
                    callPopup.show(getWindow().getDecorView(), 0, 0);
                }
                return;
            case R.id.text_purchase:
                intent = new Intent(this, InputActivity.class);
                break;
            case R.id.text_supplier:
                intent = new Intent(this, UserSupplierActivity.class);
                break;
            case R.id.text_receiver:
                intent = new Intent(this, UserReceiverActivity.class);
                break;
            case R.id.text_output:
                intent = new Intent(this, OutputActivity.class);
                break;
            case R.id.layout_employee:
                intent = new Intent(this, UserEmployeeActivity.class);
                break;
            case R.id.layout_ledger_info:
                intent = new Intent(this, LedgerInfoActivity.class);
                break;
            case R.id.layout_album:
                intent = new Intent(this, AlbumActivity.class);
                break;
        }
        // Every destination gets the same five extras whether it uses them or not; before the
        // first load the coordinates, short name and address are null.
        if (intent != null) {
            intent.putExtra("id", unitId);
            intent.putExtra("Latitude", latitude);
            intent.putExtra("Longitude", longitude);
            intent.putExtra("NameAbbrev", nameAbbrev);
            intent.putExtra("ContactAddress", contactAddress);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        picAdapter = new CertificateAdapter(this);
        callPopup = new PhonePopup(this);

        final Intent intent = getIntent();
        unitId = intent.getIntExtra("id", 0);
        // The request is sent before the views below are looked up. onSuccess writes to those
        // fields, so it relies on the result arriving after onCreate returns.
        presenter.execute(Integer.toString(unitId));

        outputCountText = (TextView) findViewById(R.id.text_output);
        supplierCountText = (TextView) findViewById(R.id.text_supplier);
        purchaseCountText = (TextView) findViewById(R.id.text_purchase);
        receiverCountText = (TextView) findViewById(R.id.text_receiver);

        addressText = (TextView) findViewById(R.id.text_address);
        nameAbbrevText = (TextView) findViewById(R.id.text_name_abbrev);
        nameText = (TextView) findViewById(R.id.text_name);
        personText = (TextView) findViewById(R.id.text_person);
        phoneText = (TextView) findViewById(R.id.text_phone);

        integralText = (TextView) findViewById(R.id.text_integral);
        purchaseInputText = (TextView) findViewById(R.id.text_purchases_input);
        purchaseStatusText = (TextView) findViewById(R.id.text_purchases_statu);
        deliveryStatusText = (TextView) findViewById(R.id.text_delivery_statu);
        sampleStatusText = (TextView) findViewById(R.id.text_sample_statu);
        wasteOilStatusText = (TextView) findViewById(R.id.text_waste_oil_statu);
        foodWasteStatusText = (TextView) findViewById(R.id.text_food_waste_statu);

        licenseExpiredText = (TextView) findViewById(R.id.text_license_expired);
        employeeContentText = (TextView) findViewById(R.id.text_employee_content);

        picListView = (HorizontalListView) findViewById(R.id.listview);
        permitLayout = (RelativeLayout) findViewById(R.id.layout_permit);


        // titleText is provided by BaseActivity.
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.users);

        // Each id registered here must have a matching case in onClick, or its tap is ignored.
        addressText.setOnClickListener(this);
        findViewById(R.id.layout_phone).setOnClickListener(this);
        findViewById(R.id.layout_ledger_info).setOnClickListener(this);
        findViewById(R.id.layout_employee).setOnClickListener(this);
        findViewById(R.id.layout_album).setOnClickListener(this);

        purchaseCountText.setOnClickListener(this);
        receiverCountText.setOnClickListener(this);
        supplierCountText.setOnClickListener(this);
        outputCountText.setOnClickListener(this);

        picListView.setOnItemClickListener(this);
        permitLayout.setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes into the picture list of the last successful result, and the dialog
        // opens at that picture.
        if (unitInfo != null) {
            new PhotoPagerDialog(this, position, unitInfo.getPicList()).show(getFragmentManager(), "");
        }
    }
}
