// Stand-in for the UC WebView SDK (com.uc.webview.export), not served: the annotation only; the container here uses the platform WebView, which reads android.webkit.JavascriptInterface.
package com.uc.webview.export;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method JS may call. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JavascriptInterface {
}
