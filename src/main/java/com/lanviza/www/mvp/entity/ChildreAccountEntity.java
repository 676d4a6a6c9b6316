/*
 * A child account record with its owning player id and platform, which a picker view can list.
 */
package com.lanviza.www.mvp.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class ChildreAccountEntity implements IPickerViewData {

    public String children_account_id;
    public String player_id;
    public String accouut_name;
    public String platform;

    @Override
    public String getPickerViewText() {
        // The picker shows accouut_name as the row text.
        return accouut_name;
    }
}
