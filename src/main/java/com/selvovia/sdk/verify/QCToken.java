/*
 * Fieldless token type passed to QCInitListener.onLoginResult and onSwitchAccount.
 */
package com.selvovia.sdk.verify;

public class QCToken {
}
