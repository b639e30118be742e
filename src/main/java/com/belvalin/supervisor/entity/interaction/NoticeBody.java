/*
 * Fixes the element type of the shared Page class to Notice.
 */
package com.belvalin.supervisor.entity.interaction;

import com.belvalin.supervisor.entity.Page;

public class NoticeBody extends Page<Notice> {
}
