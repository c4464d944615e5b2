/*
 * Listener with separate callbacks for payment success and payment failure.
 */
package com.raldeto.maiysdk.interfaces;

public interface OnPaymentListener {

    void paymentSuccess(PaymentCallbackInfo callbackInfo);

    void paymentError(PaymentErrorMsg errorMsg);
}
