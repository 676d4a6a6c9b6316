/*
 * A title and status pair that a picker view can display.
 */
package com.lanviza.www.mvp.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class BargingEntity implements IPickerViewData {

    public String title;
    public int status;

    @Override
    public String getPickerViewText() {
        // The picker uses the title as this row's text, so a null title gives the picker null.
        return title;
    }
}
