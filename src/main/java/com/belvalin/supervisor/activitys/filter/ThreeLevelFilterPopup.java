/*
 * Shows a full-screen drop-down with three linked lists for choosing a type. setBodies fills the
 * left list with a made-up root row followed by the given bodies, then attaches the adapters. show
 * builds a PopupWindow anchored below a view and dims the activity. dismiss, or any touch outside
 * the lists, closes the popup and undoes the dimming. Item clicks are handled by separate listener
 * classes that share this object's package-private adapters, selectedIndex and callback, and a
 * final choice reaches the callback through notifySelected.
 */
package com.belvalin.supervisor.activitys.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.companytype.BodyTypeAdapter;
import com.belvalin.supervisor.activitys.companytype.ChildTitleAdapter;
import com.belvalin.supervisor.activitys.companytype.ChildTypeAdapter;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.entity.companytype.Body;

import java.util.List;

public final class ThreeLevelFilterPopup {
    /**
     * The left-list row highlighted each time show runs; 0 is the root row added by setBodies.
     */
    int selectedIndex = 0;
    private Activity activity;
    private PopupWindow window;
    private View contentView;
    /**
     * middleList is bound to listview_right, and rightList to listview_three.
     */
    private ListView leftList, middleList, rightList;
    BodyTypeAdapter leftAdapter;
    ChildTypeAdapter rightAdapter;
    ChildTitleAdapter middleAdapter;
    private String title;
    DialogCallback callback;
    private List<Body> bodies;

    @SuppressLint("InflateParams")
    public ThreeLevelFilterPopup(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_window_three_filter, null, false);
        leftList = (ListView) contentView.findViewById(R.id.listview_left);
        middleList = (ListView) contentView.findViewById(R.id.listview_right);
        rightList = (ListView) contentView.findViewById(R.id.listview_three);
        leftAdapter = new BodyTypeAdapter(activity);
        rightAdapter = new ChildTypeAdapter(activity);
        middleAdapter = new ChildTitleAdapter(activity);
        contentView.setOnTouchListener(new ThreeLevelTouchListener(this));
        leftList.setOnItemClickListener(new ParentItemClickListener(this));
        middleList.setOnItemClickListener(new ChildItemClickListener(this));
        rightList.setOnItemClickListener(new ChildListItemClickListener(this));
    }

    // Passes the chosen id and name on to the callback, if one is set
    static void notifySelected(ThreeLevelFilterPopup popup, String id, String name) {
        // With no callback set, the choice is simply dropped.
        if (popup.callback != null) {
            popup.callback.showMessage(id, name);
        }
    }

    public final void dismiss() {
        if (window != null && window.isShowing()) {
            if (callback != null) {
                callback.onCancel();
            }
            // The dismiss listener is removed first, so onCancel and the alpha reset run once here
            // and not a second time from that listener.
            window.setOnDismissListener(null);
            window.dismiss();
            // Cleared so that the next show builds a new window.
            window = null;

            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1F;
            activity.getWindow().setAttributes(lp);
        }
    }

    public final void show(View parent, int x, int y) {
        // A window is built unless one is showing, so calling show() while it is showing does
        // nothing.
        if (window == null || !window.isShowing()) {
            // -1 is MATCH_PARENT for both width and height. Passing true for focusable lets the
            // window receive touches and the back key.
            window = new PopupWindow(contentView, -1, -1, true);
            // Covers closings that do not go through dismiss(), such as the back key, by sending
            // onCancel and undoing the dimming.
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (callback != null) {
                        callback.onCancel();
                    }
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    activity.getWindow().setAttributes(lp);
                }
            });
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // Dims the whole activity window to 85% opacity while the popup is open; both ways of
            // closing set it back to 1.
            params.alpha = 0.85F;
            activity.getWindow().setAttributes(params);

            // Restores the remembered left-row highlight each time the popup opens.
            leftAdapter.setSelectedPosition(selectedIndex);
            middleAdapter.notifyDataSetChanged();

            window.showAsDropDown(parent, 0, 0);
        }
    }

    public final void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public final void setBodies(List<Body> bodies) {
        this.bodies = bodies;

        // 一级根节点
        Body root = new Body();
        root.setId(0);
        root.setName(title);
        leftAdapter.addItem(root);
        for (int i = 0; i < bodies.size(); i++) {
            Body body = bodies.get(i);
            leftAdapter.addItem(body);
        }
        leftAdapter.notifyDataSetChanged();
        // Adapters are attached to the lists only here, so the lists stay empty until setBodies
        // runs.
        leftList.setAdapter(leftAdapter);
        rightList.setAdapter(rightAdapter);
        middleList.setAdapter(middleAdapter);
    }
}
