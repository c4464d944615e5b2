/*
 * Listener with separate callbacks for a successful or a failed data report.
 */
package com.raldeto.maiysdk.interfaces;

public interface OnReportedDataListener {

    void reporteSuccess(ReportedDataCallback callbackInfo);

    void reporteError(ReporteErrorMsg errorMsg);
}
