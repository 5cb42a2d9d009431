// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the confirm callback of asConfirm.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
