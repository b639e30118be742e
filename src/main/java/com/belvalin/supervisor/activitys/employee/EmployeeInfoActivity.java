/*
 * Shows the detail page of one employee: basic fields, a photo, and three optional lists for work
 * history, licences and training. onCreate reads the id extra sent by EmployeeItemClickListener,
 * creates the three adapters, asks EmployeeInfoRequest for the record and binds all views. The
 * request reports back through onSuccess or onError. onSuccess fills every text view from the
 * EmployeeInfo and shows or hides each list section depending on whether its data is present.
 * onError only shows a toast.
 */
package com.belvalin.supervisor.activitys.employee;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.practitioner.LicenceAdapter;
import com.belvalin.supervisor.activitys.practitioner.PractitionerHistoryAdapter;
import com.belvalin.supervisor.activitys.practitioner.TrainingAdapter;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.activitys.view.FDListView;
import com.belvalin.supervisor.entity.employee.ComEmpLicence;
import com.belvalin.supervisor.entity.employee.ComEmpTraining;
import com.belvalin.supervisor.entity.employee.ComPractitioners;
import com.belvalin.supervisor.entity.employee.EmployeeInfo;
import com.belvalin.supervisor.request.employee.EmployeeInfoRequest;
import com.belvalin.supervisor.util.ImageLoaderUtil;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

public class EmployeeInfoActivity extends BaseActivity implements ResultCallback {
    /**
     * Built with this activity as its ResultCallback, so onSuccess and onError receive the outcome
     * of execute.
     */
    private EmployeeInfoRequest loader = new EmployeeInfoRequest(this);
    private TextView credentialsCategoryText, credentialsCodeText, phoneText, emailText,
            companyText, entryDateText, resignDateText, jobDescriptionText, memoText, nameText,
            jobNumText, sexText, postText;
    /**
     * Shows getPhone, kept apart from phoneText, which shows getMobilePhone.
     */
    private TextView contractPhoneText;
    // 历史从业记录
    private PractitionerHistoryAdapter historyAdapter;
    // 类型证件信息
    private LicenceAdapter licenceAdapter;
    // 培训信息
    private TrainingAdapter trainingAdapter;
    private ImageView iconImage;
    private LinearLayout historyLayout, licenceLayout, trainingLayout, lineLayout;
    /**
     * All three lists are FDListView instances, and each gets its adapter at the end of onCreate.
     */
    private FDListView trainingList, historyList, licenceList;

    @Override
    public final void onSuccess(Object reuslt) {
        // The result arrives as an Object and is cast. A null record leaves every view as the
        // layout set it.
        EmployeeInfo info = (EmployeeInfo) reuslt;
        if (info != null) {

            // The person's name appears both as the screen title and in the name field.
            titleText.setText(info.getPersonName());

            // 从业人员基本信息
            nameText.setText(info.getPersonName());
            jobNumText.setText(info.getJobNum());
            sexText.setText(info.getSex());
            postText.setText(info.getJobRole());
            credentialsCategoryText.setText(info.getType());
            contractPhoneText.setText(info.getPhone());
            String idNumber = info.getIdNumber();
            // The id number goes in the credentials-code field, next to the type shown as the
            // credentials category.
            credentialsCodeText.setText(idNumber);
            phoneText.setText(info.getMobilePhone());
            emailText.setText(info.getEmail());
            companyText.setText(info.getCompanyName());
            entryDateText.setText(info.getOnboardDate());
            resignDateText.setText(info.getResignDate());
            jobDescriptionText.setText(info.getJobDescription());
            memoText.setText(info.getMemo());
            // The photo is requested only when a file path exists; the path is appended to the
            // image server base. With no path the image view is left untouched.
            if (!TextUtils.isEmpty(info.getFilePath())) {
                ImageLoaderUtil.displayImage("https://image.foodsafety.example/fdWebFile"
                        + info.getFilePath(), iconImage);
            }

            // 从业人员历史从业信息
            List<ComPractitioners> empHistoryList = info.getEmpHistoryList();
            // All three sections follow the same rule: a null or empty list hides the whole
            // section, and otherwise its rows are added and the list redrawn.
            if (empHistoryList != null && empHistoryList.size() != 0) {
                historyLayout.setVisibility(View.VISIBLE);
                historyAdapter.addItems(empHistoryList);
                historyAdapter.notifyDataSetChanged();
            } else {
                historyLayout.setVisibility(View.GONE);
            }

            // 人员证件类型信息
            List<ComEmpLicence> comEmpLicenceList = info.getComEmpLicenceList();
            if (comEmpLicenceList != null && comEmpLicenceList.size() != 0) {
                licenceLayout.setVisibility(View.VISIBLE);
                // lineLayout belongs to the licence section and is shown and hidden together with
                // it.
                lineLayout.setVisibility(View.VISIBLE);
                licenceAdapter.addItems(comEmpLicenceList);
                licenceAdapter.notifyDataSetChanged();
            } else {
                licenceLayout.setVisibility(View.GONE);
                lineLayout.setVisibility(View.GONE);
            }

            // 从业人员培训信息
            List<ComEmpTraining> empTrainingList = info.getEmpTrainingList();
            if (empTrainingList != null && empTrainingList.size() != 0) {
                trainingLayout.setVisibility(View.VISIBLE);
                trainingAdapter.addItems(empTrainingList);
                trainingAdapter.notifyDataSetChanged();
            } else {
                trainingLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onError(String error) {
        ToastUtil.show(error);
    }

    @Override
    public final void initView() {
        setContentView(R.layout.activity_detail_practitioners);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The id is read with getStringExtra, so the sender must put it as a String;
        // EmployeeItemClickListener converts the numeric person id for this reason.
        String id = intent.getStringExtra("id");
        // The adapters are created before the request starts, because onSuccess writes straight
        // into them.
        trainingAdapter = new TrainingAdapter(this);
        historyAdapter = new PractitionerHistoryAdapter(this);
        licenceAdapter = new LicenceAdapter(this);

        // 详情id
        loader.execute(id);

        // Layout ids for the three lists and their sections are matched to fields here. The
        // visibility of each section is decided later, in onSuccess.
        trainingList = (FDListView) findViewById(R.id.listview_training);
        historyList = (FDListView) findViewById(R.id.listview_practitioners_history);
        licenceList = (FDListView) findViewById(R.id.listview_license);
        // 基本信息
        nameText = (TextView) findViewById(R.id.text_name);
        jobNumText = (TextView) findViewById(R.id.text_job_number);
        sexText = (TextView) findViewById(R.id.text_sex);
        postText = (TextView) findViewById(R.id.text_post);
        credentialsCategoryText = (TextView) findViewById(R.id.text_credentials_category);
        credentialsCodeText = (TextView) findViewById(R.id.text_credentials_code);
        phoneText = (TextView) findViewById(R.id.text_phone_number);
        emailText = (TextView) findViewById(R.id.text_email);
        companyText = (TextView) findViewById(R.id.text_affiliaction);
        entryDateText = (TextView) findViewById(R.id.text_entry_time);
        resignDateText = (TextView) findViewById(R.id.text_turnover_time);
        jobDescriptionText = (TextView) findViewById(R.id.text_specific_division_labor);
        memoText = (TextView) findViewById(R.id.text_remark);
        contractPhoneText = (TextView) findViewById(R.id.contract_phone);

        iconImage = (ImageView) findViewById(R.id.image_practitioner_icon);

        historyLayout = (LinearLayout) findViewById(R.id.layout_history);
        licenceLayout = (LinearLayout) findViewById(R.id.layout_License);
        trainingLayout = (LinearLayout) findViewById(R.id.layout_training);
        lineLayout = (LinearLayout) findViewById(R.id.layout_line);

        // Each adapter is attached once; data reaches it later only through addItems in onSuccess.
        trainingList.setAdapter(trainingAdapter);
        historyList.setAdapter(historyAdapter);
        licenceList.setAdapter(licenceAdapter);
    }

}
