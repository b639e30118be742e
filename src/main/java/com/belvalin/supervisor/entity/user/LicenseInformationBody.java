/*
 * Concrete Page of LicenseInformation records, binding the generic page type to one named class.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.Page;

public class LicenseInformationBody extends Page<LicenseInformation> {
}
