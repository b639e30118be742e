/*
 * Caches the icon image view and the six text views of one employee warning row, so recycled rows
 * skip findViewById.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class PractitionerViewHolder {
    ImageView icon;
    TextView name;
    TextView sex;
    TextView post;
    TextView jobNumber;
    TextView healthCertificate; //健康证到期日期
    TextView trainCertificate; // 培训证到期日期
}
