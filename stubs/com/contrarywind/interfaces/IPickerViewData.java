/*
 * Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces, 4.1.x API), which
 * is not served by the registry: the label an item shows in the picker.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
