/*
 * Wraps one private SharedPreferences file. Strings are stored directly, and objects are
 * Java-serialized to bytes and then Base64-encoded into a string. Reads reverse that path: Base64
 * decode first, then ObjectInputStream. String and object entries share one key space, so a key
 * should hold only one kind.
 */
package com.raldeto.maiysdk.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SDK数据存储，对象序列化后以Base64保存
 */
public class SPUtils {

    private static final String SP_NAME = "maiysdk";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getSharedStringData(Context context, String key) {
        // Returns null, not an empty string, when the key is absent.
        return getSharedPreferences(context).getString(key, null);
    }

    public static void setSharedStringData(Context context, String key, String value) {
        // apply() writes to disk asynchronously, but the next get in this process sees the new
        // value at once.
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static Object getSharedObjectData(Context context, String key) {
        String data = getSharedPreferences(context).getString(key, null);
        if (data == null) {
            return null;
        }
        try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not
            // caught here. Stream and class errors return null instead.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setSharedObjectData(Context context, String key, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The object stream buffers its output, so it must be closed before toByteArray reads
            // the bytes.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            setSharedStringData(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (IOException e) {
            // A value that cannot be serialized raises NotSerializableException, an IOException,
            // which surfaces here as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
