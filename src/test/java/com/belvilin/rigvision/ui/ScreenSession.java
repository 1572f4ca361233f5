package com.belvilin.rigvision.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.LoginBinding;
import app.di.StubSession;

import com.belvilin.rigvision.R;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import stubkeystore.AndroidKeyStoreProvider;
import stubserver.StubServer;

/**
 * Test helper: the app as a user runs it. Starts the stand-in server, points the base URL setting at
 * it, launches the launcher activity and signs in through the login screen's fields and button.
 */
public final class ScreenSession {
    public final StubServer server;

    public ScreenSession() throws Exception {
        AndroidKeyStoreProvider.install();
        server = StubServer.start(0);
        System.setProperty("rigvision.base.url", server.baseUrl());
    }

    /** Launches the login screen, as the launcher does. */
    public ALoginActivity launchLogin(Intent intent) {
        return Robolectric.buildActivity(ALoginActivity.class, intent).setup().visible().get();
    }

    public static LoginBinding loginBinding(ALoginActivity login) {
        return DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Types the credentials into the login screen and taps Login. */
    public static void typeAndLogin(ALoginActivity login, String username, String password, boolean rememberMe) {
        LoginBinding binding = loginBinding(login);
        binding.mUsernameField.setText(username);
        binding.mPasswordField.setText(password);
        binding.mRememberCheck.setChecked(rememberMe);
        binding.mLoginButton.performClick();
    }

    /** Waits for the activity to start another one, and returns its intent. */
    public static Intent awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        StubSession.await(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs in from a fresh login screen and launches the screen the login starts. */
    public FragmentActivity signIn(String username, String password) throws Exception {
        ALoginActivity login = launchLogin(new Intent());
        typeAndLogin(login, username, password, false);
        return launch(awaitStarted(login));
    }

    /** Launches the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static FragmentActivity launch(Intent intent) throws Exception {
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        settle();
        return activity;
    }

    public static NavController nav(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    /** The fragment the activity's navigation host shows now. */
    public static Fragment current(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the bottom bar's item view; the bar must be on screen. */
    public static void tapBarItem(FragmentActivity activity, int item) throws InterruptedException {
        View bar = activity.findViewById(R.id.bottom_navigation_ems);
        org.junit.Assert.assertTrue("bottom bar shown", bar.isShown());
        bar.findViewById(item).performClick();
        settle();
    }

    /** Opens the drawer with the toolbar's navigation button and taps the drawer item showing the title. */
    public static void tapDrawerItem(FragmentActivity activity, int title) throws InterruptedException {
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        java.util.ArrayList<View> button = new java.util.ArrayList<>();
        toolbar.findViewsWithText(button, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        settle();
        ViewGroup drawer = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View item = StartJobTest.withText(drawer.getChildAt(1), activity.getString(title));
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        settle();
    }

    /** Asserts the view shows whole within its window, as a user sees a button before tapping it. */
    public static void assertOnScreen(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        org.junit.Assert.assertTrue("shown whole", view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
    }

    /** Runs the main looper for a moment (coroutines answer from other threads). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Writes a picture of the activity's window to target/screenshots/name.png. */
    public static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Writes a picture of a window's root view (a dialog's too) to target/screenshots/name.png. */
    public static void screenshot(View root, String name) throws Exception {
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }

    public void stop() {
        server.stop();
    }
}
