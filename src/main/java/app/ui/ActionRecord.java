package app.ui;

import android.text.TextUtils;

import java.io.Serializable;

/** One step of a rule: what to act on (text, view id, web view or a position) and how. */
public class ActionRecord implements Serializable {
    public int actionType;
    public int clickType;
    public String text;
    public String viewId;
    public String webView;
    public int posX = -1;
    public int posY = -1;
    public String command;
    public String subData;

    public boolean isClickTypeOne() {
        return clickType == 1;
    }

    public boolean isClickTypeTwo() {
        return clickType == 2;
    }

    public boolean isClickTypeFive() {
        return clickType == 5;
    }

    public boolean isTypeSix() {
        return actionType == 6;
    }

    public boolean isTypeSeven() {
        return actionType == 7;
    }

    public boolean isTypeEight() {
        return actionType == 8;
    }

    public boolean isTypeTen() {
        return actionType == 10;
    }

    public boolean isTypeEleven() {
        return actionType == 11;
    }

    /** A step is valid when it has something to act on. */
    public boolean isValid() {
        if (actionType == 3) {
            return posX >= 0 && posY >= 0;
        }
        if (isClickTypeOne()) {
            return !TextUtils.isEmpty(text);
        }
        if (isClickTypeTwo()) {
            return !TextUtils.isEmpty(viewId);
        }
        if (isClickTypeFive()) {
            return !TextUtils.isEmpty(webView);
        }
        return actionType > 0;
    }
}
