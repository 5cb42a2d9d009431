package com.evlavio.main.tn;

import com.anythink.core.api.AdError;

/**
 * An AnyThink error as the MK hooks see it: its code and description.
 */
public class MKError {
    private final String errorCode;
    private final String message;

    public MKError(AdError adError) {
        this.errorCode = adError.getCode();
        this.message = adError.getDesc();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
