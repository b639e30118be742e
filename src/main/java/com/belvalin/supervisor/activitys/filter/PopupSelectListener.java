package com.belvalin.supervisor.activitys.filter;

/**
 * Type of TitleBarPopup's listener. It declares no methods.
 */
public interface PopupSelectListener {
}
