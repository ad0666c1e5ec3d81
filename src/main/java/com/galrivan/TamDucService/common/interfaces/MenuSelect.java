/*
 * Notifies a listener which MenuDto was selected.
 */
package com.galrivan.TamDucService.common.interfaces;

import com.galrivan.TamDucService.model.MenuDto;

public interface MenuSelect {
    void onSelect(MenuDto menuDto);
}
