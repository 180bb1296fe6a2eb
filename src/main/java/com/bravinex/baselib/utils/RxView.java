/*
 * Wraps Android view callbacks (click, long click, text change and the keyboard Search action) as
 * RxJava Observables, and adds a helper that hides the soft keyboard. Each nested Observable
 * attaches its listener when subscribed on the main thread and passes the observer a
 * MainThreadDisposable. Listeners check isDisposed before emitting, and they are detached on
 * dispose only when clearOnDispose is true. Click and text-change streams emit a shared sentinel
 * object, so only the fact that the event happened matters. Search streams emit the text after a
 * debounce on the main thread, and throttleClickCount turns any stream into a running count of
 * closely spaced events.
 */
package com.bravinex.baselib.utils;

import android.content.Context;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Timed;

import java.util.concurrent.TimeUnit;

/**
 * Desc 对部分View 进行了扩展
 */
public class RxView {
    /**
     * One shared object is emitted for every click, long click and text change, so subscribers get
     * a signal with no payload.
     */
    private static final Object sentinel;
    static {
        sentinel = new Object();
    }
    /**
     * Throws so that this holder of static factories can never be instantiated, not even through
     * reflection.
     */
    private RxView() {
        throw new IllegalStateException();
    }
    /**
     * Each subscribeActual uses this as a precondition, because view listeners must be installed
     * on the UI thread.
     */
    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
    public static Observable<Object> clicks(@NonNull View view) {
        return clicks(view, true);
    }

    // 获取view点击事件
    public static Observable<Object> clicks(@NonNull View view, boolean clearOnDispose) {
        return new ViewClickObservable(view, clearOnDispose);
    }
    //连续点击某个控件的计数事件
    public static Observable<Integer> throttledClicks(@NonNull View view, final long thresholdMillis) {
        return throttleClickCount(new ViewClickObservable(view,true), thresholdMillis);
    }
    //连续点击某个控件的计数事件
    public static Observable<Integer> throttledClicks(@NonNull View view, final long thresholdMillis,
                                                      boolean clearOnDispose) {
        return throttleClickCount(new ViewClickObservable(view,clearOnDispose), thresholdMillis);
    }
    //连续点击count 事件
    public static <T> Observable<Integer> throttleClickCount(@NonNull Observable<T> upstream, final long thresholdMillis) {
        return upstream.map(new Function<Object, Integer>() {
            @Override
            public Integer apply(Object o) throws Exception {
                // Only the first item's 1 passes through scan unchanged; every later value becomes
                // previous + 1 or is reset to 1.
                return 1;
            }
        }).timestamp().scan(new BiFunction<Timed<Integer>, Timed<Integer>, Timed<Integer>>() {
            @Override
            public Timed<Integer> apply(Timed<Integer> previous, Timed<Integer> current) throws Exception {
                if ((current.time() - previous.time()) > thresholdMillis)
                    return new Timed<>(1, current.time(), TimeUnit.MILLISECONDS);
                return new Timed<>(previous.value() + 1, current.time(), TimeUnit.MILLISECONDS);
            }
        }).map(new Function<Timed<Integer>, Integer>() {
            @Override
            public Integer apply(Timed<Integer> integerTimed) throws Exception {
                return integerTimed.value();
            }
        });
    }
    //文本输入监听
    public static Observable<String> textSearches(@NonNull EditText editText) {
        return textSearches(editText, true);
    }
    /**
     * Emits the latest text only after wait ms pass with no newer text, timed on the main thread.
     * Typing and the Search key feed the same debounced stream, so a Search press is also delayed
     * by wait. Example with wait 500: typing "a" and then "ab" 100 ms later emits "ab" once, 500
     * ms after the last keystroke.
     */
    public static Observable<String> debouncedTextSearches(@NonNull EditText editText, long wait, boolean clearOnDispose) {
        return new EditSearchObservable(editText,clearOnDispose).debounce(wait,TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }

    public static Observable<String> textSearches(@NonNull EditText editText, boolean clearOnDispose) {
        // The default quiet period is 500 ms.
        return debouncedTextSearches(editText, 500,clearOnDispose);
    }

    //隐藏键盘，并且销毁焦点
    public static void hideKeyboard(@NonNull View view, boolean clearFocus) {
        InputMethodManager mgr = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (clearFocus) view.clearFocus();
        mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    //长点要某个View控件
    public static Observable<Object> longClicks(@NonNull View view) {
        return longClicks(view, true);
    }
    //长点要某个View控件
    public static Observable<Object> longClicks(@NonNull View view, boolean clearOnDispose) {
        return new ViewLongClickObservable(view, clearOnDispose);
    }
    public static Observable<Object> textChanges(@NonNull EditText view) {
        return textChanges(view, true);
    }
    //输入改变事件
    public static Observable<Object> textChanges(@NonNull EditText view, boolean clearOnDispose) {
        return new TextChangeObservable(view, clearOnDispose);
    }

    //editText 监听键盘搜索事件
    static final class EditSearchObservable extends Observable<String> {
        final EditText view;
        final boolean clearOnDispose;

        EditSearchObservable(@NonNull EditText view, boolean clearOnDispose) {
            this.view = view;
            this.clearOnDispose = clearOnDispose;
        }

        @Override
        protected void subscribeActual(Observer<? super String> observer) {
            // When subscribed off the main thread, this returns without calling onSubscribe or
            // attaching listeners, so the observer receives nothing.
            if (! isMainThread()) {
                return;
            }
            // RxAndroid's MainThreadDisposable runs onDispose on the main thread even when dispose
            // is called from another thread, which keeps listener removal on the UI thread.
            final MainThreadDisposable d = new MainThreadDisposable() {
                private TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (! isDisposed()) {
                            observer.onNext(s.toString());
                        }
                    }
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                };
                private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                        // Only the Search action is handled; focus and the keyboard are cleared
                        // before the text is emitted.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            view.clearFocus();
                            hideKeyboard(view,true);
                            if (! isDisposed()) {
                                observer.onNext(view.getText().toString());
                            }
                        }
                        // Returning false leaves the action unconsumed, so the EditText's default
                        // editor-action handling still runs.
                        return false;
                    }
                };
                {
                    // This runs while the disposable is built, so listeners are attached before
                    // onSubscribe; setOnEditorActionListener replaces any listener already on the
                    // view.
                    view.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                    view.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                    view.addTextChangedListener(watcher);
                    view.setOnEditorActionListener(editorActionListener);
                }

                @Override
                protected void onDispose() {
                    // Without clearOnDispose the listeners stay attached, and only the isDisposed
                    // checks keep them from emitting.
                    if (clearOnDispose) {
                        view.removeTextChangedListener(watcher);
                        view.setOnEditorActionListener(null);
                        watcher = null;
                        editorActionListener = null;
                    }
                }
            };
            observer.onSubscribe(d);
        }
    }

    /**
     * Emits the sentinel on each edit. Unlike EditSearchObservable, it changes no input settings
     * and carries no text.
     */
    private static final class TextChangeObservable extends Observable<Object> {
        private final EditText view;
        private final boolean clearOnDispose;
        TextChangeObservable(@NonNull EditText view, boolean clearOnDispose) {
            this.view = view;
            this.clearOnDispose = clearOnDispose;
        }
        @Override protected void subscribeActual(Observer<? super Object> observer) {
            if (! isMainThread()) {
                return;
            }
            final MainThreadDisposable d = new MainThreadDisposable() {
                private TextWatcher watcher= new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override  public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (! isDisposed()) {
                            observer.onNext(sentinel);
                        }
                    }
                    @Override public void afterTextChanged(Editable s) {
                    }
                };
                {
                    view.addTextChangedListener(watcher);
                }
                @Override
                protected void onDispose() {
                    if (clearOnDispose ) {
                        view.removeTextChangedListener(watcher);
                        watcher = null;
                    }
                }
            };
            observer.onSubscribe(d);
        }
    }
    private static final class ViewLongClickObservable extends Observable<Object> {
        private final View view;
        private final boolean clearOnDispose;
        ViewLongClickObservable(@NonNull View view, boolean clearOnDispose) {
            this.view = view;
            this.clearOnDispose = clearOnDispose;
        }
        @Override protected void subscribeActual(Observer<? super Object> observer) {
            if (! isMainThread()) {
                return;
            }
            final MainThreadDisposable d = new MainThreadDisposable() {
                {
                    // setOnLongClickListener replaces any existing long-click listener, so a newer
                    // subscription on the same view takes over from an older one.
                    view.setOnLongClickListener(new View.OnLongClickListener(){
                        @Override
                        public boolean onLongClick(View v) {
                            if (! isDisposed()) {
                                observer.onNext(sentinel);
                            }
                            // Returning false marks the long press as not consumed, so the view's
                            // normal handling, such as a following click, may still happen.
                            return false;
                        }
                    });
                }

                @Override
                protected void onDispose() {
                    if (clearOnDispose) {
                        view.setOnLongClickListener(null);
                    }
                }
            };
            observer.onSubscribe(d);
        }
    }
    private static final class ViewClickObservable extends Observable<Object> {
        private final View view;
        private final boolean clearOnDispose;
        ViewClickObservable(@NonNull View view, boolean clearOnDispose) {
            this.view = view;
            this.clearOnDispose = clearOnDispose;
        }
        @Override protected void subscribeActual(Observer<? super Object> observer) {
            if (! isMainThread()) {
                return;
            }
            final MainThreadDisposable d = new MainThreadDisposable() {
                {
                    // This replaces the view's current click listener, so only the latest
                    // subscriber's listener is active.
                    view.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            if (! isDisposed()) {
                                observer.onNext(sentinel);
                            }
                        }
                    });
                }

                @Override
                protected void onDispose() {
                    if (clearOnDispose) {
                        // Clears whatever click listener is set at that moment, which may be one
                        // installed after this subscription.
                        view.setOnClickListener(null);
                    }
                }
            };
            observer.onSubscribe(d);
        }
    }
}
