/*
 * Shows a month calendar in a drop-down PopupWindow that dims the activity window while open. init
 * builds the first page, a seven-column GridView fed by a CalendarAdapter for the current offsets,
 * inside a ViewFlipper, and it must run before show. A step to the next or previous month builds a
 * new grid and adapter, flips to it and removes the old page, so the flipper holds a single child.
 * A picked date reaches the DialogCallback through notifyDateSelected, and every dismissal reports
 * onCancel.
 */
package com.belvalin.supervisor.activitys.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.view.calendar.CalendarAdapter;
import com.belvalin.supervisor.callback.DialogCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CalendarPopup implements View.OnClickListener {

    GestureDetector gestureDetector = null;
    CalendarAdapter calendarAdapter = null;

    private ViewFlipper flipper = null;
    private GridView grid = null;
    /**
     * Month offset passed to every new CalendarAdapter; next adds one, previous subtracts one, and
     * init reuses whatever value it holds.
     */
    int monthOffset = 0;
    int yearOffset = 0;
    String todayDate = "";

    /**
     * Never reassigned, so the button handlers always flip with index 0.
     */
    private int flipIndex = 0;

    private Activity activity;
    private View contentView;
    private PopupWindow popupWindow;
    private TextView monthTitle;
    private ImageView prevButton;
    private ImageView nextButton;
    DialogCallback callback;

    @SuppressLint("InflateParams")
	public CalendarPopup( Activity context ) { 
    	this.activity = context;
		LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		contentView = layoutInflater.inflate(R.layout.popup_window_calendar, null);
    }

    /**
     * The order matters: the new page is added at index + 1 (1 here, after the page shown),
     * showNext moves to it, and then removeViewAt(0) drops the old page so only one grid remains.
     */
    private void showNextMonth( int index ) {
        createGrid(); 
        monthOffset++;
        calendarAdapter = new CalendarAdapter(activity, monthOffset, yearOffset, todayDate);
        grid.setAdapter( calendarAdapter );
        updateTitle( monthTitle );
        flipper.addView(grid, index + 1);
        flipper.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.calendar_push_left_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.calendar_push_left_out));
        flipper.showNext();
        flipper.removeViewAt(0); 
    }

    /**
     * Builds the title as year, 年, month, 月 and a tab from the adapter just built, so call it only
     * after calendarAdapter has been replaced.
     */
    private void updateTitle( TextView monthTitle ) {
        StringBuffer textDate = new StringBuffer();
        textDate.append(calendarAdapter.getShowYear()).append("年").append(calendarAdapter.getShowMonth()).append("月\t");
        monthTitle.setText(textDate);
    }

    /**
     * Flips with index 0, whatever index is given.
     */
    static void flipToNextMonth( CalendarPopup popup, int index ) {
        popup.showNextMonth( 0 );
    }

    /**
     * 通知回调选中的日期
     */
    static void notifyDateSelected( CalendarPopup popup, String value, String text ) {
        // Nothing happens when no callback is set; value and text go to showMessage in that order.
        if( popup.callback != null ) {
            popup.callback.showMessage( value, text );
        }
    }

    /**
     * With one child at 0, the new page goes to 1, and showPrevious wraps from 0 back to the last
     * child, 1, which is the new page; removeViewAt(0) then drops the old one.
     */
    final void showPreviousMonth( int index ) {
        createGrid();
        monthOffset--;
        calendarAdapter = new CalendarAdapter(activity, monthOffset, yearOffset, todayDate);
        grid.setAdapter( calendarAdapter );
        updateTitle( monthTitle ); 
        flipper.addView(grid, index + 1);
        flipper.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.calendar_push_right_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.calendar_push_right_out));
        flipper.showPrevious();
        flipper.removeViewAt(0); 
    }

    static void flipToPreviousMonth( CalendarPopup popup, int index ) {
        popup.showPreviousMonth( 0 );
    }

    /**
     * Builds a fresh page with its own touch and item-click listeners bound to this popup. Callers
     * set the adapter afterwards, and the transparent selector hides the default tap highlight.
     */
    @SuppressLint("ClickableViewAccessibility")
	private void createGrid() {
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT );
        grid = new GridView( activity );
        grid.setNumColumns(7);
        grid.setGravity(Gravity.CENTER);
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        grid.setOnTouchListener( new GestureTouchListener(this) );
        grid.setOnItemClickListener(new SelectItemClickListener(this));
        grid.setLayoutParams( params );
    }

    /**
     * Puts monthOffset back to 0, its starting value, so the next adapter built uses offset 0.
     */
    static void resetMonthOffset( CalendarPopup popup, int offset ) {
        popup.monthOffset = 0;
    }

    static void resetYearOffset( CalendarPopup popup, int offset ) {
        popup.yearOffset = 0;
    }

    /**
     * 初始化日历控件
     */
    public final void init() {
    	// Locale.CHINA pins the digits and calendar used by the format, so todayDate does not vary
    	// with the device locale.
    	todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new  Date());
        monthTitle = (TextView) contentView.findViewById(R.id.currentMonth); 
        prevButton = (ImageView) contentView.findViewById(R.id.prevMonth); 
        nextButton = (ImageView) contentView.findViewById(R.id.nextMonth); 
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this); 
        gestureDetector = new GestureDetector(activity, new SwipeGestureListener(this)); 
        flipper = (ViewFlipper) contentView.findViewById(R.id.flipper);
        // Clears the pages from an earlier init so that repeated calls do not pile up grids.
        flipper.removeAllViews();
        // The adapter is built before createGrid and set right after it; updateTitle reads the
        // adapter, so it must exist first.
        calendarAdapter = new CalendarAdapter(activity, monthOffset, yearOffset, todayDate);
        createGrid();
        grid.setAdapter( calendarAdapter );
        flipper.addView( grid, 0 );
        updateTitle( monthTitle );
        contentView.setOnTouchListener( new ListTouchDismissListener(this) );
    }

    /**
     * Does nothing while a window is already showing. Each new window is focusable (the last
     * constructor argument is true), drops below the anchor at offset 0, 0 whatever x and y are,
     * and dims the activity to alpha 0.85.
     */
    public final void show(View anchors, int x, int y) {
		if (popupWindow == null || !popupWindow.isShowing()) {
			popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
			// Runs for dismissals that do not go through dismiss() below: it reports onCancel and
			// restores full alpha.
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if( callback != null ) {
						callback.onCancel();
					}
					WindowManager.LayoutParams params = activity.getWindow().getAttributes();
					params.alpha = 1f;
					activity.getWindow().setAttributes(params);
				}
			});
			WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
			layoutParams.alpha = 0.85f;
			activity.getWindow().setAttributes(layoutParams);
			popupWindow.showAsDropDown(anchors, 0, 0);
		} 
    }
    
    public final void setCallback( DialogCallback callback ) {
		this.callback = callback;
    }

    /**
     * Reports onCancel itself, then removes the dismiss listener before closing so that onCancel
     * and the alpha reset do not run twice; setting popupWindow to null makes the next show build
     * a new window.
     */
    public final void dismiss() {
		if (popupWindow != null && popupWindow.isShowing()) { 
			if( callback != null ) {
				callback.onCancel();
			}
			popupWindow.setOnDismissListener(null);
			popupWindow.dismiss();
			popupWindow = null;
			WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
			layoutParams.alpha = 1f;
			activity.getWindow().setAttributes(layoutParams);
		}
    }

     /**
     * 用于切换日历翻页按钮
     */
    @Override
    public final void onClick(View v) {
    	switch (v.getId()) {
    	case R.id.prevMonth:
    		showPreviousMonth( flipIndex );
    		break;
    	case R.id.nextMonth:
    		showNextMonth( flipIndex );
    		break;
    	}
    }
}
