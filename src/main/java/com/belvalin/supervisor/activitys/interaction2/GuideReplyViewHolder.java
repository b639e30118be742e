/*
 * Keeps the row's GuideRepliedView, found once at inflation, together with the adapter that
 * created the holder.
 */
package com.belvalin.supervisor.activitys.interaction2;

import com.belvalin.supervisor.activitys.view.GuideRepliedView;

final class GuideReplyViewHolder {
    final GuideReplyAdapter adapter;

    GuideRepliedView repliedView;

    GuideReplyViewHolder(GuideReplyAdapter adapter) {
        this.adapter = adapter;
    }
}
