/*
 * Loads the license records of one company id and fills up to four fixed sections of a details
 * screen, one per license type. onCreate starts a LicenseInfoTask with the "id" extra and finds
 * every view. The task then reports either through onSuccess, which matches each record's type
 * name against four fixed names and writes that record into the matching section, or through
 * onError, which only shows a toast. A section container is made visible only when a record of its
 * type arrives.
 */
package com.belvalin.supervisor.activitys.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.user.LicenseInformation;
import com.belvalin.supervisor.entity.user.LicenseInformationBody;
import com.belvalin.supervisor.ledger.LicenseInfoTask;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

public class LicenseInformationActivity extends BaseActivity implements ResultCallback {
	/**
	 * The text views form four groups, one per section: manage, circulate, serve and production.
	 * Each group has views for the type, name, number, credit code, legal person, address, status
	 * or type, scope, end date, expiry tag and issuing authority. Only serve and production also
	 * have a supervise view.
	 */
	private TextView manageTypeText;
	private TextView circulateExpiredText;
	private TextView circulateNameText;
	private TextView circulateLicenseText;
	private TextView circulateLegalText;
	private TextView circulatePlaceText;
	private TextView circulateCreditCodeText;
	private TextView circulateCapitalText;
	private TextView circulateScopeText;
	private TextView circulateAuthorityText;
	private TextView circulatePaidUpText;
	private TextView circulateTypeText;
	private TextView serveExpiredText;
	private TextView serveNameText;
	private TextView serveLicenseText;
	private TextView serveLegalText;
	private TextView servePlaceText;
	private TextView serveCreditCodeText;
	private TextView serveCapitalText;
	private TextView serveScopeText;
	private TextView serveAuthorityText;
	private TextView servePaidUpText;
	private TextView serveTypeText;
	private TextView serveSuperviseText;
	private TextView productionExpiredText;
	private TextView productionNameText;
	private TextView productionLicenseText;
	private TextView productionLegalText;
	private TextView productionPlaceText;
	private TextView productionCreditCodeText;
	private TextView productionCapitalText;
	private TextView productionScopeText;
	private TextView productionAuthorityText;
	private TextView productionPaidUpText;
	private TextView productionTypeText;
	private TextView productionSuperviseText;
	/**
	 * One container per section. onSuccess sets a container visible when a license of that type is
	 * found and never hides one, so a section with no matching license looks as the layout file
	 * defines it.
	 */
	private LinearLayout manageLayout;
	private LinearLayout circulateLayout;
	private LinearLayout serveLayout;
	private LinearLayout productionLayout;
	/**
	 * The rest of the manage group, which is used like the other groups; its type view is declared
	 * at the top.
	 */
	private TextView manageExpiredText;
	private TextView manageNameText;
	private TextView manageLicenseText;
	private TextView manageLegalText;
	private TextView managePlaceText;
	private TextView manageCreditCodeText;
	private TextView manageCapitalText;
	private TextView manageScopeText;
	private TextView manageAuthorityText;
	private TextView managePaidUpText;
	
	/**
	 * Built with this activity as its callback, so results come back through onSuccess and
	 * onError.
	 */
	private LicenseInfoTask presenter = new LicenseInfoTask(this);

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_business_license);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no "id" extra the id is 0 and is sent as the text "0".
		final int id = getIntent().getIntExtra("id", 0);
		// The request starts before the views below are found. onSuccess writes to those
		// views, so its result has to arrive after onCreate returns.
		presenter.execute(Integer.toString(id));
		
		// Each view is tied to its section by the suffix of its id: _manage, _circulate, _serve or
		// _production.
		manageLayout = (LinearLayout) findViewById(R.id.license_manage_layout);
		circulateLayout = (LinearLayout) findViewById(R.id.license_circulate_layout);
		serveLayout = (LinearLayout) findViewById(R.id.license_serve_layout);
		productionLayout = (LinearLayout) findViewById(R.id.license_production_layout);
		
		manageLicenseText = (TextView) findViewById(R.id.text_license_manage);
		manageExpiredText = (TextView) findViewById(R.id.text_license_expired_manage);
		manageNameText = (TextView) findViewById(R.id.text_name_manage);
		managePlaceText = (TextView) findViewById(R.id.text_place_manage);
		manageLegalText = (TextView) findViewById(R.id.text_legal_representative_name_manage);
		manageCreditCodeText = (TextView) findViewById(R.id.text_credentials_code_manage);
		manageTypeText = (TextView) findViewById(R.id.text_company_type_manage);
		manageScopeText = (TextView) findViewById(R.id.text_business_range_manage);
		manageCapitalText = (TextView) findViewById(R.id.text_registered_capital_manage);
		managePaidUpText = (TextView) findViewById(R.id.text_paid_up_capital_manage);
		manageAuthorityText = (TextView) findViewById(R.id.text_issuing_authority_manage);
		
		circulateLicenseText = (TextView) findViewById(R.id.text_license_circulate);
		circulateExpiredText = (TextView) findViewById(R.id.text_license_expired_circulate);
		circulateNameText = (TextView) findViewById(R.id.text_name_circulate);
		circulatePlaceText = (TextView) findViewById(R.id.text_place_circulate);
		circulateLegalText = (TextView) findViewById(R.id.text_legal_representative_name_circulate);
		circulateCreditCodeText = (TextView) findViewById(R.id.text_credentials_code_circulate);
		circulateTypeText = (TextView) findViewById(R.id.text_company_type_circulate);
		circulateScopeText = (TextView) findViewById(R.id.text_business_range_circulate);
		circulateCapitalText = (TextView) findViewById(R.id.text_registered_capital_circulate);
		circulatePaidUpText = (TextView) findViewById(R.id.text_paid_up_capital_circulate);
		circulateAuthorityText = (TextView) findViewById(R.id.text_issuing_authority_circulate);

		serveLicenseText = (TextView) findViewById(R.id.text_license_serve);
		serveExpiredText = (TextView) findViewById(R.id.text_license_expired_serve);
		serveNameText = (TextView) findViewById(R.id.text_name_serve);
		servePlaceText = (TextView) findViewById(R.id.text_place_serve);
		serveLegalText = (TextView) findViewById(R.id.text_legal_representative_name_serve);
		serveCreditCodeText = (TextView) findViewById(R.id.text_credentials_code_serve);
		serveTypeText = (TextView) findViewById(R.id.text_company_type_serve);
		serveScopeText = (TextView) findViewById(R.id.text_business_range_serve);
		serveCapitalText = (TextView) findViewById(R.id.text_registered_capital_serve);
		servePaidUpText = (TextView) findViewById(R.id.text_paid_up_capital_serve);
		serveAuthorityText = (TextView) findViewById(R.id.text_issuing_authority_serve);
		serveSuperviseText = (TextView) findViewById(R.id.text_supervise_serve);

		productionLicenseText = (TextView) findViewById(R.id.text_license_production);
		productionExpiredText = (TextView) findViewById(R.id.text_license_expired_production);
		productionNameText = (TextView) findViewById(R.id.text_name_production);
		productionPlaceText = (TextView) findViewById(R.id.text_place_production);
		productionLegalText = (TextView) findViewById(R.id.text_legal_representative_name_production);
		productionCreditCodeText = (TextView) findViewById(R.id.text_credentials_code_production);
		productionTypeText = (TextView) findViewById(R.id.text_company_type_production);
		productionScopeText = (TextView) findViewById(R.id.text_business_range_production);
		productionCapitalText = (TextView) findViewById(R.id.text_registered_capital_production);
		productionPaidUpText = (TextView) findViewById(R.id.text_paid_up_capital_production);
		productionAuthorityText = (TextView) findViewById(R.id.text_issuing_authority_production);
		productionSuperviseText = (TextView) findViewById(R.id.text_supervise_production);
		
		titleText.setText("许可信息");
	}

	@Override
	public final void onSuccess(Object object) {
		// The cast takes whatever object the task passes; a null body or a null result list leaves
		// every section unchanged.
		LicenseInformationBody body = (LicenseInformationBody) object;
		if (body != null) {
			List<LicenseInformation> licenseList = body.getResultList();
			if (licenseList != null){
				// The size is read once before the loop, and the loop does not change the list.
				int nums = licenseList.size();
				// Records are handled in list order, so two records of the same type both write to
				// one section and the later record's values are what remain.
				for (int c = 0; c < nums; c++) {
					final LicenseInformation license = licenseList.get(c);
					// Type names are compared exactly with equals; a record whose type matches
					// none of the four names is skipped without any message.
					if ("餐饮服务许可证".equals(license.getLisenceType())){
						manageLayout.setVisibility(View.VISIBLE);
						manageLicenseText.setText(license.getLisenceType());
						manageNameText.setText(license.getCompanyName());
						managePlaceText.setText(license.getLisenceNo());
						manageLegalText.setText(license.getSocialCreditCode());
						manageCreditCodeText.setText(license.getLegalName());
						manageTypeText.setText(license.getCompanyAddress());
						// In this section this view shows the company type, where the other three
						// sections show the company status.
						manageScopeText.setText(license.getCompanyType());
						manageCapitalText.setText(license.getBusinessScope());
						// An expiry value of 0 shows the expiry tag and colours the end date red;
						// any other value hides the tag and uses black. Both branches set the
						// colour as well as the text, so a later record of the same type can turn
						// a red date back to black.
						if (license.getIs_EXP() == 0){
							manageExpiredText.setVisibility(View.VISIBLE);
							managePaidUpText.setTextColor(getResources().getColor(R.color.text_red));
							managePaidUpText.setText(license.getEndDate());
						}else{
							manageExpiredText.setVisibility(View.GONE);
							managePaidUpText.setTextColor(getResources().getColor(R.color.text_black));
							managePaidUpText.setText(license.getEndDate());
						}
						// The manage section has no supervise view, so the organ name is not shown
						// for this type.
						manageAuthorityText.setText(license.getIssuingAuthority());
					}else if("食品流通许可证".equals(license.getLisenceType())){
						// Filled the same way as the manage section, except the status view gets
						// the company status; there is no supervise view here either.
						circulateLayout.setVisibility(View.VISIBLE);
						circulateLicenseText.setText(license.getLisenceType());
						circulateNameText.setText(license.getCompanyName());
						circulatePlaceText.setText(license.getLisenceNo());
						circulateLegalText.setText(license.getSocialCreditCode());
						circulateCreditCodeText.setText(license.getLegalName());
						circulateTypeText.setText(license.getCompanyAddress());
						circulateScopeText.setText(license.getCompanyStatus());
						circulateCapitalText.setText(license.getBusinessScope());
						if (license.getIs_EXP() == 0){
							circulateExpiredText.setVisibility(View.VISIBLE);
							circulatePaidUpText.setTextColor(getResources().getColor(R.color.text_red));
							circulatePaidUpText.setText(license.getEndDate());
						}else{
							circulateExpiredText.setVisibility(View.GONE);
							circulatePaidUpText.setTextColor(getResources().getColor(R.color.text_black));
							circulatePaidUpText.setText(license.getEndDate());
						}
						circulateAuthorityText.setText(""+license.getIssuingAuthority());
					}else if("食品经营许可证".equals(license.getLisenceType())){
						// Filled like the circulate section, plus the supervising organ name in
						// the extra view at the end.
						serveLayout.setVisibility(View.VISIBLE);
						serveLicenseText.setText(license.getLisenceType());
						serveNameText.setText(license.getCompanyName());
						servePlaceText.setText(license.getLisenceNo());
						serveLegalText.setText(license.getSocialCreditCode());
						serveCreditCodeText.setText(license.getLegalName());
						serveTypeText.setText(license.getCompanyAddress());
						serveScopeText.setText(license.getCompanyStatus());
						serveCapitalText.setText(license.getBusinessScope());
						if (license.getIs_EXP() == 0){
							serveExpiredText.setVisibility(View.VISIBLE);
							servePaidUpText.setTextColor(getResources().getColor(R.color.text_red));
							servePaidUpText.setText(license.getEndDate());
						}else{
							serveExpiredText.setVisibility(View.GONE);
							servePaidUpText.setTextColor(getResources().getColor(R.color.text_black));
							servePaidUpText.setText(license.getEndDate());
						}
						serveAuthorityText.setText(""+license.getIssuingAuthority());
						// The supervising organ is shown only in this section and the production
						// section.
						serveSuperviseText.setText(license.getOrganName());
					}else if("食品生产许可证".equals(license.getLisenceType())){
						// Same steps as the serve section, writing to the production views.
						productionLayout.setVisibility(View.VISIBLE);
						productionLicenseText.setText(license.getLisenceType());
						productionNameText.setText(license.getCompanyName());
						productionPlaceText.setText(license.getLisenceNo());
						productionLegalText.setText(license.getSocialCreditCode());
						productionCreditCodeText.setText(license.getLegalName());
						productionTypeText.setText(license.getCompanyAddress());
						productionScopeText.setText(license.getCompanyStatus());
						productionCapitalText.setText(license.getBusinessScope());
						if (license.getIs_EXP() == 0){
							productionExpiredText.setVisibility(View.VISIBLE);
							productionPaidUpText.setTextColor(getResources().getColor(R.color.text_red));
							productionPaidUpText.setText(license.getEndDate());
						}else{
							productionExpiredText.setVisibility(View.GONE);
							productionPaidUpText.setTextColor(getResources().getColor(R.color.text_black));
							productionPaidUpText.setText(license.getEndDate());
						}
						productionAuthorityText.setText(""+license.getIssuingAuthority());
						productionSuperviseText.setText(license.getOrganName());
					}
				}
			}
		}
	}

	@Override
	public final void onError(String message) {
		// Only a toast is shown; the sections keep whatever visibility and text they had.
		ToastUtil.show(message);
	}
}
