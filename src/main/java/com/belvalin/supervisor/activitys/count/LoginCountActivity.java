/*
 * Shows a registration-statistics screen: a two-cell filter grid above a stacked bar chart built
 * from constant numbers. A tap on a cell goes through LoginItemClickListener to showFilterPopup,
 * which opens that cell's popup, marks the cell selected and attaches a callback bound to the
 * cell's position. The callbacks write the chosen label back into filterAdapter and pass the
 * chosen value to putParam, which keeps requestParams in step with the filters. onCreate builds
 * the chart once from buildDataset and buildRenderer and adds it to chartContainer.
 */
package com.belvalin.supervisor.activitys.count;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint.Align;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.contract.ListCallback;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.request.statistics.NoopRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart.Type;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class LoginCountActivity extends BaseActivity implements ListCallback<String> {

	/**
	 * Company-type filter entries, mapping label to request value; LinkedHashMap keeps the order
	 * in which onCreate puts them.
	 */
	private Map<String, String> typeMap = new LinkedHashMap<String, String>();
	/**
	 * Agency filter entries in the same label-to-value form; the first entry maps to an empty
	 * value, which putParam treats as no filter.
	 */
	private Map<String, String> agencyMap = new LinkedHashMap<String, String>();
	private Resources resources;
	NoopRequest presenter = new NoopRequest(this);
	/**
	 * Package-private because LoginAreaCallback and LoginCompanyTypeCallback update its cells and
	 * its selected index.
	 */
	FilterAdapter filterAdapter;
	private GridView gridView;
	private LinearLayout chartContainer;
	private SingleMapPopup agencyPopup;
	private SingleMapPopup typePopup;
	/**
	 * Current filter values by key (supervisorArea, companyTypeId), changed only through putParam.
	 */
	private VolleyParams requestParams = new VolleyParams();
 
	/**
	 * Turns each pair of titles[i] and values.get(i) into one series. values needs at least
	 * titles.length arrays, or get throws IndexOutOfBoundsException; here two titles meet two
	 * arrays of twelve values.
	 */
	private static XYMultipleSeriesDataset buildDataset(String[] titles, List<double[]> values) {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        int length = titles.length;
        for (int i = 0; i < length; i++) {
          CategorySeries series = new CategorySeries(titles[i]);
          double[] v = values.get(i);
          int seriesLength = v.length;
          for (int k = 0; k < seriesLength; k++) {
        	  series.add(v[k]);
          }
          dataset.addSeries(series.toXYSeries());
        }
        return dataset;
      }
      
      /**
       * Adds one series renderer per color, in order, so colors[i] paints series i; onCreate reads
       * renderers 0 and 1, so at least two colors are needed.
       */
      private static XYMultipleSeriesRenderer buildRenderer(int[] colors) {
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.setAxisTitleTextSize(16);
        renderer.setChartTitleTextSize(20);
        renderer.setLabelsTextSize(40);
        renderer.setLegendTextSize(40);
        int length = colors.length;
        for (int i = 0; i < length; i++) {
          SimpleSeriesRenderer r = new SimpleSeriesRenderer();
          r.setChartValuesTextSize(30);
          r.setColor(colors[i]);
          renderer.addSeriesRenderer(r);
        }
        return renderer;
      }
      
      @Override
      protected void onCreate(Bundle savedInstanceState) {
    	  super.onCreate(savedInstanceState);
    	  resources = getResources(); 
    	  gridView = (GridView) findViewById(R.id.gridview);
    	  chartContainer = (LinearLayout) findViewById(R.id.linearLayout_area_chart);
    	  typeMap.put("全部类型", "");
    	  typeMap.put("中型以上", "1");
    	  typeMap.put("学校食堂", "2");
    	  typeMap.put("中央厨房", "3");
    	  typeMap.put("集体用餐配送中心", "4");
    	  typeMap.put("其他", "5");
      
    	  agencyMap.put("全部机构", "");
    	  agencyMap.put("徐汇分局", "1");
    	  agencyMap.put("长宁分局", "2");
    	  agencyMap.put("普陀分局", "3");
    	  agencyMap.put("闸北分局", "4");
    	  agencyMap.put("虹口分局", "5");
    	  agencyMap.put("黄埔分局", "6");
    	  agencyMap.put("杨埔分局", "7");
    	  agencyMap.put("静安分局", "8");
    	   
		  filterAdapter = new FilterAdapter(this);
		  // Cell 0 is the agency filter and cell 1 the type filter; the switch in showFilterPopup
		  // relies on this order.
		  String[] items = new String[] { getString(R.string.all_agencies), getString(R.string.all_type) };
		  filterAdapter.setItems(items);
		  gridView.setNumColumns(items.length);
		  gridView.setAdapter(filterAdapter);
    	  titleText.setText("总体注册情况统计");
    	  
	      List<String> yLabels = new ArrayList<String>();
	      yLabels.add("2k");
	      yLabels.add("4k");
	      yLabels.add("6k");
	      yLabels.add("8k");
	      yLabels.add("10k");
	      yLabels.add("12k");
	      yLabels.add("14k");
	      yLabels.add("16k");
	      yLabels.add("18k");
	      yLabels.add("20k");
	      yLabels.add("22k");
	      yLabels.add("24k");
	      
	      List<String> xLabels = new ArrayList<String>();
	      xLabels.add("浦东");
	      xLabels.add("浦东");
	      xLabels.add("浦东");
	      xLabels.add("浦东");
	      xLabels.add("浦东");
	      xLabels.add("浦东");
	      xLabels.add("浦东");
	      xLabels.add("浦东");
	      
	      String[] titles = new String[] { "持证数", "注册数" };
	      List<double[]> values = new ArrayList<double[]>();
	      // Twelve values per series; the largest, 22030, stays below the y maximum of 24000 set
	      // below.
	      values.add(new double[] { 14230, 12300, 14240, 15244, 15900, 19200, 22030, 21200, 19500, 15500, 12600, 14000 });
	      values.add(new double[] { 5230, 7300, 9240, 10540, 7900, 9200, 12030, 11200, 9500, 10500, 11600, 13500 });
	      int[] colors = new int[] { resources.getColor(R.color.chart_cyanine), resources.getColor(R.color.chart_blue) };

	      XYMultipleSeriesRenderer renderer = buildRenderer(colors);
	      renderer.setChartTitle("");
	      renderer.setXTitle("");
	      renderer.setYTitle("");
	      // The x range from 0.5 to 12.5 gives twelve slots, each one unit wide, one per value in
	      // each series.
	      renderer.setXAxisMin(0.5);
	      renderer.setXAxisMax(12.5);
	      renderer.setYAxisMin(0);
	      renderer.setYAxisMax(24000);
	      renderer.setAxesColor(Color.GRAY);
	      renderer.setLabelsColor(Color.LTGRAY);
	      renderer.getSeriesRendererAt(0).setDisplayChartValues(true);
	      renderer.getSeriesRendererAt(1).setDisplayChartValues(true);
	      
		  renderer.setAntialiasing(true);
	      renderer.setAxesColor( Color.BLACK );
	      renderer.setBackgroundColor(Color.TRANSPARENT);
	      renderer.setMarginsColor(Color.WHITE);
	      renderer.setXLabelsAlign(Align.RIGHT);
	      renderer.setYLabelsAlign(Align.RIGHT);
	      renderer.setPanEnabled(true, false);
		  renderer.setXLabelsColor( resources.getColor( R.color.text_black ) );
		  renderer.setYLabelsColor( 0, resources.getColor( R.color.text_black ) );
		  renderer.setFitLegend(true);
		  renderer.setZoomRate(1.1f);
		  renderer.setBarSpacing(1);
	      renderer.setMargins( new int[] { 40, 80, 80, 50 } );
	      // Zero automatic labels on both axes, so only the text labels added below are drawn.
	      renderer.setXLabels(0);
	      renderer.setYLabels(0);
	      // Label i sits at i + 1.5, so the first is at 1.5 and the eighth at 8.5, inside the
	      // range of 0.5 to 12.5.
	      for( int i = 0; i < xLabels.size(); i++ ) {
  		    renderer.addXTextLabel( i + 1.5, xLabels.get( i ) );
	      }
	      for( int i = 0; i < yLabels.size(); i++ ) {
	    	// Evenly spaced labels: 24000 / 12 = 2000, so label i sits at 2000 * (i + 1) (2000, 4000, ...
	    	// 24000).
	    	double yl = renderer.getYAxisMax() / yLabels.size();
  		    renderer.addYTextLabel( yl * ( i + 1 ), yLabels.get( i ) );
	      }
   
	      // STACKED draws both series at the same x positions rather than side by side.
	      GraphicalView graphicalView = ChartFactory.getBarChartView(this,
	          buildDataset(titles, values), renderer, Type.STACKED);
	      chartContainer.addView(graphicalView);

	      gridView.setOnItemClickListener(new LoginItemClickListener(this));
 
    }
    
    /**
     * Position 0 opens the agency popup, 1 the type popup, and any other position does nothing.
     * Each popup is created and filled once, then reused; its listener is replaced on every open
     * with a callback that carries the position, so the pick lands in that cell.
     */
    protected final void showFilterPopup( int position ) {
		switch (position) {
		case 0:
			if (agencyPopup == null) {
				agencyPopup = new SingleMapPopup(this);
				agencyPopup.setData(agencyMap);
			}
			agencyPopup.show(gridView, 0, 0);
			// The cell stays marked as selected until the callback's onCancel resets the index to
			// -1; a pick leaves it marked.
			filterAdapter.setSelectedIndex(position);
			filterAdapter.notifyDataSetChanged();
			agencyPopup.setListener(new LoginAreaCallback( this, position ) );
			break;
		case 1:
			if (typePopup == null) {
				typePopup = new SingleMapPopup(this);
				typePopup.setData(typeMap);
			}
			typePopup.show(gridView, 0, 0);
			filterAdapter.setSelectedIndex(position);
			filterAdapter.notifyDataSetChanged();
			typePopup.setListener(new LoginCompanyTypeCallback( this, position ) );
			break;
		default:
			break;
		}
    }

    /**
     * Empty or null values remove the key instead of storing an empty filter; for example, an
     * empty supervisorArea drops the agency filter while companyTypeId stays.
     */
    protected final void putParam( String value, String key ) {
		if (TextUtils.isEmpty(value))
			requestParams.remove(key);
		else
			requestParams.put(key, value);
	} 

	@Override
	public final void onSuccess(List<String> list) { 
		 
	}

	@Override
	public final void onError(String msg) {
		
	}
 
	@Override
	protected final void initView() {
		setContentView( R.layout.activity_login_count );
	}
}
