package com.belderen.parent;

import com.belderen.server.StubServer;

import com.belderen.parent.login.model.LoginModel;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.util.CommonUtils;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

/** One stub server per test JVM, and a bounded wait for the app's main-thread results. */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    /**
     * Starts the server once and points the app's hosts at it (before BeldeRenService loads). Under
     * surefire the port and the server setting come from the pom, set before any test runs.
     */
    public static synchronized StubServer get() {
        if (server == null) {
            server = new StubServer().start(Integer.getInteger("stub.port", 0));
            System.setProperty("belderen.server", server.baseUrl());
        }
        return server;
    }

    /** Subscribes as the app does and idles the main looper until the result arrives (10 s at most). */
    public static <T> T await(Observable<T> observable) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        observable.subscribe(value::set, error::set);
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        if (value.get() == null) {
            throw new AssertionError("no result within 10 s");
        }
        return value.get();
    }

    /** Idles the main looper until the condition holds (10 s at most), as results come from io threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Logs in the seeded parent Li Hua (bound child Li Ming) as the login screen does. */
    public static void logIn() {
        logIn("13800000001", "abc12345");
    }

    /** Logs the parent in through the app's login model and stores the session, as the login screen does. */
    public static void logIn(String phone, String password) {
        get();
        UserInfoEntity user = await(LoginModel.passwordLogin2(phone, password));
        if (!user.isSuccess()) {
            throw new AssertionError(user.getMsg());
        }
        CommonUtils.saveUserInfo(user.getData());
    }
}
