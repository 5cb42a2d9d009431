// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a full-screen FrameLayout shown in a Dialog, or over the activity's window in view mode.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private boolean showing;
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts getImplLayoutId() into this view; runs once, before onCreate(). */
    protected abstract void initPopupContent();

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * Appears and disappears at once with no animation, unlike XPopup, which animates the popup
     * and its shadow in and out.
     */
    public BasePopupView show() {
        if (showing) return this;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        showing = true;
        Activity activity = findActivity(getContext());
        if (popupInfo.isViewMode && activity != null) {
            removeFromParent();
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
            setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
                if (popupInfo.isDismissOnBackPressed) dismiss();
                return true;
            });
        } else {
            if (dialog == null) {
                removeFromParent();
                dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnDismissListener(d -> afterDismiss());
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setSoftInputMode(popupInfo.isMoveUpToKeyboard
                        ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
            dialog.setCancelable(popupInfo.isDismissOnBackPressed);
            dialog.show();
        }
        focusEditText();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            removeFromParent();
        }
        afterDismiss();
    }

    private void afterDismiss() {
        if (!showing) return;
        showing = false;
        if (popupInfo.isDestroyOnDismiss && dialog != null) {
            dialog = null;
            removeFromParent();
        }
        onDismiss();
    }

    private void focusEditText() {
        if (!popupInfo.autoFocusEditText) return;
        EditText editText = findEditText(this);
        if (editText == null) return;
        editText.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            editText.post(() -> {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            });
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void removeFromParent() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
