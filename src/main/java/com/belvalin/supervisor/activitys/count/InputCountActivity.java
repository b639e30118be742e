/*
 * Builds the ledger entry summary screen: counts read from a cached home object, a two-tab filter
 * bar over a grid, and a smoothed line chart of two series with filled areas. onCreate does all
 * setup in one pass: it hands the VolleyParams to the StatisticsRequest and starts it, passes the
 * agency popup to FilterRequests.loadMapList, fills the ordered type map and the tab grid, writes
 * the count texts, then builds the renderer and dataset and adds the chart view. selectTab opens
 * the popup for a tab under the grid. The four count rows open MainLedgerInputActivity with an
 * index from 0 to 3, and setParam edits the shared params by key.
 */
package com.belvalin.supervisor.activitys.count;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.contract.ListCallback;
import com.belvalin.supervisor.activitys.filter.FilterRequests;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;
import com.belvalin.supervisor.activitys.filter.TwoLevelFilterPopup;
import com.belvalin.supervisor.activitys.home.MainLedgerInputActivity;
import com.belvalin.supervisor.entity.home.HomeBody;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.request.statistics.StatisticsRequest;
import com.belvalin.supervisor.util.ObjectFileReader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer.FillOutsideLine;
import org.achartengine.renderer.XYSeriesRenderer.FillOutsideLine.Type;

/**
 * 台账录入情况界面(下拉--->map)
 * 
 */
public class InputCountActivity extends BaseActivity implements View.OnClickListener,ListCallback<String> {

	private Resources resources;
	int index;
	private GridView gridView;
	private TextView publicText;// 总量
	private TextView day30Text;
	private TextView dayText;
	private TextView weekText;
	private TextView monthText;

	private LinearLayout chartContainer;
	/**
	 * Request parameters shared by key: onCreate gives this instance to presenter, and setParam
	 * adds entries to it or removes them.
	 */
	private VolleyParams params = new VolleyParams();
	private HomeBody homeBody;
	private int registeredCount;// 注册企业总数
	/**
	 * LinkedHashMap keeps insertion order, so the type popup lists the labels in the order
	 * onCreate puts them, each mapped to its type code.
	 */
	private Map<String, String> typeMap = new LinkedHashMap<String, String>();
	private StatisticsRequest presenter = new StatisticsRequest(this);

	/**
	 * Created in onCreate; typePopup below is created only on the first selectTab(1) and reused
	 * after that.
	 */
	private TwoLevelFilterPopup agencyAdapter;
	private SingleMapPopup typePopup;
	
	/**
	 * Turns each title and the values array at the same position into one series, so values must
	 * hold at least titles.length arrays. Through CategorySeries.toXYSeries each value gets x =
	 * its position + 1, so the first value sits at x = 1.
	 */
	private static XYMultipleSeriesDataset buildDataset(String[] titles, List<double[]> values) {
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		int length = titles.length;
		for (int i = 0; i < length; i++) {
			CategorySeries series = new CategorySeries(titles[i]);
			double[] v = values.get(i);
			for (double value : v) {
				series.add(value);
			}
			dataset.addSeries(series.toXYSeries());
		}
		return dataset;
	}

	/**
	 * Adds one series renderer per color, so the series count equals colors.length; styles must be
	 * at least as long as colors, because styles[i] is read for each color. Per-series values are
	 * hidden here, and onCreate turns them back on later.
	 */
	private static void styleRenderer(XYMultipleSeriesRenderer renderer, int[] colors, PointStyle[] styles) {
		renderer.setAxisTitleTextSize(16);// 坐标轴上字体的大小
		renderer.setChartTitleTextSize(20);// 标题字体的大小
		renderer.setLabelsTextSize(40);// 数字或说明的字体大小
		renderer.setLegendTextSize(40);// 图例中文字描述的字体大小
		renderer.setPointSize(5f);// 表示图中点的大小
		renderer.setZoomEnabled(false, false);
		renderer.setMargins(new int[] { 40, 80, 80, 0 }); // 设置图表四周的空白， 排序方式为上左下右
		int length = colors.length;
		for (int i = 0; i < length; i++) {
			XYSeriesRenderer r = new XYSeriesRenderer();
			r.setChartValuesTextSize(0);
			r.setDisplayChartValues(false);
			r.setColor(colors[i]);
			r.setPointStyle(styles[i]);
			renderer.addSeriesRenderer(r);
		}

	}
	
	/**
	 * Shows the popup for the given tab under the grid, marks that tab selected, redraws the bar,
	 * then sets a new callback carrying the index. Index 0 does nothing while agencyAdapter is
	 * null, index 1 builds typePopup from typeMap only on first use, and any other index is
	 * ignored.
	 */
	protected final void selectTab(int index) {
		switch (index) {
		case 0:
			if (agencyAdapter != null) {
				agencyAdapter.show(gridView, 0, 0);
				tabAdapter.setSelectedIndex(index);
				tabAdapter.notifyDataSetChanged();
				agencyAdapter.setListener(new AreaSelectCallback(InputCountActivity.this,index));
			}
			break;
		case 1:
			if (typePopup == null) {
				typePopup = new SingleMapPopup(this);
				typePopup.setData(typeMap);
			}
			typePopup.show(gridView, 0, 0);
			tabAdapter.setSelectedIndex(index);
			tabAdapter.notifyDataSetChanged();
			typePopup.setListener(new CompanyTypeSelectCallback(InputCountActivity.this,index));
			break;
		default:
			break;
		}
	}
	
	@Override
	protected final void initView() { 
		setContentView(R.layout.activity_input_count);
	}
	
	/**
	 * Tab bar adapter holding the agency and type titles; assigned in onCreate and read by
	 * selectTab.
	 */
	FilterAdapter tabAdapter ;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = getResources();
		gridView = (GridView) findViewById(R.id.gridview);
		chartContainer = (LinearLayout) findViewById(R.id.linearLayout_area_chart);
		publicText = (TextView) findViewById(R.id.text_public);
		day30Text = (TextView) findViewById(R.id.text_30_day);
		dayText = (TextView) findViewById(R.id.text_day);
		weekText = (TextView) findViewById(R.id.text_week);
		monthText = (TextView) findViewById(R.id.text_month);
		
		// The params are handed over before the request is started with execute.
		presenter.setParams(params);
		presenter.execute("");
		agencyAdapter = new TwoLevelFilterPopup(this,getString(R.string.all_agencies));
		FilterRequests.loadMapList(1, "https://fdaapi.foodsafety.example/fdAppSupervisor/home/findOrgByOrgId",agencyAdapter);
		// The first entry maps to an empty value, which setParam treats as removing the key rather
		// than sending it.
		typeMap.put("全部类型", "");
		typeMap.put("中型以上", "1");
		typeMap.put("学校食堂", "2");
		typeMap.put("中央厨房", "3");
		typeMap.put("集体用餐配送中心", "4");
		typeMap.put("其他", "5");
		tabAdapter = new FilterAdapter(this);
		String[] titles = { getString(R.string.all_agencies), getString(R.string.all_type) };
		tabAdapter.setItems(titles);
		// One column per title, so the two tabs sit side by side.
		gridView.setNumColumns(titles.length);
		gridView.setAdapter(tabAdapter);
		
		titleText.setText("台账录入情况"); 
		// Falls back to 0 when the launching intent carries no index extra.
		index = getIntent().getIntExtra("index", 0);
			
		 /* 读取首页的数据  */
		homeBody = (HomeBody) ObjectFileReader.readObject("superFile");
        // When the read gives null, the count texts keep whatever the layout sets.
        if (homeBody != null) {
			registeredCount = homeBody.getTotalRegCompanyCount();
			publicText.setText("注册企业" + (registeredCount ) + "家");
			// Unlike the total, these four rows show only the number followed by 家.
			day30Text.setText("" + (homeBody.getUnrecordInputBatchCount()) + "家");
			dayText.setText("" + (homeBody.getRecordCompanyCountByDay()) + "家");
			weekText.setText("" + (homeBody.getRecordCompanyCountByWeek()) + "家");
			monthText.setText("" + (homeBody.getRecordCompanyCountByMonth()) + "家");
        }

		// 第一步:准备好数据
		// Y轴刻度标签
		List<String> xValue = new ArrayList<String>();
		// These six texts become y labels at 0, 2000, and so on up to 10000, in the loop below.
		xValue.add("0k");
		xValue.add("2k");
		xValue.add("4k");
		xValue.add("6k");
		xValue.add("8k");
		xValue.add("10k");

		// X轴刻度标签
		List<String> yearValues = new ArrayList<String>();
		// Twelve x labels for x positions 1 to 12; the same six dates appear twice, in this order.
		yearValues.add("2/28");
		yearValues.add("3/6");
		yearValues.add("3/16");
		yearValues.add("3/20");
		yearValues.add("3/27");
		yearValues.add("4/3");
		yearValues.add("2/28");
		yearValues.add("3/6");
		yearValues.add("3/16");
		yearValues.add("3/20");
		yearValues.add("3/27");
		yearValues.add("4/3");

		String[] seriesTitles = new String[] { "注册企业的总数", "台账录入企业数" };
		List<double[]> values = new ArrayList<double[]>();
		// 注册企业的总数
		double[] datas1 = new double[] { 14230, 12300, 14240, 15244, 14900, 12200, 11030, 12000, 12500, 15500, 14600,
				15000, 12500, 15500, 14600, 15000 };
		// 台账录入企业数
		double[] datas2 = new double[] { 10230, 10900, 11240, 12540, 13500, 14200, 12530, 11200, 10500, 12500, 11600,
				13500, 12500, 15500, 14600, 15000 };
		// Order matters: datas1 becomes series 0 and datas2 series 1, matched by position to
		// seriesTitles and colors. Each array holds 16 values at x = 1 to 16, while the x range
		// set below first shows 0.75 to 12.25, with horizontal panning enabled.
		values.add(datas1);
		values.add(datas2);
		// colors[i] goes to series i, so the registered total is drawn in blue and the entry count
		// in cyanine.
		int[] colors = new int[] { resources.getColor(R.color.chart_blue), resources.getColor(R.color.chart_cyanine) };
		PointStyle[] styles = new PointStyle[] { PointStyle.POINT, PointStyle.POINT };

		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

		/******** 应用样式 *********/
		styleRenderer(renderer, colors, styles);
		renderer.setChartTitle("");
		renderer.setXTitle(""); // 设置X轴的标题
		renderer.setYTitle("");
		// 0.75 to 12.25 leaves a quarter unit on each side of the points at x = 1 and x = 12.
		renderer.setXAxisMin(0.75); // 横坐标最小值
		renderer.setXAxisMax(12.25); // 横坐标最大值
		renderer.setYAxisMin(0); // 纵坐标最小值
		renderer.setYAxisMax(24000); // 纵坐标最大值
		renderer.setAxesColor(Color.GRAY); // 坐标轴颜色
		renderer.setLabelsColor(Color.LTGRAY); // 设置标签颜色
		renderer.setDisplayChartValues(false); // 不显示每个点的值
		renderer.setInScroll(true);
		renderer.setTextTypeface("sans_serif", Typeface.BOLD); // 字体
		renderer.setAntialiasing(true);
		renderer.setClickEnabled(false);
		// This later call replaces the gray set above, so the axes are drawn in black.
		renderer.setAxesColor(Color.BLACK);
		renderer.setBackgroundColor(Color.TRANSPARENT);
		renderer.setMarginsColor(Color.WHITE);
		renderer.setXLabelsAlign(Paint.Align.CENTER);
		renderer.setYLabelsAlign(Paint.Align.RIGHT);
		renderer.setPanEnabled(true, false); // 可以左右移动,false:垂直方向禁止滚动
		renderer.setXLabelsColor(resources.getColor(R.color.text_black));// 设置刻度颜色
		renderer.setYLabelsColor(0, resources.getColor(R.color.text_black));// 设置刻度颜色
		renderer.setFitLegend(true);
		// Zero automatic labels on both axes, so only the text labels added below are drawn.
		renderer.setXLabels(0);
		renderer.setYLabels(0);
		// 显示横坐标
		for (int i = 0; i < yearValues.size(); i++) {
			// Date i sits at x = i + 1, the x of the matching data point.
			renderer.addXTextLabel(i + 1, yearValues.get(i));
		}
		// 显示纵坐标
		for (int i = 0; i < xValue.size(); i++) {
			// y = 2000 * i, so "0k" is at 0, "2k" at 2000, up to "10k" at 10000.
			renderer.addYTextLabel(2000 * i, xValue.get(i));
		}
		// Equals colors.length, because styleRenderer added one series renderer per color.
		int length = renderer.getSeriesRendererCount();
		// 设置背景图
		for (int i = 0; i < length; i++) {
			XYSeriesRenderer seriesRenderer = (XYSeriesRenderer) renderer.getSeriesRendererAt(i);
			// 设置色阶
			if (i == length - 2) {
				FillOutsideLine fillOutsideLine = new FillOutsideLine(Type.BOUNDS_ALL);
				fillOutsideLine.setColor(resources.getColor(R.color.chart_cyanine));
				seriesRenderer.addFillOutsideLine(fillOutsideLine);
			}
			if (i == length - 1) {
				FillOutsideLine fillOutsideLine = new FillOutsideLine(Type.BOUNDS_ALL);
				fillOutsideLine.setColor(resources.getColor(R.color.chart_blue));
				seriesRenderer.addFillOutsideLine(fillOutsideLine);
			}
			seriesRenderer.setLineWidth(2.5f);
			// Replaces the hidden values set in styleRenderer, so each point's value is drawn at
			// text size 10.
			seriesRenderer.setDisplayChartValues(true);
			seriesRenderer.setChartValuesTextSize(10f);// 每个点的值的大小
		}
		// One chart view draws the whole dataset with the shared renderer.
		XYMultipleSeriesDataset buildDataset = buildDataset(seriesTitles, values);// 读取数据
		// 0.5f is the smoothness of the cubic line.
		View view = ChartFactory.getCubeLineChartView(this, buildDataset, renderer, 0.5f);
		chartContainer.addView(view);
		
		findViewById(R.id.layout_30_day).setOnClickListener(this);
		findViewById(R.id.layout_day).setOnClickListener(this);
		findViewById(R.id.layout_week).setOnClickListener(this);
		findViewById(R.id.layout_month).setOnClickListener(this);
		leftImage.setOnClickListener(new ResultClickListener(this));
		gridView.setOnItemClickListener(new InputItemClickListener(this));
	}
	
	/**
	 * Both ListCallback methods have empty bodies, so a result or error passed to them changes
	 * nothing on this screen.
	 */
	@Override
	public final void onSuccess(List<String> s) {
	}
	
	@Override
	public final void onError(String s) {
	}

	/**
	 * Puts value under the key index, or removes that key when value is null or empty, so a blank
	 * choice drops the key instead of sending an empty value.
	 */
	protected final void setParam(String value,String index){
		if(TextUtils.isEmpty(value)){
			params.remove(index);
		}else{
			params.put(index,value);
		}
	}

	@Override
	public void onClick(View v) {
		// Stays null for any id not listed below, and in that case nothing is started.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.layout_30_day:
			intent = new Intent(this, MainLedgerInputActivity.class);
			intent.putExtra("index", 0);// 0未录入30天 1已录入天 2已录入周 3已录入月
			break;
		case R.id.layout_day:
			intent = new Intent(this, MainLedgerInputActivity.class);
			intent.putExtra("index", 1);
			break;
		case R.id.layout_week:
			intent = new Intent(this, MainLedgerInputActivity.class);
			intent.putExtra("index", 2);
			break;
		case R.id.layout_month:
			intent = new Intent(this, MainLedgerInputActivity.class);
			intent.putExtra("index", 3);
			break;
		default:
			break;
		}
		if (intent != null) {
			startActivity(intent);
		}
	}

}
