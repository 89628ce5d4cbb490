package org.jaaksi.pickerview.adapter;

/** Stand-in for the pickerview library: the items a PickerView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
