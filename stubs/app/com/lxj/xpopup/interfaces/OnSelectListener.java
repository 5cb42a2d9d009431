// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the item callback of asAttachList.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
