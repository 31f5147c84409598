/*
 * Stand-in for Crosswalk's XWalkView (xwalk_core_library is not served here): a FrameLayout that
 * hands on to android.webkit.WebView, with only the members the app calls.
 * The platform WebView exposes only methods carrying android.webkit.JavascriptInterface, while the
 * app marks its bridge methods with org.xwalk.core.JavascriptInterface. So addJavascriptInterface
 * registers a dispatcher under a hidden name and, as each page starts, defines window.<name> with
 * one function per marked method that calls through the dispatcher (arguments and result as JSON).
 */
package org.xwalk.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class XWalkView extends FrameLayout {

    private static final String PREFIJO_PUENTE = "__xwalk_";

    private final WebView webView;
    /** Script that defines window.<name> for each registered object, by name. */
    private final Map<String, String> scriptsPuente = new LinkedHashMap<String, String>();

    public XWalkView(Context context, Activity activity) {
        super(context);
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                definirPuentes();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                definirPuentes();
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads url, or content with url as its base when content is given. */
    public void load(String url, String content) {
        if (content == null || content.isEmpty()) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(url, content, "text/html", "UTF-8", null);
        }
    }

    /** Makes the methods of object marked with JavascriptInterface callable as window.<name>. */
    public void addJavascriptInterface(Object object, String name) {
        Set<String> metodos = new LinkedHashSet<String>();
        for (Method m : object.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) {
                metodos.add(m.getName());
            }
        }
        String oculto = PREFIJO_PUENTE + name;
        webView.addJavascriptInterface(new Despachador(object), oculto);
        scriptsPuente.put(name, "(function(){var b=window['" + oculto + "'];if(!b||window['" + name + "'])return;"
                + "var o={};" + new JSONArray(metodos) + ".forEach(function(m){o[m]=function(){"
                + "return JSON.parse(b.invoke(m,JSON.stringify(Array.prototype.slice.call(arguments))))[0];};});"
                + "window['" + name + "']=o;})();");
    }

    private void definirPuentes() {
        for (String script : scriptsPuente.values()) {
            webView.evaluateJavascript(script, null);
        }
    }

    public void pauseTimers() {
        webView.pauseTimers();
    }

    public void resumeTimers() {
        webView.resumeTimers();
    }

    public void onHide() {
        webView.onPause();
    }

    public void onShow() {
        webView.onResume();
    }

    public void onDestroy() {
        webView.destroy();
    }

    /** The one object the platform WebView sees: calls a marked method of the target by name. */
    public static final class Despachador {
        private final Object target;

        Despachador(Object target) {
            this.target = target;
        }

        /** args is a JSON array; the result comes back as a one-element JSON array. */
        @android.webkit.JavascriptInterface
        public String invoke(String metodo, String args) {
            try {
                JSONArray valores = new JSONArray(args);
                for (Method m : target.getClass().getMethods()) {
                    Class<?>[] tipos = m.getParameterTypes();
                    if (m.getName().equals(metodo) && m.isAnnotationPresent(JavascriptInterface.class)
                            && tipos.length == valores.length()) {
                        Object[] argumentos = new Object[tipos.length];
                        for (int i = 0; i < tipos.length; i++) {
                            Object v = valores.get(i);
                            if (v == JSONObject.NULL) {
                                argumentos[i] = null;
                            } else if (tipos[i] == String.class) {
                                argumentos[i] = String.valueOf(v);
                            } else {
                                argumentos[i] = v;
                            }
                        }
                        Object resultado = m.invoke(target, argumentos);
                        return new JSONArray().put(resultado == null ? JSONObject.NULL : resultado).toString();
                    }
                }
                Log.w("XWalkView", "no bridge method " + metodo + " with " + valores.length() + " arguments");
            } catch (Exception e) {
                Log.e("XWalkView", "bridge call " + metodo + " failed", e);
            }
            return "[null]";
        }
    }
}
