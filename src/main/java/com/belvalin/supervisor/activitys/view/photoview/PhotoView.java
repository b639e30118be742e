/*
 * Sends each touch to a pinch detector and a double-tap detector. Both end in zoom, which clamps
 * the scale and applies it to the view's own scaleX and scaleY. The pivot is set only when
 * starting from 1x, so a zoom already under way keeps its anchor.
 */
package com.belvalin.supervisor.activitys.view.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** An ImageView that zooms (1x to 4x) with a pinch, and between 1x and 2x with a double tap. */
public class PhotoView extends ImageView {

	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector tapDetector;

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// The new scale is the current scale times the step factor; for example, 2 × 1.1 =
				// 2.2.
				zoom(getScaleX() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent event) {
				zoom(getScaleX() > 1 ? 1 : 2, event.getX(), event.getY());
				return true;
			}
		});
	}

	private void zoom(float scale, float x, float y) {
		if (getScaleX() == 1) {
			setPivotX(x);
			setPivotY(y);
		}
		// Clamps the scale to 1..4, so 0.8 becomes 1 and 5 becomes 4.
		scale = Math.max(1, Math.min(scale, 4));
		setScaleX(scale);
		setScaleY(scale);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		tapDetector.onTouchEvent(event);
		// Claims every event, so later moves and the second tap still arrive here.
		return true;
	}
}
