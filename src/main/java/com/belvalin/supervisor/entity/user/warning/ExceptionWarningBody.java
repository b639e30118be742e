/*
 * Page of ExceptionWarning records that adds no members of its own.
 */
package com.belvalin.supervisor.entity.user.warning;

import com.belvalin.supervisor.entity.Page;

public class ExceptionWarningBody extends Page<ExceptionWarning> {


}
