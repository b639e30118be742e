package com.belvalin.supervisor.activitys.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.util.DensityUtil;

/**
 * A vertical layout around a scrolling view T. A drag down while T is at its top, or (Mode.BOTH) a drag
 * up while T is at its end, fires the refresh listener with this view and shows a loading row until the
 * host calls onRefreshComplete. The inner view gets no header rows, so item positions stay raw.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode { PULL_FROM_START, BOTH }

	/** Pull down reloads from the first page; pull up loads the next page. */
	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	/** Sets the "last updated" text of the loading rows. */
	public final class LoadingLayoutProxy {
		public void setLastUpdatedLabel(CharSequence label) {
			String text = getContext().getString(R.string.ptr_refreshing);
			if (label != null) {
				text += "\n" + getContext().getString(R.string.ptr_last_updated, label);
			}
			header.setText(text);
			footer.setText(text);
		}
	}

	final T refreshableView;
	final TextView header;
	final TextView footer;
	private final LoadingLayoutProxy proxy = new LoadingLayoutProxy();
	private final int touchSlop;
	private final int pullDistance;
	private OnRefreshListener2<T> listener;
	private Mode mode;
	private boolean refreshing;
	private float downY;

	PullToRefreshBase(Context context, AttributeSet attrs, Mode mode) {
		super(context, attrs);
		setOrientation(VERTICAL);
		this.mode = mode;
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		pullDistance = DensityUtil.dip2px(context, 48);
		header = loadingRow(context);
		refreshableView = createRefreshableView(context);
		super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		footer = loadingRow(context);
		proxy.setLastUpdatedLabel(null);
	}

	abstract T createRefreshableView(Context context);

	private TextView loadingRow(Context context) {
		TextView row = new TextView(context);
		row.setGravity(Gravity.CENTER);
		row.setPadding(0, touchSlop, 0, touchSlop);
		row.setVisibility(GONE);
		super.addView(row, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		return row;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		}
		return event.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(event.getY() - downY, touchSlop);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_UP && canPull(event.getY() - downY, pullDistance)) {
			boolean up = event.getY() < downY;
			refreshing = true;
			(up ? footer : header).setVisibility(VISIBLE);
			if (listener != null) {
				if (up) {
					listener.onPullUpToRefresh(this);
				} else {
					listener.onPullDownToRefresh(this);
				}
			}
		}
		return true;
	}

	private boolean canPull(float dy, int distance) {
		return !refreshing && (dy > distance && !refreshableView.canScrollVertically(-1)
				|| dy < -distance && mode == Mode.BOTH && !refreshableView.canScrollVertically(1));
	}

	/** Ends the refreshing state; safe when nothing is refreshing. */
	public final void onRefreshComplete() {
		refreshing = false;
		header.setVisibility(GONE);
		footer.setVisibility(GONE);
	}

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final LoadingLayoutProxy getLoadingLayoutProxy() {
		return proxy;
	}

	public final void setMode(Mode mode) {
		this.mode = mode;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}
}
