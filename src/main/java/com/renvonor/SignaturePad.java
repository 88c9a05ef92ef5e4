/*
 * Re-exposes the gcacace signature pad view under this package, so layouts can inflate it through
 * the attribute constructor.
 */
package com.renvonor;

import android.content.Context;
import android.util.AttributeSet;

/** The signature pad (com.github.gcacace:signature-pad). */
public class SignaturePad extends com.github.gcacace.signaturepad.views.SignaturePad {

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
