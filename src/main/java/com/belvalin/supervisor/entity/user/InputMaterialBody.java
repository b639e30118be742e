/*
 * Concrete Page of InputMaterial entries, fixing the generic page type to one named class.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.Page;

public class InputMaterialBody extends Page<InputMaterial>{

}
