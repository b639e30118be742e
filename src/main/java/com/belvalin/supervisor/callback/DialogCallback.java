/*
 * Callback for a dialog that receives a message with its source, or a cancel.
 */
package com.belvalin.supervisor.callback;

public interface DialogCallback {

    void showMessage(String msg, String source);

    void onCancel();
}
