/*
 * Read-only view over Properties loaded by QCSDK.init; getString returns the raw value, or null
 * when the key is absent.
 */
package com.selvovia.sdk.entity;

import java.util.Properties;

/**
 * 渠道参数，读自assets下的qc_sdk_params.properties
 */
public class SDKParams {

    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }
}
