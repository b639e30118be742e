/*
 * Shows the home dashboard (region name, registered-company count, three warning counts and four
 * record counts) and routes taps to other screens. A HomeRequest, built with the fragment as its
 * ResultCallback, runs once in onCreate and again on each pull-down through HomeRefreshListener.
 * Its answer lands in onSuccess or onError, and both end the refresh spinner. onSuccess fills the
 * text views, keeps the body in homeBody and writes it to the object file; onCreateView refills
 * the views from homeBody when the view is rebuilt while the fragment instance survives. Taps
 * either start an activity or, for the warning counts, switch MainActivity's tab.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.MainActivity;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.activitys.count.InputCountActivity;
import com.belvalin.supervisor.activitys.count.LoginCountActivity;
import com.belvalin.supervisor.activitys.employee.EmployeeActivity;
import com.belvalin.supervisor.activitys.trace.ProductTraceActivity;
import com.belvalin.supervisor.activitys.user.UnitSearchActivity;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshScrollView;
import com.belvalin.supervisor.entity.home.HomeBody;
import com.belvalin.supervisor.request.HomeRequest;
import com.belvalin.supervisor.util.ObjectFileReader;
import com.belvalin.supervisor.util.ToastUtil;

/**
 * 首页Fragment
 */
public class HomeFragment extends Fragment implements View.OnClickListener, ResultCallback {

    /**
     * Package-private so HomeRefreshListener can rerun the same request; it was built with this
     * fragment as its callback, so each answer comes back to onSuccess or onError.
     */
    final HomeRequest presenter = new HomeRequest(this);
    private String regionName;

    private Context context;
    private TextView regionText;
    private TextView userSearchText;
    private TextView practitionersText;
    private TextView ingredientsText;
    private TextView staffWarnText;
    private TextView ledgerWarnText;
    private TextView licenseWarnText;
    private TextView publicText;
    private TextView thirtyDayText;
    private TextView dayText;
    private TextView weekText;
    private TextView monthText;
    private PullToRefreshScrollView refreshLayout;
    private int regCompanyCount;
    /**
     * Last successful body. It stays null until the first answer, and onCreateView uses it to
     * repopulate a recreated view.
     */
    private HomeBody homeBody;

    @Override
    public final void onSuccess(Object object) {
        // Cast without a type check, so the request must hand back a HomeBody or null. A null body
        // leaves every label as it was, though the refresh still ends above.
        HomeBody body = (HomeBody) object;
        refreshLayout.onRefreshComplete();
        if (body != null) {
            regionName = body.getCurrentRegionName();
            regionText.setText(regionName);
            regCompanyCount = body.getTotalRegCompanyCount();
            // A total of 12, for example, reads 注册企业12家; the warning counts below render the same
            // way, as 人员预警(3) and so on.
            publicText.setText("注册企业" + regCompanyCount + "家");

            int totalPersonWarnCompanyCount = body.getTotalPersonWarnCompanyCount();
            staffWarnText.setText("人员预警(" + totalPersonWarnCompanyCount + ")");

            int totalLedgerWarnCompanyCount = body.getTotalLedgerWarnCompanyCount();
            ledgerWarnText.setText("台账预警(" + totalLedgerWarnCompanyCount + ")");

            int totalLicenceWarnCompanyCount = body.getTotalLicenceWarnCompanyCount();
            licenseWarnText.setText("证照预警(" + totalLicenceWarnCompanyCount + ")");

            dayText.setText(body.getRecordCompanyCountByDay() + "家");
            // The thirty-day cell is filled from the unrecorded input batch count, while the day,
            // week and month cells use record counts by period.
            thirtyDayText.setText(body.getUnrecordInputBatchCount() + "家");
            weekText.setText(body.getRecordCompanyCountByWeek() + "家");
            monthText.setText(body.getRecordCompanyCountByMonth() + "家");

            // Kept so onCreateView can redraw these figures without a new request.
            homeBody = body;
            // InputCountActivity shows the same figures from this file.
            ObjectFileReader.writeObject("superFile", body);
        }
    }

    @Override
    public final void onError(String mesage) {
        ToastUtil.show(mesage);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Cast on every tap, so the fragment must be hosted by MainActivity or any click throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) getActivity();
        switch (v.getId()) {
            case R.id.text_user_grea: // 查询用户
                intent = new Intent(context, UnitSearchActivity.class);
                break;
            case R.id.text_practitioners: // 从业人员
                intent = new Intent(context, EmployeeActivity.class);
                break;
            case R.id.text_ingredients_retroactive: // 成分溯源
                intent = new Intent(context, ProductTraceActivity.class);
                break;
            case R.id.text_staff_warn: // 人员预警
                // Warning taps leave intent null and instead switch MainActivity to tab 1, with
                // sub-index 0, 1 or 2 for staff, ledger and licence warnings.
                mainActivity.switchToTab(1, 0);
                break;
            case R.id.text_ledger_warn: // 台账预警
                mainActivity.switchToTab(1, 1);
                break;
            case R.id.text_license_warn: // 证照预警
                mainActivity.switchToTab(1, 2);
                break;
            // The "index" extra MainLedgerInputActivity receives: layout_30_day 0, layout_day 1,
            // layout_week 2, layout_month 3.
            case R.id.layout_day:
                intent = new Intent(context, MainLedgerInputActivity.class);
                intent.putExtra("index", 1);
                break;
            case R.id.layout_month:
                intent = new Intent(context, MainLedgerInputActivity.class);
                intent.putExtra("index", 3);
                break;
            case R.id.layout_week:
                intent = new Intent(context, MainLedgerInputActivity.class);
                intent.putExtra("index", 2);
                break;
            case R.id.layout_30_day:
                intent = new Intent(context, MainLedgerInputActivity.class);
                intent.putExtra("index", 0);
                break;
            case R.id.text_public: // 注册企业
                intent = new Intent(context, LoginCountActivity.class);
                break;
            case R.id.text_input_count: // 台账录入情况
                intent = new Intent(context, InputCountActivity.class);
                break;
            default:

                break;
        }
        // Null for the three warning cases and for ids with no case, so those start nothing.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate rather than onCreateView, so the request runs once per fragment
        // instance and is not repeated each time the view is rebuilt.
        presenter.execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // The host activity is kept as the context for the Intents built in onClick.
        context = getActivity();
        regionText = (TextView) rootView.findViewById(R.id.text_left);
        userSearchText = (TextView) rootView.findViewById(R.id.text_user_grea);
        practitionersText = (TextView) rootView.findViewById(R.id.text_practitioners);
        ingredientsText = (TextView) rootView.findViewById(R.id.text_ingredients_retroactive);
        staffWarnText = (TextView) rootView.findViewById(R.id.text_staff_warn);
        ledgerWarnText = (TextView) rootView.findViewById(R.id.text_ledger_warn);
        licenseWarnText = (TextView) rootView.findViewById(R.id.text_license_warn);
        publicText = (TextView) rootView.findViewById(R.id.text_public);
        thirtyDayText = (TextView) rootView.findViewById(R.id.text_30_day);
        dayText = (TextView) rootView.findViewById(R.id.text_day);
        weekText = (TextView) rootView.findViewById(R.id.text_week);
        monthText = (TextView) rootView.findViewById(R.id.text_month);

        // The four period rows are listened to as whole layouts, matching the layout ids in
        // onClick rather than the inner text views.
        rootView.findViewById(R.id.layout_30_day).setOnClickListener(this);
        rootView.findViewById(R.id.layout_day).setOnClickListener(this);
        rootView.findViewById(R.id.layout_week).setOnClickListener(this);
        rootView.findViewById(R.id.layout_month).setOnClickListener(this);


        refreshLayout = (PullToRefreshScrollView) rootView.findViewById(R.id.scrollView);

        userSearchText.setOnClickListener(this);
        practitionersText.setOnClickListener(this);
        ingredientsText.setOnClickListener(this);

        publicText.setOnClickListener(this);
        rootView.findViewById(R.id.text_input_count).setOnClickListener(this);
        staffWarnText.setOnClickListener(this);
        ledgerWarnText.setOnClickListener(this);
        licenseWarnText.setOnClickListener(this);
        // Pulling the scroll view down reruns presenter through HomeRefreshListener.
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));

        // Repeats the rendering in onSuccess from the cached body, so a change to one label format
        // has to be made in both places.
        if (homeBody != null) {
            regionName = homeBody.getCurrentRegionName();
            regionText.setText(regionName);

            regCompanyCount = homeBody.getTotalRegCompanyCount();
            publicText.setText("注册企业" + regCompanyCount + "家");

            int totalPersonWarnCompanyCount = homeBody.getTotalPersonWarnCompanyCount();
            staffWarnText.setText("人员预警(" + totalPersonWarnCompanyCount + ")");

            int totalLedgerWarnCompanyCount = homeBody.getTotalLedgerWarnCompanyCount();
            ledgerWarnText.setText("台账预警(" + totalLedgerWarnCompanyCount + ")");

            int totalLicenceWarnCompanyCount = homeBody.getTotalLicenceWarnCompanyCount();
            licenseWarnText.setText("证照预警(" + totalLicenceWarnCompanyCount + ")");

            dayText.setText(homeBody.getRecordCompanyCountByDay() + "家");
            thirtyDayText.setText(homeBody.getUnrecordInputBatchCount() + "家");
            weekText.setText(homeBody.getRecordCompanyCountByWeek() + "家");
            monthText.setText(homeBody.getRecordCompanyCountByMonth() + "家");
        }
        return rootView;
    }
}
