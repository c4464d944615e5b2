/*
 * Replacement for the DWebView JS-bridge library, which no registry here serves. The page calls
 * the @JavascriptInterface methods of an object registered with addJavascriptObject through the
 * interface BRIDGE_NAME: call("namespace.method", argument), or call("method", argument) for the
 * null namespace. callHandler calls a function of the page with its arguments as JSON.
 */
package com.garbenex.h5lyapk.wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView exposing one Bridge under BRIDGE_NAME that runs page calls on objects from
 * addJavascriptObject; callHandler evaluates method(args) at once, not queued as the library does.
 */
public class DWebView extends WebView {

    public static final String BRIDGE_NAME = "_dwebview";

    private final Map<String, Object> javascriptObjects = new HashMap<>();

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public void callHandler(String method, Object[] args) {
        String json = new JSONArray(Arrays.asList(args)).toString();
        final String script = method + "(" + json.substring(1, json.length() - 1) + ")";
        Runnable call = new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }

    public class Bridge {

        @JavascriptInterface
        public String call(String method, String argument) {
            int dot = method.lastIndexOf('.');
            Object target = javascriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
            if (target == null) {
                return null;
            }
            // Only one-parameter methods match and get the raw string; the library parses JSON and
            // also accepts completion-handler methods.
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(method.substring(dot + 1)) && m.getParameterTypes().length == 1
                        && m.isAnnotationPresent(JavascriptInterface.class)) {
                    try {
                        m.setAccessible(true);
                        Object result = m.invoke(target, argument);
                        return result == null ? null : result.toString();
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
            return null;
        }
    }
}
